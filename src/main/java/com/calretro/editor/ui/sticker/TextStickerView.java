/*
 * Shows editable text as a sticker and styles it from a StickerTextBean. showEditDialog lazily
 * builds one StickerTextDialog, and that dialog reports edits back through onText. onText then
 * sets the text, colours, background, padding and typeface. Font-list changes from the dialog are
 * passed on to the registered FontChangeListener.
 */
package com.calretro.editor.ui.sticker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.velrero.net.bean.BlessDataListBean;
import com.calretro.editor.bean.StickerTextBean;

import java.util.List;

import app.sticker.StickerTextDialog;

import app.imagekit.ImageFileUtils;

public class TextStickerView extends StickerView implements StickerTextDialog.TextCallback {
    public static final float TEXT_SIZE = 24f;
    public static final int PADDING_SMALL = 20;
    public static final int PADDING_LARGE = 26;
    public TextView textView;
    public StickerTextBean textBean;
    /**
     * Gates showEditDialog. Each onText call overwrites it with the flag the dialog sends back.
     */
    public boolean editable = true;
    public List<BlessDataListBean.ItemsBean> fontList;
    public TextStickerView.FontChangeListener fontChangeListener;

    public interface FontChangeListener {
        void onFontChanged(List<BlessDataListBean.ItemsBean> fontBean);
    }
    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextStickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }


    public void setFontList(List<BlessDataListBean.ItemsBean> fontList) {
        this.fontList = fontList;
    }

    public void setOnFontChangeListener(TextStickerView.FontChangeListener fontChangeListener) {
        this.fontChangeListener = fontChangeListener;
    }

    /**
     * Created on first use by getDialog and reused after that, so the font list and callbacks it
     * holds come from the first call.
     */
    public StickerTextDialog fontDialog;

    private StickerTextDialog getDialog() {
        if (fontDialog == null) {
            // The font list passed here is the one current at creation. A later setFontList
            // replaces the field but not what this dialog already received.
            fontDialog = new StickerTextDialog(getContext(), fontList, this, new StickerTextDialog.ItemsCallback() {
                @Override
                public void onItemsChanged(List<BlessDataListBean.ItemsBean> itemsBean) {
                    if (fontChangeListener != null) {
                        fontChangeListener.onFontChanged(itemsBean);
                    }
                }
            });
        }
        return fontDialog;
    }

    public StickerTextBean getText() {
        return textBean;
    }

    @Override
    public void showEditDialog() {
        if (editable) {
            StickerTextDialog dialog = getDialog();
            // The bean is pushed before showing so the dialog opens on the current text. Before
            // any onText call, textBean is null.
            dialog.setTextBean(textBean);
            dialog.show();
        }
    }

    @Override
    public View createView(Context context) {
        textView = new TextView(context);
        textView.setTextSize(TEXT_SIZE);
        textView.setPadding(PADDING_LARGE, PADDING_LARGE, PADDING_LARGE, PADDING_LARGE);
        textView.setTextColor(Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.TRANSPARENT);
        // The 10dp radius is converted to pixels so the rounding looks the same on any screen
        // density.
        background.setCornerRadius(ImageFileUtils.dpToPx(context, 10.0F));
        textView.setBackground(background);
        return textView;
    }

    public void setTypeFace(Typeface typeface) {
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }

    @Override
    public void onText(StickerTextBean textBean, boolean editable) {
        this.textBean = textBean;
        this.editable = editable;
        // textView is null until createView runs. A bean delivered before that is still stored,
        // but nothing is drawn.
        if (textBean != null && textView != null) {
            if (textBean.getText().length() == 0) {
                // Empty text shows a fixed placeholder so the sticker stays visible and can be
                // tapped.
                textView.setText("点击请输入文字");
            } else {
                textView.setText(textBean.getText());
            }

            // The cast only works because createView installed a GradientDrawable as the
            // background.
            GradientDrawable background = (GradientDrawable) textView.getBackground();

            if (textBean.isDrawBackground()) {
                // A filled background keeps the text readable: white fill gives black text, and
                // any other fill colour gives white text.
                boolean isWhite = textBean.getColor() == Color.WHITE;
                textView.setTextColor(isWhite ? Color.BLACK : Color.WHITE);
                background.setColor(textBean.getColor());
                // This pads the sticker view itself, not the text view, whose own padding stays at
                // the value set in createView.
                setPadding(PADDING_SMALL, PADDING_SMALL, PADDING_SMALL, PADDING_SMALL);
            } else {
                textView.setTextColor(textBean.getColor());
                background.setColor(Color.TRANSPARENT);
                setPadding(0, 0, 0, 0);
            }
            textView.setTypeface(textBean.getTypeface());
        }
    }

    /**
     * Unlike setTypeFace, which ignores null, a null bean or one without a typeface resets the
     * text to the default typeface.
     */
    public void setFontBean(BlessDataListBean.ItemsBean fontBean) {

        if (fontBean != null && fontBean.getTypeface() != null) {
            textView.setTypeface(fontBean.getTypeface());
        }else{
            textView.setTypeface(null);
        }
    }
}
