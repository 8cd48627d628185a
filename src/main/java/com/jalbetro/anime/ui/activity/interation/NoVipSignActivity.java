/*
 * Sign-in screen for a VIP activity that shows a month calendar marked with signed days, a sign
 * button, and a streak or total count. initData reads the activity id, sets up the calendar and
 * asks the presenter for that month's info and for a web URL. While an id is present, each month
 * swipe and each successful sign request the info again. getVipActivityInfoSuccess then refreshes
 * the button, labels and calendar marks, and the rule link opens the URL. curDate and vagueAdapter
 * are shared by these callbacks.
 */
package com.jalbetro.anime.ui.activity.interation;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseTranslucentActivity;
import com.jalbetro.anime.mvp.bean.CheckInBean;
import com.jalbetro.anime.mvp.bean.FinishTaskEvent;
import com.jalbetro.anime.mvp.bean.SignSuccessEvent;
import com.jalbetro.anime.mvp.bean.VipActivitiesDetailBean;
import com.jalbetro.anime.mvp.presenter.NoVipSignPresenter;
import com.jalbetro.anime.mvp.view.NoVipSignView;
import com.jalbetro.anime.ui.activity.WebActivity;
import com.jalbetro.anime.ui.activity.YouZanWebActivity;
import com.jalbetro.anime.ui.dialog.SignCommonDialog;
import com.jalbetro.anime.widget.MyScrollView;
import com.sch.calendar.CalendarView;

import com.jalbetro.anime.base.mvp.BaseModel;

import com.jalbetro.anime.ui.adapter.CheckInVagueAdapter;

import app.util.ClickUtils;
import app.util.DialogLauncher;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.sch.calendar.adapter.VagueAdapter;

import com.sch.calendar.entity.Date;

import com.sch.calendar.listener.OnDateClickedListener;
import com.sch.calendar.listener.OnMonthChangedListener;

import com.sch.calendar.util.DateUtil;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.ToastUtils;

public class NoVipSignActivity extends BaseTranslucentActivity<NoVipSignPresenter> implements NoVipSignView {

    @BindView(R.id.scrillview)
    public MyScrollView scrillview;
    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    @BindView(R.id.tv_sign)
    public TextView tv_sign;
    @BindView(R.id.tv_lable)
    public TextView tv_lable;
    @BindView(R.id.tv_sign_desc)
    public TextView tv_sign_desc;
    @BindView(R.id.tv_sign_day)
    public TextView tv_sign_day;


