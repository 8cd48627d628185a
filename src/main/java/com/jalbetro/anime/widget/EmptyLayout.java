/*
 * Overlays an inflated status view (image, message, one button) on its content and switches
 * between it and an optional loading view supplied from outside. The constructor chooses the
 * status layout from the elErrorLayout attribute, falling back to view_error; that layout must
 * hold iv_img, tv_msg and btn_reset, since every show method writes to them. Each show method
 * hides the loading view if one was set, loads an image through Glide, sets the message and the
 * button's text or visibility, then leaves the status view visible; showLoading does the reverse.
 * State written by one call (button text and visibility, text colour and size, image visibility)
 * persists until another call overwrites it.
 */
package com.jalbetro.anime.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.jalbetro.anime.R;

public class EmptyLayout extends FrameLayout {

    public Button resetButton;
    public TextView messageView;
    /**
     * Stays null until setLoadingView is called, which is why every method checks it before use.
     */
    public View loadingView;
    public View errorView;
    public ImageView errorImage;
    /**
     * Used for the Glide requests and for resolving colour resources.
     */
    public Context context;

    public void showCollectEmpty() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        Glide.with(context).load(R.mipmap.ic_empty_content).into(errorImage);
        messageView.setText(R.string.error_message_for_collect);
        resetButton.setVisibility(GONE);
        // hideErrorView immediately followed by VISIBLE leaves the status view shown; the last
        // call decides.
        hideErrorView();
        errorView.setVisibility(View.VISIBLE);
    }

    public void showContentEmpty() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        Glide.with(context).load(R.mipmap.ic_empty_content).into(errorImage);
        messageView.setText(R.string.error_message_for_content);
        resetButton.setVisibility(GONE);
        // Set while hidden; the text stays on the button, so showContentEmptyWithButton, which
        // makes the button visible without setting text, shows this label if it ran earlier.
        resetButton.setText(R.string.error_btn_for_content);
        hideErrorView();
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Same content-empty picture as the other empty states, but with caller-supplied text.
     */
    public void showMessage(String msg) {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        Glide.with(context).load(R.mipmap.ic_empty_content).into(errorImage);
        messageView.setText(msg);
        resetButton.setVisibility(GONE);
        resetButton.setText(R.string.error_btn_for_content);
        hideErrorView();
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * The plain empty state: the content-empty image and message, without the button.
     */
    public void showEmpty() {
        showContentEmptyNoButton();
    }

    public void showContentEmptyNoButton() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        Glide.with(context).load(R.mipmap.ic_empty_content).into(errorImage);
        messageView.setText(R.string.error_message_for_content);
        resetButton.setVisibility(GONE);
        hideErrorView();
        errorView.setVisibility(View.VISIBLE);
    }


    /**
     * color is a colour resource id resolved through ContextCompat, and size goes to
     * TextView.setTextSize(float), which reads it as sp.
     */
    public void showStyledMessage(String msg, int color, float size) {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        // None of the other methods set errorImage visible, so after this call the image stays
        // GONE for later states.
        errorImage.setVisibility(GONE);
        messageView.setText(msg);
        // The colour and size persist on messageView because no other method resets them.
        messageView.setTextColor(ContextCompat.getColor(context,color));
        messageView.setTextSize(size);
        resetButton.setVisibility(GONE);
        hideErrorView();
        errorView.setVisibility(View.VISIBLE);
    }


    public void showContentEmptyWithButton() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        Glide.with(context).load(R.mipmap.ic_empty_content).into(errorImage);
        messageView.setText(R.string.error_message_for_content);
        resetButton.setVisibility(View.VISIBLE);
        hideErrorView();
        errorView.setVisibility(View.VISIBLE);
    }

    public void showCouponEmpty() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        Glide.with(context).load(R.mipmap.ic_empty_content).into(errorImage);
        messageView.setText(R.string.error_message_for_coupon);
        resetButton.setVisibility(GONE);
        hideErrorView();
        errorView.setVisibility(View.VISIBLE);
    }

    public void showDownloadEmpty() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        Glide.with(context).load(R.mipmap.ic_empty_content).into(errorImage);
        messageView.setText(R.string.error_message_for_download);
        resetButton.setVisibility(GONE);
        hideErrorView();
        errorView.setVisibility(View.VISIBLE);
    }

    public void showGoodsEmpty() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        Glide.with(context).load(R.mipmap.ic_empty_content).into(errorImage);
        messageView.setText(R.string.error_message_for_goods);
        resetButton.setVisibility(GONE);
        hideErrorView();
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Button visibility is not touched, so it keeps whatever the previous call or the inflated
     * layout left.
     */
    public void showNetError() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        Glide.with(context).load(R.mipmap.ic_empty_message).into(errorImage);
        messageView.setText(R.string.error_message_for_net);
        resetButton.setText(R.string.error_btn_for_net);
        hideErrorView();
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Like showNetError, this sets only the button label and leaves its visibility as it was.
     */
    public void showOrderError() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        Glide.with(context).load(R.mipmap.ic_empty_content).into(errorImage);
        messageView.setText(R.string.error_message_for_order);
        resetButton.setText(R.string.error_btn_for_order);
        hideErrorView();
        errorView.setVisibility(View.VISIBLE);
    }

    public void showSearchEmpty() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        Glide.with(context).load(R.mipmap.ic_empty_search).into(errorImage);
        messageView.setText(R.string.error_message_for_search);
        resetButton.setVisibility(GONE);
        hideErrorView();
        errorView.setVisibility(View.VISIBLE);
    }


    public void showMessageEmpty() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        Glide.with(context).load(R.mipmap.ic_default_no_content).into(errorImage);
        messageView.setText(R.string.error_message_for_message);
        resetButton.setVisibility(GONE);
        hideErrorView();
        errorView.setVisibility(View.VISIBLE);
    }

    public EmptyLayout(final Context context) {
        this(context, null);
    }

    /**
     * With no loading view set this just hides the status view, leaving the plain content showing.
     */
    public void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(VISIBLE);
        }
        hideErrorView();
    }

    public EmptyLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor path ends here, so the status view exists before any show method can run.
     */
    public EmptyLayout(final Context context, final AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Match-parent centred params make the status view cover the whole layout.
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        // The TypedArray is recycled as soon as the id is read, before inflation.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EmptyLayout, 0, 0);
        int errorViewResId = array.getResourceId(R.styleable.EmptyLayout_elErrorLayout, R.layout.view_error);
        array.recycle();
        // Inflated without a parent, so the layout's own root params are dropped and the params
        // built above apply when it is added.
        errorView = View.inflate(context, errorViewResId, null);

        errorImage = (ImageView) errorView.findViewById(R.id.iv_img);
        messageView = (TextView) errorView.findViewById(R.id.tv_msg);

        resetButton = (Button) errorView.findViewById(R.id.btn_reset);

        addView(errorView, params);

        // The status view starts hidden until a show method is called.
        hideErrorView();
    }

    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    public final void hideErrorView() {
        errorView.setVisibility(GONE);
    }


    /**
     * Any listener replaces the previous one on the reset button.
     */
    public void setOnButtonClick(OnClickListener listener) {
        this.resetButton.setOnClickListener(listener);
    }
}
