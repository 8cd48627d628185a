/*
 * Inflates a keypad of ten digit keys, a delete key and a back area, and collects tapped digits
 * into a list capped at keyNum entries. onClick routes each tap by view id to addInput,
 * deleteInput or hideKeyboard. After every accepted add or delete, the listener (if set) receives
 * all entered digits joined in order, plus a flag that is true when the list holds exactly keyNum
 * digits. hideKeyboard and setShow toggle the visibility of the inner keyboard layout, and
 * getVisibleType reads it. Both constructors run init, so the key views are wired before any of
 * these methods can be called.
 */
package com.jalbetro.anime.widget.numkeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalbetro.anime.R;

import java.util.ArrayList;
import java.util.List;


public class NumberKeyboardView extends LinearLayout implements View.OnClickListener {

    /**
     * Entered digits in tap order, one single-character string per key press; addInput creates a
     * new list if this was set to null.
     */
    public List<String> inputList = new ArrayList<>();

    public TextView[] numberKeys;

    public ImageView deleteKey;

    public InputValueListener listener;

    public LinearLayout keyboardLayout;

    public RelativeLayout backLayout;

    public NumberKeyboardView(Context context) {
        super(context);
        init();
    }

    public NumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Default cap on entered digits, used until setKeyNum changes it.
     */
    public static final int DEFAULT_KEY_NUM = 6;

    public int keyNum = DEFAULT_KEY_NUM;

    /**
     * 初始化自定义View
     */
    public final void init() {
        // Inflated with a null parent, so the layout's root params are not applied; MATCH_PARENT
        // is set explicitly before the view is added.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_number_keyboard, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(view);
        initViews(view);
    }

    /**
     * Joins the entries in order, e.g. ["1","2","3"] gives "123"; returns an empty string when the
     * list is null.
     */
    private String getAllInputStr() {
        if (inputList == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (String num : inputList) {
            sb.append(num);
        }
        return sb.toString();
    }

    /**
     * Appends only while fewer than keyNum digits are stored; at the cap the press is dropped with
     * no callback. With keyNum 6, the sixth digit reports complete=true and a seventh press does
     * nothing.
     */
    public final void addInput(String number) {
        if (inputList == null) {
            inputList = new ArrayList<>();
        }
        if (inputList.size() < keyNum) {
            inputList.add(number);
            if (listener != null) {
                listener.onInputValue(getAllInputStr(), inputList.size() == keyNum);
            }
        }
    }

    /**
     * Removes the last digit; a null or empty list is a no-op with no callback. After a removal
     * the flag is normally false, and it is true only if keyNum was lowered to the new size.
     */
    public final void deleteInput() {
        if (inputList != null && inputList.size() > 0) {
            inputList.remove(inputList.size() - 1);
            if (listener != null) {
                listener.onInputValue(getAllInputStr(), inputList.size() == keyNum);
            }
        }
    }

    public final void initViews(View view) {
        keyboardLayout = view.findViewById(R.id.ll_keyboard);
        // Index 9 holds key 0; onClick resolves digits by view id, so this order matters only to
        // code that indexes numberKeys.
        numberKeys = new TextView[10];
        numberKeys[0] = view.findViewById(R.id.key_1);
        numberKeys[1] = view.findViewById(R.id.key_2);
        numberKeys[2] = view.findViewById(R.id.key_3);
        numberKeys[3] = view.findViewById(R.id.key_4);
        numberKeys[4] = view.findViewById(R.id.key_5);
        numberKeys[5] = view.findViewById(R.id.key_6);
        numberKeys[6] = view.findViewById(R.id.key_7);
        numberKeys[7] = view.findViewById(R.id.key_8);
        numberKeys[8] = view.findViewById(R.id.key_9);
        numberKeys[9] = view.findViewById(R.id.key_0);

        deleteKey = view.findViewById(R.id.key_delete);
        backLayout = view.findViewById(R.id.layoutBack);
        for (int i = 0; i < 10; i++) {
            numberKeys[i].setOnClickListener(this);
        }
        deleteKey.setOnClickListener(this);
        backLayout.setOnClickListener(this);
    }

    /**
     * Hides only the inner keyboard layout with GONE; this view stays attached, and setShow
     * reverses it.
     */
    public final void hideKeyboard() {
        if (keyboardLayout.getVisibility() == VISIBLE) {
            keyboardLayout.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The back area hides the keyboard without clearing the entered digits.
        int id = v.getId();
        if (id == R.id.key_1) {
            addInput("1");
        } else if (id == R.id.key_2) {
            addInput("2");
        } else if (id == R.id.key_3) {
            addInput("3");
        } else if (id == R.id.key_4) {
            addInput("4");
        } else if (id == R.id.key_5) {
            addInput("5");
        } else if (id == R.id.key_6) {
            addInput("6");
        } else if (id == R.id.key_7) {
            addInput("7");
        } else if (id == R.id.key_8) {
            addInput("8");
        } else if (id == R.id.key_9) {
            addInput("9");
        } else if (id == R.id.key_0) {
            addInput("0");
        } else if (id == R.id.key_delete) {
            deleteInput();
        } else if (id == R.id.layoutBack) {
            hideKeyboard();
        }
    }

    public void setOnNumberKeyboardInputListener(InputValueListener listener) {
        this.listener = listener;
    }

    public void setShow() {
        if (keyboardLayout.getVisibility() == GONE) {
            keyboardLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns VISIBLE, INVISIBLE or GONE for the inner keyboard layout, not for this view.
     */
    public int getVisibleType() {
        return keyboardLayout.getVisibility();
    }

    /**
     * Does not trim digits already entered; only later adds, deletes and the complete flag use the
     * new cap.
     */
    public void setKeyNum(int keyNum) {
        this.keyNum = keyNum;
    }
}
