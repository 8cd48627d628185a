// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.view.guide), written
// for this project: the cover picture with its title shown behind audio playback.
package com.aliyun.player.alivcplayerexpand.view.guide;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class ImageHomeView extends FrameLayout {

    private final ImageView mImage;
    private final TextView mTitle;

    public ImageHomeView(Context context) {
        this(context, null);
    }

    public ImageHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setPadding(24, 24, 24, 24);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setHomeImg(String url) {
        Glide.with(this).load(url).into(mImage);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
