/*
 * Holds a status panel inside this FrameLayout, inflated once from a layout with an image, a
 * second image, a message and a retry button, and hidden until a show method reveals it. Each show
 * method hides the optional header view, sets the image and text, hides the button and makes the
 * panel visible. showContent reverses this by showing the header again and hiding the panel. The
 * message's own color and size are captured at construction, so the other show methods can undo
 * showStyledMessage.
 */
package com.velrero.lib_shop.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.velrero.lib_shop.R;

/**
 * 描述：ShopEmptyLayout
 */
public class ShopEmptyLayout extends FrameLayout {
    public Context context;
    //整个控件的根布局
    public View rootView;
    //图片控件
    public ImageView imageView, secondImageView;
    //错误提示
    public TextView messageText;
    private ColorStateList defaultTextColors;
    private float defaultTextSize;

    //重试按钮
    public Button resetButton;

    public ShopEmptyLayout(Context context) {
        this(context, null);
    }

    public ShopEmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ShopEmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        FrameLayout.LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // Inflating with no parent drops the layout's own root layout params, so the params built
        // above give the panel full size and centering when it is added.
        rootView = LayoutInflater.from(context).inflate(R.layout.shop_view_error, null, false);
        imageView = rootView.findViewById(R.id.iv_img);
        secondImageView = rootView.findViewById(R.id.iv_img2);
        messageText = rootView.findViewById(R.id.tv_msg);
        // Read before any show method runs, so these hold the layout's own text color and size for
        // restoreDefaultStyle. getTextSize returns pixels.
        defaultTextColors = messageText.getTextColors();
        defaultTextSize = messageText.getTextSize();
        resetButton = rootView.findViewById(R.id.btn_reset);
        addView(rootView, lp);
        hideRootView();
    }

    /**
     * Optional view that every show method hides and showContent makes visible again. When it is
     * null, only the panel changes.
     */
    public View headerView;

    public void setHeaderView(View header){
        headerView = header;
    }

    public void setOnButtonClick(View.OnClickListener listener){
        resetButton.setOnClickListener(listener);
    }

    public final void hideRootView(){
        rootView.setVisibility(View.GONE);
    }

    private void restoreDefaultStyle(){
        imageView.setVisibility(VISIBLE);
        messageText.setTextColor(defaultTextColors);
        // Restoring in pixels keeps the captured value exact. A 14sp default at scale 2 was
        // captured as 28px and comes back as 28px, whereas the one-argument setTextSize would read
        // 28 as sp and give 56px.
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
    }

    public void showEmpty(String msg) {
        if(headerView != null){
            headerView.setVisibility(GONE);
        }
        Glide.with(context)
                .load(R.mipmap.ic_default_no_content)
             .into(imageView);
        restoreDefaultStyle();
        messageText.setText(msg);
        resetButton.setVisibility(GONE);
        // The later setVisibility call wins, so the panel ends up visible.
        hideRootView();
        rootView.setVisibility(VISIBLE);
    }

    public ShopEmptyLayout showNoData() {
        if(headerView != null){
            headerView.setVisibility(GONE);
        }
        Glide.with(context)
                .load(R.mipmap.ic_default_no_content)
                .into(imageView);
        restoreDefaultStyle();
        // The text is fixed rather than passed in. Returning this lets the call be chained.
        messageText.setText("暂无数据");
        resetButton.setVisibility(GONE);
        rootView.setVisibility(VISIBLE);
        return this;
    }

    /**
     * The content-empty state without the retry button. Returns this, so the layout can go
     * straight to an adapter's setEmptyView.
     */
    public ShopEmptyLayout showErrorForContentNoBtn() {
        if(headerView != null){
            headerView.setVisibility(GONE);
        }
        Glide.with(context)
                .load(R.mipmap.ic_default_no_content)
                .into(imageView);
        restoreDefaultStyle();
        messageText.setText(R.string.error_message_for_content);
        resetButton.setVisibility(GONE);
        rootView.setVisibility(VISIBLE);
        return this;
    }

    /**
     * 显示带样式的提示信息（不显示图片）
     * @param message 要显示的文字消息
     * @param textColorResId 文字颜色
     * @param textSize 文字大小
     */
    public void showStyledMessage(String message, int textColorResId, float textSize) {
        if(headerView != null){
            headerView.setVisibility(GONE);
        }
        // The image stays GONE after this call until another show method restores it.
        imageView.setVisibility(GONE);
        messageText.setText(message);
        // textColorResId must be a color resource id, not a color value. ContextCompat resolves it
        // and throws for an unknown id.
        messageText.setTextColor(ContextCompat.getColor(context, textColorResId));
        // The one-argument setTextSize treats textSize as sp, while restoreDefaultStyle restores
        // the size in pixels.
        messageText.setTextSize(textSize);
        resetButton.setVisibility(GONE);
        hideRootView();
        rootView.setVisibility(VISIBLE);
    }



    /**
     * Only visibility changes here. The message, image and text style stay as the last show call
     * left them until the next show call replaces them.
     */
    public void showContent(){
        if(headerView != null){
            headerView.setVisibility(VISIBLE);
        }
        hideRootView();
    }


}
