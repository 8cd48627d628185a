/*
 * Binds one day cell at a time for the VagueAdapter calendar; it reads the data map that was
 * supplied to the library base class.
 */
package com.jalbetro.anime.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.CheckInBean;
import com.sch.calendar.adapter.VagueAdapter;
import com.sch.calendar.util.DateUtil;

import java.util.Map;

/**
 * Day cells of the sign calendar. The data maps a month (yyyyMM) to its signed days (yyyyMMdd);
 * a signed day shows the check mark.
 */
public class CheckInVagueAdapter extends VagueAdapter<Map<String, Map<String, CheckInBean>>> {

    public CheckInVagueAdapter() {
        super(R.layout.layout_checkin_calendar_item);
    }

    @Override
    public void onBindVague(View itemView, int year, int month, int dayOfMonth) {
        TextView dayView = itemView.findViewById(R.id.tv_day_of_month);
        ImageView checkView = itemView.findViewById(R.id.iv_checkin_already);
        dayView.setText(String.valueOf(dayOfMonth));
        // Each bind starts unsigned, so a recycled cell never keeps an earlier mark. Null data, or
        // no entry for the month, leaves the day unsigned.
        boolean signed = false;
        if (data != null) {
            Map<String, CheckInBean> monthData = data.get(DateUtil.formatDate(year, month, dayOfMonth, "yyyyMM"));
            signed = monthData != null && monthData.containsKey(DateUtil.formatDate(year, month, dayOfMonth, "yyyyMMdd"));
        }
        // INVISIBLE rather than GONE keeps the mark's space, so days line up whether signed or
        // not.
        checkView.setVisibility(signed ? View.VISIBLE : View.INVISIBLE);
    }
}
