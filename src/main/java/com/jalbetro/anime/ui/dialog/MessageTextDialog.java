/*
 * Shows a centered system-message popup whose title, body and button labels come from a
 * NewerDialogBean. onCreate binds the views, labels the buttons from the bean's button list and
 * wires both clicks. Confirm notifies the listener, records a click event, turns the popup's
 * relation data into a banner target, navigates there and closes. Cancel only notifies the
 * listener and closes.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.bean.NewerDialogBean;
import com.jalbetro.anime.mvp.new_bean.NewBannerBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.HashMap;

import app.util.BannerNavigator;
import app.util.EventTracker;

/**
 * 系统消息弹窗
 */
public class MessageTextDialog extends CenterPopupView {
    public Context context;
    public TextView titleView;
    public TextView contentView;
    public TextView confirmView;
    public TextView cancelView;
    public NewerDialogBean dialogBean;
    public ActionListener listener;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_message_text;
    }

    public MessageTextDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Stores the bean, context and listener that onCreate and the click handlers read later;
     * tracking and navigation both use this context.
     */
    public MessageTextDialog(@NonNull Context context, NewerDialogBean bean,ActionListener listener) {
        super(context);
        dialogBean = bean;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_comfirm);
        titleView.setText(dialogBean.getTitle());
        // The body text is the value held by the content object, not the content object itself.
        contentView.setText(dialogBean.getContent().getValue());

        /**
         * 处理button逻辑
         */
        if(dialogBean.getButtons()!=null){
            // With exactly one button the cancel view is hidden, so only the confirm view stays
            // visible.
            if(dialogBean.getButtons().size()==1){
                cancelView.setVisibility(GONE);
            }
            for(NewerDialogBean.ButtomBean buttomBean:dialogBean.getButtons()){
                // Type 1 labels the confirm view and every other type labels the cancel view, so
                // with several non-1 buttons the last one's title wins.
                if(buttomBean.getType()==1){
                    confirmView.setText(buttomBean.getTitle());
                }else{
                    cancelView.setText(buttomBean.getTitle());
                }
            }
        }

        confirmView.setOnClickListener(v -> {
            if(listener!=null){
                listener.onComfirm();
            }
            HashMap<String,String> mapEvent = new HashMap<>();
            mapEvent.put("popup_id", dialogBean.getId());
            // Appending an empty string turns the relation type into text, since the event map
            // holds only strings.
            mapEvent.put("relation_type", dialogBean.getRelation_type()+"");
            mapEvent.put("relation_val", dialogBean.getRelation_val());
            EventTracker.trackEvent(context, mapEvent, "click_notify_popup");

            // The banner bean reuses the popup's id, title, relation values, jump URL and cover,
            // with an empty string as its last argument, so BannerNavigator can route to the
            // popup's target.
            NewBannerBean bean = new NewBannerBean(
                    dialogBean.getId(),
                    dialogBean.getTitle(),
                    dialogBean.getRelation_type(),
                    dialogBean.getRelation_val(),
                    dialogBean.getJump_url(),
                    dialogBean.getCover(),
                    ""
            );
            BannerNavigator.navigateSimple(context, bean, "", 0);
            dismiss();

        });
        cancelView.setOnClickListener(v -> {
            if(listener!=null){
                listener.onCancle();
            }
            dismiss();
        });
    }

    public interface ActionListener {
        void onComfirm();
        void onCancle();
    }
}
