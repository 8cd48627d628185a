// Stand-in for Matisse's OnCheckedListener (com.zhihu.matisse.listener): told when "original" is toggled.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
