/*
 * Bottom sheet offering to save a prepared image to the gallery or share it to WeChat, WeChat
 * Moments, Weibo or QQ. Each share button dismisses the sheet and passes a fixed mipmap image
 * together with the shared image to ShareUtils for its platform. Saving dismisses only after
 * BitmapUtils reports success. The sheet also implements CustomAdapt, so screen adaptation uses
 * its own size settings.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.aliyun.svideo.common.utils.ToastUtils;
import com.jalbetro.anime.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import me.jessyan.autosize.internal.CustomAdapt;

import app.util.BitmapUtils;
import app.util.SafeHandler;
import app.util.ShareUtils;

public class SharedImageDialog extends BottomPopupView implements CustomAdapt {

    public Context context;
    public UMImage shareImage;
    /**
     * When true, the Weibo and QQ entries are hidden. Their click listeners are still attached,
     * but they cannot be tapped while hidden.
     */
    public Boolean hideSocialButtons;

    public LinearLayout circleLayout;
    public LinearLayout qqLayout;
    public LinearLayout weiboLayout;
    public LinearLayout saveLayout;


    public SharedImageDialog(@NonNull Context context, UMImage shareImage,boolean hideSocialButtons) {
        super(context);
        this.context = context;
        this.shareImage = shareImage;
        this.hideSocialButtons = hideSocialButtons;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (hideSocialButtons) {
            findViewById(R.id.ll_weibo).setVisibility(GONE);
            findViewById(R.id.ll_qq).setVisibility(GONE);
        }

        findViewById(R.id.ll_save).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save runs through BitmapUtils with a fresh handler. Only onSuccess is
                // implemented here; it closes the sheet and shows a saved toast.
                BitmapUtils.saveBitmapToGallery(context, shareImage.asBitmap(), new SafeHandler(), new BitmapUtils.OnSaveListener() {
                    @Override
                    public void onSuccess() {
                        dismiss();
                        ToastUtils.show(context, "保存成功");
                    }
                });
            }
        });
        findViewById(R.id.ll_weixin).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing comes before the share call, so the sheet is closing when the share
                // flow starts. The four share buttons differ only in their SHARE_MEDIA target.
                dismiss();
                ShareUtils.shareImages(context, new UMImage(context, R.mipmap.ic_shared_icon),shareImage, SHARE_MEDIA.WEIXIN);
            }
        });

        findViewById(R.id.ll_weibo).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ShareUtils.shareImages(context,new UMImage(context, R.mipmap.ic_shared_icon),shareImage,SHARE_MEDIA.SINA);
            }
        });
        findViewById(R.id.ll_circle).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ShareUtils.shareImages(context, new UMImage(context, R.mipmap.ic_shared_icon),shareImage, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        findViewById(R.id.ll_qq).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ShareUtils.shareImages(context, new UMImage(context, R.mipmap.ic_shared_icon),shareImage,SHARE_MEDIA.QQ);
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_shared;
    }

    /**
     * Returning false makes AndroidAutoSize scale this view by screen height instead of width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * With height-based adaptation, 810 dp is the design height the layout is scaled against.
     */
    @Override
    public float getSizeInDp() {
        return 810;
    }
}
