/*
 * Connects each view field of BosBearDetailActivity to the view with its resource id, and
 * disconnects them all on unbind. The one-argument constructor searches the activity's window
 * decor view; the two-argument one searches any given root. Both assign every field at once, so
 * each id must already be present in that root. unbind nulls the same fields in the same order and
 * can succeed only once for each binding object.
 */
package com.jalbetro.anime.ui.activity.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.LineLayoutTextView;
import com.jalbetro.anime.widget.MyScrollView;

/**
 * Implements Unbinder so the owner can release every bound view with a single unbind call.
 */
public class BosBearDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set in the constructor and cleared by unbind, which uses null to
     * detect a repeated call.
     */
    private BosBearDetailActivity target;

    @UiThread
    public BosBearDetailActivity_ViewBinding(BosBearDetailActivity target) {
        // Delegates with the decor view as the search root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BosBearDetailActivity_ViewBinding(BosBearDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different class,
        // and the quoted field name appears in that error. The id iv_back_two goes to ivBack,
        // while iv_back_one goes to ivBackOne.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back_two, "field 'ivBack'", ImageView.class);
        target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
        target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
        target.scrillview = Utils.findRequiredViewAsType(source, R.id.scrillview, "field 'scrillview'", MyScrollView.class);
        // The fake status bars are plain View fields, so the untyped findRequiredView is enough
        // for them.
        target.fakeStatusBarOne = Utils.findRequiredView(source, R.id.fake_status_bar_one, "field 'fakeStatusBarOne'");
        target.ivBackOne = Utils.findRequiredViewAsType(source, R.id.iv_back_one, "field 'ivBackOne'", ImageView.class);
        target.fakeStatusBarSecond = Utils.findRequiredView(source, R.id.fake_status_bar_second, "field 'fakeStatusBarSecond'");
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_prize_time = Utils.findRequiredViewAsType(source, R.id.tv_prize_time, "field 'tv_prize_time'", TextView.class);
        target.tv_title_status = Utils.findRequiredViewAsType(source, R.id.tv_title_status, "field 'tv_title_status'", TextView.class);
        target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
        target.tv_shop_title = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tv_shop_title'", TextView.class);
        target.tv_shop_time = Utils.findRequiredViewAsType(source, R.id.tv_shop_time, "field 'tv_shop_time'", TextView.class);
        target.tv_shop_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tv_shop_price'", TextView.class);
        target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
        target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
        // The three order rows are checked against the app's LineLayoutTextView class.
        target.linelayout_order_num = Utils.findRequiredViewAsType(source, R.id.linelayout_order_num, "field 'linelayout_order_num'", LineLayoutTextView.class);
        target.linelayout_order_time = Utils.findRequiredViewAsType(source, R.id.linelayout_order_time, "field 'linelayout_order_time'", LineLayoutTextView.class);
        target.linelayout_order_type = Utils.findRequiredViewAsType(source, R.id.linelayout_order_type, "field 'linelayout_order_type'", LineLayoutTextView.class);
        target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
        target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
        target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
        target.tv_contact_customer = Utils.findRequiredViewAsType(source, R.id.tv_contact_customer, "field 'tv_contact_customer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies to a local, rejects a repeated call, then clears this.target before the fields,
        // so a second unbind throws IllegalStateException instead of clearing again.
        BosBearDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field drops the activity's references to its views. Any later use of these
        // fields, for example a success callback writing to tv_title after unbind, would throw
        // NullPointerException.
        target.ivBack = null;
        target.ll_one = null;
        target.ll_second = null;
        target.scrillview = null;
        target.fakeStatusBarOne = null;
        target.ivBackOne = null;
        target.fakeStatusBarSecond = null;
        target.tv_title = null;
        target.tv_prize_time = null;
        target.tv_title_status = null;
        target.iv_shop = null;
        target.tv_shop_title = null;
        target.tv_shop_time = null;
        target.tv_shop_price = null;
        target.tv_back = null;
        target.ll_empty = null;
        target.ll_content = null;
        target.rl_bg = null;
        target.iv_qr_code = null;
        target.linelayout_order_num = null;
        target.linelayout_order_time = null;
        target.linelayout_order_type = null;
        target.rl_head = null;
        target.ll_order = null;
        target.ll_tips = null;
        target.tv_contact_customer = null;
    }
}
