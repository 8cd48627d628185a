// A small stand-in for the XPopup library (com.lxj.xpopup), written for this project: the options
// XPopup.Builder collects and hands to the popup it shows.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x6F000000;
    public boolean isLightStatusBar;
    public PopupPosition popupPosition;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean enableDrag = true;
    public boolean autoFocusEditText = true;
    public boolean isMoveUpToKeyboard = true;
    public boolean hasNavigationBar = true;
    public boolean hasStatusBar = true;
    public boolean isDestroyOnDismiss;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
}
