/*
 * Tips card that shows either a cover photo or the tip's text, depending on whether the tip has a
 * cover. With a cover, the photo is loaded, and tapping it opens a larger image popup through
 * DialogLauncher. The guide image is chosen the same way as in YuanHeTextTipsCardDialog. Every
 * dismiss reports "" to the PhotoCallback.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.PointTipsBean;
import com.jalbetro.anime.utils.ButtonClickAnmiUtils;
import com.jalbetro.anime.utils.GlideUtil;
import com.jalbetro.anime.utils.ResourceUtils;
import com.lxj.xpopup.core.CenterPopupView;

import app.util.DialogLauncher;

public class YuanHeTipsCardPhotoDialog extends CenterPopupView {

    public Context context;
    public PointTipsBean tipsBean;
    public TextView tipsText;
    public TextView contentText;
    public ImageView photoImage;

    public PhotoCallback dismissCallback;
    public RelativeLayout contentLayout;
    public ImageView guideImage;
    public ImageView frameImage;

    public YuanHeTipsCardPhotoDialog(@NonNull Context context, PointTipsBean tipsBean, PhotoCallback dismissCallback) {
        super(context);
        this.context = context;
        this.tipsBean = tipsBean;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismiss, whether from close or confirm, and always passes an empty string.
        if (dismissCallback != null) { dismissCallback.onResult(""); }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        tipsText = findViewById(R.id.tv_tips);
        guideImage = findViewById(R.id.iv_guide_ip);

        // The description goes into both tipsText and contentText. The cover check below decides
        // which one stays visible.
        tipsText.setText(tipsBean.getDescription());

        contentText = findViewById(R.id.tv_content);
        contentText.setText(tipsBean.getDescription());

        photoImage = findViewById(R.id.iv_photo);
        contentLayout = findViewById(R.id.rl_content);

        // With a cover, the photo and tipsText show and contentText is hidden. Without one,
        // tipsText and the photo are hidden and contentText shows. Either way the description
        // appears once.
        if (tipsBean.getCover() != null) {
            this.photoImage.setVisibility(View.VISIBLE);
            this.contentText.setVisibility(View.GONE);
            GlideUtil.loadImage(context, tipsBean.getCover().getPath(), photoImage);
        } else  {
            this.tipsText.setVisibility(View.GONE);
            this.photoImage.setVisibility(View.GONE);
            this.contentText.setVisibility(View.VISIBLE);
        }

        photoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo is visible only when a cover exists, which is the case this path
                // relies on.
                DialogLauncher.showImagePopup(context, photoImage, tipsBean.getCover().getPath());
            }
        });

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YuanHeTipsCardPhotoDialog.this.dismiss();
            }
        });

        findViewById(R.id.iv_comfirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                YuanHeTipsCardPhotoDialog.this.dismiss();
            }
        });
        // Guide image lookup: first the current round's selected roles, then the guide resource
        // for them.
        GlideUtil.loadImagePlain(context, ResourceUtils.INSTANCE.getYuanHeRoleGuide(ResourceUtils.INSTANCE.getCurRoundSelRoles()), guideImage);
        ButtonClickAnmiUtils.INSTANCE.addClickScale(findViewById(R.id.iv_close));
        ButtonClickAnmiUtils.INSTANCE.addClickScale(findViewById(R.id.iv_comfirm));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_yuanhe_tips_card_photo;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false reports the back press as not handled by this popup.
        return false;
    }

    /**
     * Shared callback type, also used by YuanHeTextTipsCardDialog. It receives "" on each dismiss.
     */
    public interface PhotoCallback {
        public void onResult(String result);
    }
}
