// Stand-in for the Aliyun svideo common module (com.aliyun.svideo.common.base), written for this
// project: a dialog listing texts to pick one from; the current one is drawn in the item colour.
package com.aliyun.svideo.common.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class AlivcListSelectorDialogFragment extends DialogFragment {

    public interface OnListItemSelectedListener {
        void onClick(String key);
    }

    private FragmentManager mFragmentManager;
    private int mGravity = Gravity.CENTER;
    private boolean mCancelableOutside = true;
    private int mItemColor = Color.RED;
    private int mUnItemColor = Color.BLACK;
    private ArrayList<String> mData = new ArrayList<>();
    private int mAnimationRes;
    private OnListItemSelectedListener mListener;
    private String mPosition;
    private LinearLayout mList;

    public static class Builder {
        private final AlivcListSelectorDialogFragment mFragment = new AlivcListSelectorDialogFragment();

        public Builder(FragmentManager fragmentManager) {
            mFragment.mFragmentManager = fragmentManager;
        }

        public Builder setGravity(int gravity) {
            mFragment.mGravity = gravity;
            return this;
        }

        public Builder setCancelableOutside(boolean cancelable) {
            mFragment.mCancelableOutside = cancelable;
            return this;
        }

        public Builder setItemColor(int color) {
            mFragment.mItemColor = color;
            return this;
        }

        public Builder setUnItemColor(int color) {
            mFragment.mUnItemColor = color;
            return this;
        }

        public Builder setNewData(ArrayList<String> data) {
            mFragment.mData = data;
            return this;
        }

        public Builder setDialogAnimationRes(int animationRes) {
            mFragment.mAnimationRes = animationRes;
            return this;
        }

        public Builder setOnListItemSelectedListener(OnListItemSelectedListener listener) {
            mFragment.mListener = listener;
            return this;
        }

        public AlivcListSelectorDialogFragment create() {
            return mFragment;
        }
    }

    public AlivcListSelectorDialogFragment show() {
        show(mFragmentManager, "AlivcListSelectorDialogFragment");
        return this;
    }

    /** Marks the item with this text as the current one. */
    public void setPosition(String position) {
        mPosition = position;
        refresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        scrollView.setBackgroundColor(Color.WHITE);
        mList = new LinearLayout(inflater.getContext());
        mList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(mList);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        for (final String item : mData) {
            TextView text = new TextView(inflater.getContext());
            text.setText(item);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            text.setPadding(padding, padding, padding, padding);
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPosition = item;
                    refresh();
                    if (mListener != null) {
                        mListener.onClick(item);
                    }
                    dismiss();
                }
            });
            mList.addView(text);
        }
        refresh();
        return scrollView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(mCancelableOutside);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(mGravity);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            if (mAnimationRes != 0) {
                window.setWindowAnimations(mAnimationRes);
            }
        }
    }

    private void refresh() {
        if (mList == null) {
            return;
        }
        for (int i = 0; i < mList.getChildCount(); i++) {
            TextView text = (TextView) mList.getChildAt(i);
            text.setTextColor(text.getText().toString().equals(mPosition) ? mItemColor : mUnItemColor);
        }
    }
}
