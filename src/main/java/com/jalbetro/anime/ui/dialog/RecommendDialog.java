/*
 * Shows recommended albums as swipeable pages in a centred popup and reports its display and
 * clicks to the event tracker. onCreate looks up the pager and close button, then initAdapter
 * wires an adapter over the suggestion list. Tapping a page's play control logs the click, opens
 * the detail screen for the linked item and dismisses. A dismiss listener, when set, is told after
 * the popup closes.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.jalbetro.anime.R;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.bean.SuggestBean;
import com.jalbetro.anime.ui.activity.DetialActivity;
import com.jalbetro.anime.ui.adapter.RecommenVpAdapter;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.DensityUtil2;
import app.util.EventTracker;

public class RecommendDialog extends CenterPopupView {

    public ViewPager viewPager;
    public List<SuggestBean> suggestions = new ArrayList<>();

    public ImageView closeButton;

    public RecommendDismissListener listener;
    public Context context;
    public RecommendDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recommend;
    }

    public RecommendDialog(@NonNull Context context, List<SuggestBean> suggestions, RecommendDismissListener listener) {
        super(context);
        this.context = context;
        this.suggestions = suggestions;
        this.listener = listener;
    }

    public final void initAdapter() {
        // Keeps up to five pages on each side of the current one alive, so swiping back and forth
        // among a handful of suggestions does not rebuild pages.
        viewPager.setOffscreenPageLimit(5);
        RecommenVpAdapter recommenVpAdapter = new RecommenVpAdapter(context, suggestions);
        recommenVpAdapter.setOnItemClickListener(new RecommenVpAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(int id, int position) {
                // Only the play control reacts; other child ids are ignored. An empty list, or a
                // suggestion without relation info or its id, just closes the popup without
                // tracking or navigating.
                if (id == R.id.ll_play) {
                    if (suggestions.size() == 0) {
                        dismiss();
                        return;
                    }
                    if (suggestions.get(position).getRelation_info() == null || suggestions.get(position).getRelation_info().getId() == null) {
                        dismiss();
                        return;
                    }
                    // The click event carries the banner id, relation type and value, and the page
                    // index, all as strings; for the third page the index entry is "2".
                    HashMap<String, String> map = new HashMap<>();
                    map.put("banner_id", suggestions.get(position).getId());
                    map.put("relation_type", suggestions.get(position).getRelation_type() + "");
                    map.put("relation_val",suggestions.get(position).getRelation_val());
                    map.put("index", position + "");
                    EventTracker.trackEvent(context, map, "click_album_recommend");

                    // A relation info type of 1 opens the detail screen as audio; any other type,
                    // for example 2, opens it as video.
                    DetialActivity.lauchActivity(context, suggestions.get(position).getRelation_info().getId(), suggestions.get(position).getRelation_info().getType() == 1 ? RelationTypeEnum.TYPE_AUDIO.getCode() : RelationTypeEnum.TYPE_VIDEO.getCode());
                    dismiss();
                }
            }
        });
        viewPager.setAdapter(recommenVpAdapter);
        //设置页间间距
        viewPager.setPageMargin(DensityUtil2.dp2px(context, 20));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewPager.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        viewPager = findViewById(R.id.viewPager);
        closeButton = findViewById(R.id.iv_close);
        initAdapter();
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // An empty parameter map goes with the show event, which is logged once each time the
        // popup is created.
        HashMap<String, String> map = new HashMap<>();
        EventTracker.trackEvent(context, map, "show_album_recommend");
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (listener != null) {
            listener.ondismiss();
        }
    }

    public interface RecommendDismissListener {
        void ondismiss();
    }
}
