/*
 * Full-screen dialog for entering sticker text with a colour, a background flag and a downloadable
 * font. A caller can set a StickerTextBean before showing it to prefill the field. onCreate binds
 * the views and builds the font grid, and onStart fills the field from that bean or resets it for
 * new text. submit then hands a new bean to TextCallback. The font list is shared with the caller:
 * font taps mark at most one item selected, and ItemsCallback gets the list after changes. Three
 * tabs switch the bottom area between the keyboard, the colour bar and the font grid.
 */
package app.sticker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.dhaval2404.colorpicker.ColorPickerDialog;
import com.github.dhaval2404.colorpicker.listener.ColorListener;
import com.github.dhaval2404.colorpicker.model.ColorShape;
import com.velrero.net.bean.BlessDataListBean;
import com.calretro.editor.R;
import com.calretro.editor.bean.StickerTextBean;
import com.calretro.editor.ui.adapter.FontStyleAdapter;
import com.calretro.editor.ui.widget.ColorGroup;
import com.jalbetro.anime.widget.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.util.DensityUtil2;
import app.imagekit.FontDownloader;

public class StickerTextDialog extends Dialog implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, View.OnTouchListener {

    public int color;
    public StickerTextBean textBean;
    public final TextCallback listener;
    public ItemsCallback callback;

    public EditText editText;
    public ColorGroup colorGroup;
    public View bgButton;
    public TextView softInputTab;
    public TextView colorTab;
    public TextView fontTab;
    public LinearLayout colorBar;
    public RecyclerView fontList;
    public FontStyleAdapter fontAdapter;

    public Context context;
    public List<BlessDataListBean.ItemsBean> items = new ArrayList<>();
    public BlessDataListBean.ItemsBean selectedItem;

