// A small stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this
// project: a picker of up to three linked wheels (e.g. province, city, district); the second and
// third wheels list the children of the item chosen on the wheel before.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(Context context, Options options, OnOptionsSelectListener listener) {
        super(context, options);
        this.listener = listener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fill(wheel2, childrenOf(items2, newVal), 0));
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fill(wheel3, childrenOf(childrenOf(items3, wheel1.getValue()), newVal), 0));
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.items1 = options1Items;
        this.items2 = options2Items;
        this.items3 = options3Items;
        fill(wheel1, items1, 0);
        fill(wheel2, childrenOf(items2, 0), 0);
        fill(wheel3, childrenOf(childrenOf(items3, 0), 0), 0);
    }

    @Override
    protected void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), submitView);
        }
    }

    private static <E> E childrenOf(List<E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private void fill(NumberPicker wheel, List<?> items, int value) {
        if (wheel == wheel2 || wheel == wheel3) {
            wheel.setVisibility(items == null ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        String[] labels = new String[items == null || items.isEmpty() ? 1 : items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items == null || items.isEmpty() ? "" : String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(value);
        if (wheel == wheel2) {
            fill(wheel3, childrenOf(childrenOf(items3, wheel1.getValue()), value), 0);
        }
    }
}
