/*
 * Shows one editable text field per answer option and writes every edit back into that option's
 * value, so the option list itself holds the user's answers. The field's background is chosen from
 * the game address given to the constructor. Recycled rows reuse the same EditText, so each bind
 * first removes the watcher left by the previous bind, then sets the text, and only then attaches
 * a new watcher.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.enums.GameAddressEnum;
import com.jalbetro.anime.mvp.new_bean.PlayOptionsBean;

/**
 * 填空
 */
public class FillAnswerAdapter extends BaseQuickAdapter<PlayOptionsBean, BaseViewHolder> {

    public Context context;

    public String gameAddress;

    public FillAnswerAdapter(Context context, String gameAddress) {
        super(R.layout.item_fill_answer);
        this.context = context;
        this.gameAddress = gameAddress;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final PlayOptionsBean item) {
        EditText themFillInText = (EditText) helper.getView(R.id.et_answer);

        // Addresses that match neither YUANHE nor NANKANG leave the field's background unchanged.
        if (GameAddressEnum.YUANHE.getDesc().equals(gameAddress)) {
            helper.setBackgroundResource(R.id.et_answer, R.drawable.rect_emergency_4);
        } else if (GameAddressEnum.NANKANG.getDesc().equals(gameAddress)) {
            helper.setBackgroundResource(R.id.et_answer, R.drawable.rect_nankang_emergency_8);
        }
        // The watcher from the previous bind is stored as a view tag under the field's own id;
        // removing it first stops the setText below from writing this item's value into the item
        // bound before.
        Object oldWatcher = themFillInText.getTag(R.id.et_answer);
        if (oldWatcher instanceof TextWatcher) {
            themFillInText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // No watcher is attached while this runs, so loading the stored value does not fire
        // afterTextChanged.
        themFillInText.setText(item.getValue());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The stored value is trimmed, so leading and trailing spaces are dropped from the
                // option while the field still shows them.
                item.setValue(editable.toString().trim());
            }
        };
        themFillInText.addTextChangedListener(watcher);
        // Kept on the view so the next bind of this row can detach it.
        themFillInText.setTag(R.id.et_answer, watcher);
    }
}
