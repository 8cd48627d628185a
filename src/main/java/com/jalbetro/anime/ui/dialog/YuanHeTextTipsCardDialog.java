/*
 * Text-only tips card that shows the tip's description and a guide image chosen from the current
 * round's selected roles. Close and confirm both dismiss. dismiss reports an empty string to the
 * PhotoCallback type also used by YuanHeTipsCardPhotoDialog, so a caller gets the same notice from
 * either tips card.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.PointTipsBean;
import com.jalbetro.anime.utils.ButtonClickAnmiUtils;
import com.jalbetro.anime.utils.GlideUtil;
import com.jalbetro.anime.utils.ResourceUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class YuanHeTextTipsCardDialog extends CenterPopupView {

    public Context context;
    public PointTipsBean tipsBean;
    public TextView tipsText;

    /**
     * Uses the photo dialog's callback type, so one callback object can serve both tips cards.
     */
    public YuanHeTipsCardPhotoDialog.PhotoCallback dismissCallback;
    public ImageView guideImage;
    public String subtitle;


    public YuanHeTextTipsCardDialog(@NonNull Context context, PointTipsBean tipsBean, YuanHeTipsCardPhotoDialog.PhotoCallback dismissCallback) {
        super(context);
        this.context = context;
        this.tipsBean = tipsBean;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Fires on every call to dismiss, from either button, and the result is always "".
        if (dismissCallback != null) { dismissCallback.onResult(""); }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        tipsText = findViewById(R.id.tv_tips);
        guideImage = findViewById(R.id.iv_guide_ip);

        // tipsBean is read without a null check, so it must be set by the time the popup is
        // created.
        tipsText.setText(tipsBean.getDescription());

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YuanHeTextTipsCardDialog.this.dismiss();
            }
        });

        findViewById(R.id.iv_comfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YuanHeTextTipsCardDialog.this.dismiss();
            }
        });

        // The guide image comes from a two-step lookup: first the roles selected for the current
        // round, then the guide resource for those roles.
        GlideUtil.loadImagePlain(context, ResourceUtils.INSTANCE.getYuanHeRoleGuide(ResourceUtils.INSTANCE.getCurRoundSelRoles()), guideImage);
        ButtonClickAnmiUtils.INSTANCE.addClickScale(findViewById(R.id.iv_comfirm));
        ButtonClickAnmiUtils.INSTANCE.addClickScale(findViewById(R.id.iv_close));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_yuanhe_text_tips_card;
    }

    public interface TipsCallback {
        public void onResult(String result);
    }
}