    /**
     * Keyed by a yyyyMM month string; each value maps yyyyMMdd day strings to a CheckInBean
     * marker.
     */
    private VagueAdapter<Map<String, Map<String, CheckInBean>>> vagueAdapter;
    /**
     * Starts at today and follows month swipes; selects which month the response's days are
     * applied to.
     */
    private Date curDate;
    private String vipActivityId;
    /**
     * Limits the notice dialog to one showing per activity instance, even though the info callback
     * runs again after every swipe and after signing.
     */
    private boolean isShowDialog = false;
    private String integrationDetailUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_vip_sign;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            vipActivityId = getIntent().getStringExtra("vipActivityId");
        }
        // Runs before the first request so that vagueAdapter and curDate exist when the response
        // callback uses them.
        initCalendarView();
        if (vipActivityId != null) {
            mPresenter.getVipActivityInfo(vipActivityId, DateUtil.formatDate(new java.util.Date(), "yyyy-MM"));
        }
        mPresenter.getYouZanIntegrationDetailUrl();


    }

    @Override
    public NoVipSignPresenter createPresenter() {
        return new NoVipSignPresenter(this);
    }

    /**
     * 将签到日期列表合并到日历适配器的数据中
     */
    private Map<String, Map<String, CheckInBean>> createCheckinData(Date calendarDate, List<String> dayOfMonths) {
        // Sets the adapter's date, then reuses its existing map so that months loaded earlier keep
        // their marks.
        vagueAdapter.setDate(calendarDate);
        Map<String, Map<String, CheckInBean>> map = vagueAdapter.getData();
        if (map == null) {
            map = new HashMap<>();
        }
        Map<String, CheckInBean> checkInData = new HashMap<>();
        Date today = DateUtil.today();

        /**
         * 选中日期
         */
        int year = calendarDate.getYear();
        int month = calendarDate.getMonth();
        int day = today.getDayOfMonth();
        // The key uses the yyyyMM pattern, so only the calendar's year and month count and today's
        // day only fills the day argument. A month that already has an entry is returned
        // unchanged, so days from a later response for that month are not added here.
        if (map.containsKey(DateUtil.formatDate(year, month, day, "yyyyMM"))) {
            return map;
        }
        map.put(DateUtil.formatDate(year, month, day, "yyyyMM"), checkInData);
        // Each string is parsed as a day of that month; "3" and "15" give entries for the 3rd and
        // 15th. A non-numeric string throws NumberFormatException.
        for (String dayStr : dayOfMonths) {
            checkInData.put(DateUtil.formatDate(year, month, Integer.parseInt(dayStr), "yyyyMMdd"), new CheckInBean());
        }
        return map;
    }

    private void initCalendarView() {
        calendarView.setCanDrag(true);
        calendarView.setScaleEnable(false);
        calendarView.setShowOverflowDate(false);
        calendarView.setCanFling(true);
        calendarView.setTitleFormat("yyyy-MM", Locale.CHINA);
        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(Date date) {
                curDate = date;
                if (vipActivityId != null) {
                    // The request string is the year, a dash and getMonth() plus one, with no zero
                    // padding, while initData uses the padded yyyy-MM pattern.
                    mPresenter.getVipActivityInfo(vipActivityId, date.getYear() + "-" + (date.getMonth() + 1));
                }

            }
        });
        calendarView.setOnDateClickedListener(new OnDateClickedListener() {
            @Override
            public void onDateClicked(View v, int row, int col, int index) {
            }
        });
        vagueAdapter = new CheckInVagueAdapter();
        calendarView.setVagueAdapter(vagueAdapter);
        curDate = DateUtil.today();
    }

    @Override
    public void getVipActivityInfoSuccess(BaseModel<VipActivitiesDetailBean> res) {
        final VipActivitiesDetailBean bean = res.getData();
        if (bean == null) {
            return;
        }
        // Confirming the dialog opens WebActivity with the pay URL from the response.
        if (bean.isNotice() && isShowDialog == false) {
            isShowDialog = true;
            DialogLauncher.showSignCommonDialog(mContext, "Hello", "欢迎使用功夫动漫", bean.getNoticeMsg(), "", "立即领取", "", false, new SignCommonDialog.ButtonListener() {
                @Override
                public void onComfirm() {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("url", bean.getPayUrl());
                    intent.putExtra("name", "领取奖励");
                    startActivity(intent);
                }

                @Override
                public void onCancle() {

                }
            });
        }
        tv_sign.setEnabled(!bean.isSign());
        tv_sign.setText(bean.isSign() ? "已签到" : "签到");
        tv_lable.setText(bean.getRuleLable());
        tv_sign_desc.setText(bean.getMode() == 0 ? "已连续签到" : "累计签到");
        // Mode 0 shows getDay as the consecutive count; any other mode shows getRangeDay as the
        // cumulative figure.
        tv_sign_day.setText(bean.getMode() == 0 ? "" + bean.getDay() : bean.getRangeDay());
        if (bean.getTimes() != null) {
            vagueAdapter.setData(createCheckinData(curDate, bean.getTimes()));
            vagueAdapter.notifyDataSetChanged(curDate.getYear(), curDate.getMonth());
        }
        // Placed after the sign state so that state 1 overrides the button text and disables it,
        // whether or not the user has signed.
        if (bean.getState() == 1) {
            tv_sign.setEnabled(false);
            tv_sign.setText("活动已完成");
        }
    }

    @OnClick({R.id.iv_back_one, R.id.tv_ruler, R.id.tv_sign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sign:
                mPresenter.sign(vipActivityId);
                break;
            case R.id.iv_back_one:
                finish();
                break;
            case R.id.tv_ruler:
                // isFastDoubleClick, keyed by the view id, drops a repeated tap. The URL is still
                // null until its request returns.
                if (!ClickUtils.isFastDoubleClick(R.id.tv_ruler)) {
                    Intent intent = new Intent(mContext, YouZanWebActivity.class);
                    intent.putExtra("url", integrationDetailUrl);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 在日历上标记今日已签到，并禁用签到按钮
     */
    public void sign(View view) {

        // The toast comes before any check, so it appears even when the early return below leaves
        // the button unchanged.
        ToastUtils.showShort("签到成功");
        Date today = DateUtil.today();
        int year = today.getYear();
        int month = today.getMonth();
        int day = today.getDayOfMonth();
        // Looks up today's month entry. If the adapter has no data or that month was never loaded,
        // nothing is marked and the button stays as it is.
        Map<String, CheckInBean> map = vagueAdapter.getData() == null ? null : vagueAdapter.getData().get(DateUtil.formatDate(year, month, day, "yyyyMM"));
        if (map == null) {
            return;
        }
        map.put(DateUtil.formatDate(year, month, day, "yyyyMMdd"), new CheckInBean());
        vagueAdapter.notifyDataSetChanged();
        view.setEnabled(false);
        TextView   tv = (TextView) view;
        tv.setText("已签到");
    }

    @Override
    public void signSuccess(BaseModel res) {
        EventBus.getDefault().post(new FinishTaskEvent());
        EventBus.getDefault().post(new SignSuccessEvent());
        sign(tv_sign);
        // Refetches the month on screen so that the button, counts and state follow the response;
        // curDate's month may differ from today's.
        mPresenter.getVipActivityInfo(vipActivityId, curDate.getYear() + "-" + (curDate.getMonth() + 1));
    }

    @Override
    public void getYouZanIntegrationDetailUrlSuccess(BaseModel res) {
        // The response data is cast to String; any other type throws ClassCastException.
        integrationDetailUrl = (String) res.getData();
    }
}
