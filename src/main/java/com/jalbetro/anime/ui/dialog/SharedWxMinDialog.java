/*
 * Bottom sheet offering two share targets, WeChat chat and WeChat Moments. Each button passes the
 * title, description and image URL stored at construction to ShareUtils.share with its SHARE_MEDIA
 * value, then dismisses. showShareDialog builds the sheet and shows it through XPopup.
 */
package com.jalbetro.anime.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.jalbetro.anime.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.lxj.xpopup.XPopup;

import me.jessyan.autosize.internal.CustomAdapt;

import app.util.ShareUtils;

public class SharedWxMinDialog extends BottomPopupView implements CustomAdapt {

    private Context hostContext;
    private String imageUrl;
    private String description;
    private String title;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_shared_wx_mini;
    }

    /**
     * context must be an Activity, because the click handlers cast hostContext to Activity and
     * would otherwise throw ClassCastException.
     */
    public SharedWxMinDialog(Context context, String imageUrl, String description, String title) {
        super(context);
        this.hostContext = context;
        this.imageUrl = imageUrl;
        this.description = description;
        this.title = title;
    }

    /**
     * 唤起分享弹框
     *
     * @param context 界面上下文
     */
    public static void showShareDialog(Context context, String imageUrl, String description, String title) {
        new XPopup.Builder(context).asCustom(new SharedWxMinDialog(context, imageUrl, description, title)).show();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.ll_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtils.share((Activity) hostContext, SHARE_MEDIA.WEIXIN
                        , title,
                        description, "", imageUrl);

                dismiss();
            }
        });
        // Identical to the chat handler except that it uses the WEIXIN_CIRCLE target.
        findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtils.share((Activity) hostContext, SHARE_MEDIA.WEIXIN_CIRCLE
                        , title,
                        description, "", imageUrl);
                dismiss();
            }
        });
    }

    /**
     * Because isBaseOnWidth returns false, AndroidAutoSize scales this view by screen height
     * against a design height of 270 * 3 = 810 dp.
     */
    @Override
    public float getSizeInDp() {
        return 270 * 3f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
