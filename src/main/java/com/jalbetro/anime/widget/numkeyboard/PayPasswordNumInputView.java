/*
 * Draws six square slots, each holding a dot image, and shows one dot per character of a given
 * string, as a masked display of an entered code. The constructor reads an initial text and a dot
 * color from styled attributes. init then inflates the layout, collects the slots and dots, and
 * shows dots for that initial text. Slot sizes are set once, on the first pre-draw pass, from the
 * measured width of the container.
 */
package com.jalbetro.anime.widget.numkeyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalbetro.anime.R;

import app.util.DensityUtil2;

public class PayPasswordNumInputView extends LinearLayout {

    public RelativeLayout[] digitLayouts;
    public ImageView[] dotImages;
    /**
     * Makes resizeItems compute sizes only on the first pre-draw pass; the listener itself stays
     * registered afterwards.
     */
    public boolean sizeApplied = false;

    public String password;
    public int dotColor;

    public final Context context;

    public PayPasswordNumInputView(Context context) {
        this(context, null);
    }

    public PayPasswordNumInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The TypedArray is recycled once both values are read, before init runs; password is null
        // when the pre_text attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberInputView);
        // The dot color falls back to #2780F8 when it is not set.
        password = a.getString(R.styleable.NumberInputView_pre_text);
        dotColor = a.getColor(R.styleable.NumberInputView_text_color, Color.parseColor("#2780F8"));
        a.recycle();
        init();
    }

    /**
     * password is already set by the constructor here, so the first showDots call reflects the
     * pre_text attribute.
     */
    public final void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_numer_input_bg, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(view);
        initViews(view);
        showDots(password);
    }

    public final void initViews(View view) {
        digitLayouts = new RelativeLayout[6];
        digitLayouts[0] = view.findViewById(R.id.rv_1);
        digitLayouts[1] = view.findViewById(R.id.rv_2);
        digitLayouts[2] = view.findViewById(R.id.rv_3);
        digitLayouts[3] = view.findViewById(R.id.rv_4);
        digitLayouts[4] = view.findViewById(R.id.rv_5);
        digitLayouts[5] = view.findViewById(R.id.rv_6);

        LinearLayout layout = view.findViewById(R.id.linear_all);
        // Measured width is known only after layout, so sizing is deferred to the pre-draw
        // callback; returning true lets each draw go ahead.
        layout.getViewTreeObserver().addOnPreDrawListener(() -> resizeItems(layout));

        dotImages = new ImageView[6];
        dotImages[0] = view.findViewById(R.id.iv_number_input_num_1);
        dotImages[1] = view.findViewById(R.id.iv_number_input_num_2);
        dotImages[2] = view.findViewById(R.id.iv_number_input_num_3);
        dotImages[3] = view.findViewById(R.id.iv_number_input_num_4);
        dotImages[4] = view.findViewById(R.id.iv_number_input_num_5);
        dotImages[5] = view.findViewById(R.id.iv_number_input_num_6);

    }

    /**
     * Splits the container width, minus 40dp, evenly over six slots and makes each one square. For
     * example, a 1080px row where 40dp is 120px gives (1080 - 120) / 6 = 160px per side.
     */
    private boolean resizeItems(LinearLayout layout) {
        if (!sizeApplied) {
            sizeApplied = true;
            int width = layout.getMeasuredWidth();
            int itemWidth = (width - DensityUtil2.dp2px(40f)) / 6;
            for (RelativeLayout digitLayout : digitLayouts) {
                ViewGroup.LayoutParams params = digitLayout.getLayoutParams();
                params.width = itemWidth;
                params.height = itemWidth;
                digitLayout.setLayoutParams(params);
            }
        }
        return true;
    }

    /**
     * Hides every dot, then shows the first n dots for an n-character string; null or empty leaves
     * all hidden. Only the length matters, never the characters themselves.
     */
    public void showDots(String number) {
        if (TextUtils.isEmpty(number)) {
            for (ImageView dotImage : dotImages) {
                dotImage.setVisibility(GONE);
            }
        } else {
            for (ImageView dotImage : this.dotImages) {
                dotImage.setVisibility(GONE);
            }
            char[] chars = number.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                dotImages[i].setVisibility(VISIBLE);
            }
        }
    }


}
