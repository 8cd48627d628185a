/*
 * Shows a bottom-anchored dialog with two tabs, each hosting an IpSourceFragment built from the
 * slug of the first or second category. Tab clicks switch which container is visible and restyle
 * the two labels. On confirm, the visible container decides which fragment is asked for its
 * current selection. A non-null selection goes to the listener, and the dialog dismisses on
 * confirm or close either way. Categories and listener arrive only through the three-argument
 * constructor, so onCreateView bails out when they are absent.
 */
package com.calretro.editor.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velrero.net.bean.BlessDataListBean;
import com.velrero.net.bean.CategoryBean;
import com.velrero.zfh.fragment.IpSourceFragment;
import com.calretro.editor.R;

import java.util.List;

import app.util.DensityUtil2;

public class ImageStickerSelectDialog extends DialogFragment {

    public Context context;
    /**
     * Index 0 feeds the first tab and index 1 the second; any further entries are not used.
     */
    public List<CategoryBean> categories;

    public FrameLayout sourceContainer;
    public FrameLayout fontContainer;
    public ImageView closeButton;
    public ImageView selectButton;
    public OnItemSelectedListener listener;
    public IpSourceFragment sourceFragment;
    public IpSourceFragment fontFragment;
    public TextView sourceTab;
    public TextView fontTab;
    /**
     * Holds the item read in onConfirm. It stays null when the visible tab has no fragment or no
     * current selection.
     */
    public BlessDataListBean.ItemsBean selectedItem;

    public interface OnItemSelectedListener {
        void onItemSelected(BlessDataListBean.ItemsBean item);
    }

    /**
     * Only for Android, which recreates a shown dialog this way (rotation, a restored process). The
     * categories and listener are not kept, so such a dialog closes without showing anything.
     */
    public ImageStickerSelectDialog() {
    }

    public ImageStickerSelectDialog(@NonNull Context context,
                                    List<CategoryBean> categories,
                                    OnItemSelectedListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MatchWidthDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Null when the no-argument constructor was used or when null was passed in.
        if (categories == null) {
            dismiss();
            return null;
        }
        View contentView = inflater.inflate(R.layout.dialog_image_sticker_select, container, false);
        sourceContainer = contentView.findViewById(R.id.fl_source);
        fontContainer = contentView.findViewById(R.id.fl_font);
        sourceTab = contentView.findViewById(R.id.tv_source);
        fontTab = contentView.findViewById(R.id.tv_font);
        closeButton = contentView.findViewById(R.id.iv_close);
        selectButton = contentView.findViewById(R.id.iv_select);

        // With one category, only the first tab gets a fragment and the second container stays
        // empty. With none, both stay empty.
        if (this.categories.size() > 0) {
            sourceFragment = IpSourceFragment.newInstance(this.categories.get(0).getSlug());
        }

        if (this.categories.size() > 1) {
            fontFragment = IpSourceFragment.newInstance(this.categories.get(1).getSlug());
        }

        // These transactions are committed asynchronously, so the fragments attach after this view
        // is returned and their container ids are in place.
        if (sourceFragment != null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_source, sourceFragment).commit();
        }
        if (fontFragment != null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_font, fontFragment).commit();
        }
        closeButton.setOnClickListener(this::onClose);
        selectButton.setOnClickListener(this::onConfirm);

        sourceTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The active tab gets a white top-rounded background and dark text, while the
                // other tab loses its background and turns gray.
                sourceTab.setBackgroundResource(R.drawable.rect_tl_tr_ffffff_4);
                sourceTab.setTextColor(context.getResources().getColor(R.color.color_222222));
                sourceContainer.setVisibility(View.VISIBLE);
                fontContainer.setVisibility(View.GONE);
                fontTab.setTextColor(context.getResources().getColor(R.color.color_aaaaaa));
                fontTab.setBackgroundResource(0);
            }
        });

        fontTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontTab.setBackgroundResource(R.drawable.rect_tl_tr_ffffff_4);
                fontTab.setTextColor(context.getResources().getColor(R.color.color_222222));
                sourceTab.setTextColor(context.getResources().getColor(R.color.color_aaaaaa));
                sourceTab.setBackgroundResource(0);
                fontContainer.setVisibility(View.VISIBLE);
                sourceContainer.setVisibility(View.GONE);
            }
        });
        return contentView;
    }

    private void onClose(View v) {
        dismiss();
    }

    private void onConfirm(View view) {
        // The visible container picks which fragment is read; whenever the source container is not
        // visible, the second tab's fragment is used.
        if (sourceContainer.getVisibility() == View.VISIBLE) {
            if (sourceFragment != null) {
                selectedItem = sourceFragment.getCurSelectData();
            }
        } else if (fontFragment != null) {
            selectedItem = fontFragment.getCurSelectData();
        }

        if (listener != null && selectedItem != null) {
            listener.onItemSelected(selectedItem);
        }
        // Dismisses even when nothing was selected or no listener is set.
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Overridden a few lines below by a fixed size of full display width and 380 dp
            // height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            DisplayMetrics dm = new DisplayMetrics();
            getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            getDialog().getWindow().setLayout(dm.widthPixels, DensityUtil2.dp2px(context, 380.0F));
        }
        // Taps outside the dialog are ignored, so only close, confirm or back dismiss it.
        getDialog().setCanceledOnTouchOutside(false);
    }
}
