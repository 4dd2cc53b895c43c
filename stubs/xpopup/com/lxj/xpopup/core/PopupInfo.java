// Stands in for XPopup's PopupInfo (com.github.li-xiaojun:XPopup): the settings one popup is shown with.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    /** Navigation-bar height that the popup keeps clear at the bottom of the screen, in pixels. */
    public int navigationBarHeight;
}