    /**
     * setContentView runs here, before onCreate, so findViewById works there. items is stored by
     * reference, so selection flags set in this dialog show up in the caller's list.
     */
    public StickerTextDialog(Context context, List<BlessDataListBean.ItemsBean> items, TextCallback listener, ItemsCallback callback) {
        super(context, R.style.TextEditDialog);
        setContentView(R.layout.edit_text_dialog2);
        this.listener = listener;
        this.callback = callback;
        this.context = context;
        this.items = items;
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Only valid after onCreate has bound editText.
     */
    public final void hideKeyboard() {
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Builds a four-column font grid over the shared items list, so grid positions index items
     * directly.
     */
    public final void initFontList() {
        fontAdapter = new FontStyleAdapter(context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        fontList.setLayoutManager(gridLayoutManager);
        fontList.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil2.dp2px(context, 4f), DensityUtil2.dp2px(context, 10f)));
        fontList.setAdapter(fontAdapter);
        fontAdapter.setNewInstance(items);
        fontAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the item that is already selected deselects it, clears selectedItem and
                // reports the list, with no font load.
                BlessDataListBean.ItemsBean item = items.get(position);
                if (item.isSelect()) {
                    item.setSelect(false);
                    adapter.notifyItemChanged(position);
                    selectedItem = null;
                    if (callback != null) {
                        callback.onItemsChanged(items);
                    }
                    return;
                }
                // Clears every other selection first. The tapped item is not marked selected yet,
                // only remembered in selectedItem, until its font has loaded.
                for (BlessDataListBean.ItemsBean i : items) {
                    if (i.isSelect()) {
                        i.setSelect(false);
                        adapter.notifyDataSetChanged();
                    }
                }
                selectedItem = item;
                FontDownloader.loadFont(context, item, new FontDownloader.FontLoadListener() {
                    @Override
                    public void onProgress(double progress, BlessDataListBean.ItemsBean i) {
                        // Progress is stored on the item without notifying the adapter.
                        i.setDownloading(true);
                        i.setDownloadProgress(progress);
                    }

                    @Override
                    public void onLoaded(Typeface t, BlessDataListBean.ItemsBean i) {
                        i.setDownloading(false);
                        i.setTypeface(t);
                        // A load that finishes after the user tapped another item still stores its
                        // typeface but does not select it. Example: tap A, then B; A's late
                        // onLoaded sets A's typeface only, and B is selected when its own load
                        // ends.
                        if (selectedItem == i) {
                            selectedItem.setSelect(true);
                            adapter.notifyDataSetChanged();
                        }
                        if (callback != null) {
                            callback.onItemsChanged(items);
                        }
                    }
                });
            }
        });
    }

    /**
     * The font is the item marked selected on the shared list (picked here or in FontSelectDialog),
     * used only when it already has a loaded typeface. The dialog is always dismissed, even with no
     * listener.
     */
    public final void submit() {
        String text = editText.getText().toString();
        BlessDataListBean.ItemsBean chosen = null;
        // The loop does not stop at the first match, so if several items are marked, the last one
        // in list order is used.
        for (BlessDataListBean.ItemsBean item : items) {
            if (item.isSelect()) {
                chosen = item;
            }
        }
        if (listener != null) {
            // A selected font that is still downloading has no typeface yet, so the text goes out
            // with the default font.
            if (chosen != null && chosen.getTypeface() != null) {
                listener.onText(new StickerTextBean(text, color,
                        bgButton.isSelected(), chosen.getTypeface()), true);
            } else {
                listener.onText(new StickerTextBean(text, color, bgButton.isSelected()), true);
            }
        }
        dismiss();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Picking a preset colour replaces any colour from the picker or from the prefill bean.
        color = colorGroup.getCheckColor();
        updateBgState(bgButton.isSelected());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_done || id == R.id.iv_confim) {
            submit();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.enable_bg_btn) {
            // The background button opens a colour picker instead of toggling. The picked colour
            // goes straight into color, and bgButton's selected state is left as it was.
            new ColorPickerDialog.Builder(context)
                    .setTitle(" ")
                    .setColorShape(ColorShape.CIRCLE)
                    .setColorListener(new ColorListener() {
                        @Override
                        public void onColorSelected(int selectedColor, @NotNull String colorHex) {
                            color = selectedColor;
                        }
                    })
                    .show();
        } else if (id == R.id.ll_soft_input) {
            showKeyboard();
        } else if (id == R.id.ll_color) {
            // The active tab is marked by its enabled state. The panel swap is posted 200 ms after
            // hiding the keyboard, so the keyboard starts closing before the colour bar appears.
            softInputTab.setEnabled(false);
            colorTab.setEnabled(true);
            fontTab.setEnabled(false);
            hideKeyboard();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    colorBar.setVisibility(View.VISIBLE);
                    fontList.setVisibility(View.GONE);
                }
            }, 200);
        } else if (id == R.id.ll_font) {
            softInputTab.setEnabled(false);
            colorTab.setEnabled(false);
            fontTab.setEnabled(true);
            hideKeyboard();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    colorBar.setVisibility(View.GONE);
                    fontList.setVisibility(View.VISIBLE);
                }
            }, 200);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound here, before initFontList and before onStart, which reads editText,
        // colorGroup and bgButton.
        colorGroup = findViewById(R.id.cg_colors);
        softInputTab = findViewById(R.id.tv_soft_input);
        colorTab = findViewById(R.id.tv_color);
        fontTab = findViewById(R.id.tv_font);
        colorBar = findViewById(R.id.bottom_bar_color);
        fontList = findViewById(R.id.rv_font);
        colorGroup = findViewById(R.id.cg_colors);
        colorGroup.setOnCheckedChangeListener(this);
        editText = findViewById(R.id.et_text);
        bgButton = findViewById(R.id.enable_bg_btn);
        editText.requestFocus();
        findViewById(R.id.iv_confim).setOnClickListener(this);
        findViewById(R.id.ll_soft_input).setOnClickListener(this);
        findViewById(R.id.ll_color).setOnClickListener(this);
        findViewById(R.id.ll_font).setOnClickListener(this);
        bgButton.setOnClickListener(this);
        // Outside touches and the back key cannot close the dialog, so leaving it goes through the
        // click handlers.
        setCanceledOnTouchOutside(false);
        // Whenever the field gains focus, the keyboard tab is shown again.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showKeyboard();
                }
            }
        });
        setCancelable(false);
        initFontList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The pending bean is used once and then cleared, so a later show without a new
        // setTextBean starts blank.
        if (this.textBean != null) {
            editText.setText(this.textBean.getText());
            color = textBean.getColor();
            // The fixed prompt string counts as no text, so the field is left empty.
            if ("点击请输入文字".equals(this.textBean.getText())) {
                editText.setText("");
            }
            // For existing text, the cursor goes to the end so typing appends.
            if (!this.textBean.isEmpty()) {
                editText.setSelection(editText.length());
            }
            bgButton.setSelected(this.textBean.isDrawBackground());
            updateBgState(this.textBean.isDrawBackground());
            this.textBean = null;
        } else {
            editText.setText("");
            color = this.colorGroup.getCheckColor();
            bgButton.setSelected(false);
            updateBgState(false);
            showKeyboard();
        }
        showKeyboard();
        this.colorGroup.setCheckColor(editText.getCurrentTextColor());
    }

    /**
     * Enables only the keyboard tab, hides both panels, then focuses the field and opens the
     * keyboard. If the input service is missing, only the tab and panel state changes.
     */
    public final void showKeyboard() {
        softInputTab.setEnabled(true);
        colorTab.setEnabled(false);
        fontTab.setEnabled(false);
        colorBar.setVisibility(View.GONE);
        fontList.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            editText.requestFocus();
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * Queues a bean with null text and the colour -1, which onStart reads on the next show.
     */
    public void resetText() {
        setTextBean(new StickerTextBean(null, -1));
    }

    public void setTextBean(StickerTextBean textBean) {
        this.textBean = textBean;
    }

    public final void updateBgState(boolean b) {

    }

    /**
     * Every call made in this class passes true for succeed.
     */
    public interface TextCallback {
        void onText(StickerTextBean bean, boolean succeed);
    }

    /**
     * Receives the whole shared list after a deselect or a finished font load.
     */
    public interface ItemsCallback {
        void onItemsChanged(List<BlessDataListBean.ItemsBean> items);
    }

    /**
     * Returns false so the touched view still handles the event after the keyboard tab is shown.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        showKeyboard();
        return false;
    }
}
