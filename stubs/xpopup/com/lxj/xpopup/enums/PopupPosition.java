// A small stand-in for the XPopup library (com.lxj.xpopup), written for this project: the side a
// drawer or attached popup opens on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
