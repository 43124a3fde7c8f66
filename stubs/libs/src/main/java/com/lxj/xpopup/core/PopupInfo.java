// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the options a Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean autoOpenSoftInput;
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    public View atView;
    public SimpleCallback xPopupCallback;
}
