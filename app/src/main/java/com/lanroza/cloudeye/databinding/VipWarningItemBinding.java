/*
 * Binds one expandable warning row. The warning object is registered as an observable in slot 0,
 * so its property notifications reach onChangeVipWarning and set dirty bits alongside those from
 * the two setters. executeBindings splits the work: type, time, title, text and HTML content are
 * reapplied when the whole warning changes. The expanded state drives the background, the arrow,
 * the toggle label and the visibility of the text and web views. The click listener goes on the
 * title view, whose tag carries the warning, so a listener receiving that view can read the row's
 * data back.
 */
package com.lanroza.cloudeye.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.vip.models.VipWarningList;

public class VipWarningItemBinding extends VipWarningBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView typeText;

    @NonNull
    private final TextView timeText;

    @NonNull
    private final TextView titleText;

    // shown only while the item is expanded
    @NonNull
    private final TextView contentText;

    public VipWarningItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots. sViewsWithIds is null, so all seven views are found through their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VipWarningItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the warning. The web view comes from slot 4 and the title view from
        // slot 6.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (WebView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeText = (TextView) bindings[1];
        this.typeText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[5];
        this.contentText.setTag(null);
        this.titleView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x4 are already taken, so invalidate uses 0x8. It falls in all three
                // masks (0xd, 0x9, 0xa), so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setVipWarning((VipWarningList) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVipWarning(@Nullable VipWarningList VipWarning) {
        // Moves the slot-0 property listener from any previous warning to this one, or only drops
        // it when given null, so onChangeVipWarning hears from the current object.
        updateRegistration(0, VipWarning);
        this.mVipWarning = VipWarning;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear BR.item, the id setVariable uses for the warning.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVipWarning((VipWarningList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVipWarning(VipWarningList VipWarning, int fieldId) {
        // A full-object change sets 0x1, which lies in both 0x9 and 0xd, so content and expanded
        // state are both refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipWarningList vipWarning = this.mVipWarning;
        String vipWarningWebViewData = null;
        String vipWarningTitle = null;
        String vipWarningCreateTimeFormat1 = null;
        String vipWarningTextData = null;
        String vipWarningTypeName = null;
        Drawable vipWarningExpendBackground = null;
        Drawable vipWarningExpendArrow = null;
        View.OnClickListener clickListener = this.mClickListener;
        String vipWarningExpendText = null;
        boolean vipWarningExpend = false;
        int vipWarningExpendVisibility = 0;

        // Example: a field-42 notification gives 0x4. 0x4 & 0xd is nonzero, so this block runs,
        // but 0x4 & 0x9 is 0, so the getters are skipped. The 0x9 block below is skipped too, so
        // the nulls are never written to the views.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0 && vipWarning != null) {
                    // read vipWarning.title
                    vipWarningTitle = vipWarning.getTitle();
                    // read vipWarning.textData
                    vipWarningTextData = vipWarning.getTextData();
                    // read vipWarning.webViewData
                    vipWarningWebViewData = vipWarning.getWebViewData();
                    // read vipWarning.createTimeFormat1
                    vipWarningCreateTimeFormat1 = vipWarning.getCreateTimeFormat1();
                    // read vipWarning.typeName
                    vipWarningTypeName = vipWarning.getTypeName();
            }
            // A null warning leaves expend false, so a cleared row shows the collapsed styling.
            if (vipWarning != null) {
                    // read vipWarning.expend
                    vipWarningExpend = vipWarning.isExpend();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(vipWarningExpend) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // Expanded picks the theme frame background and the up arrow; collapsed picks the
                // white background and the down arrow. Each drawable loads through the named
                // view's context.
                vipWarningExpendBackground = ((vipWarningExpend) ? (getDrawableFromResource(mboundView0, R.drawable.shape_theme_frame_bg_radius_8dp_solid)) : (getDrawableFromResource(mboundView0, R.drawable.shape_white_bg_8dp)));
                vipWarningExpendArrow = ((vipWarningExpend) ? (getDrawableFromResource(titleView, R.drawable.ic_arrow_up)) : (getDrawableFromResource(titleView, R.drawable.ic_arrow_down)));
                // collapse / expand label
                vipWarningExpendText = ((vipWarningExpend) ? "\u6536\u8d77" : "\u5c55\u5f00");
                // GONE rather than INVISIBLE, so a collapsed row takes no space for the text and
                // web views.
                vipWarningExpendVisibility = ((vipWarningExpend) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, vipWarningExpendBackground);
            // The same visibility applies to the content text and the web view, so the two always
            // show and hide together.
            this.contentText.setVisibility(vipWarningExpendVisibility);
            TextViewBindingAdapter.setDrawableRight(this.titleView, vipWarningExpendArrow);
            TextViewBindingAdapter.setText(this.titleView, vipWarningExpendText);
            this.webView.setVisibility(vipWarningExpendVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, vipWarningTypeName);
            TextViewBindingAdapter.setText(this.timeText, vipWarningCreateTimeFormat1);
            TextViewBindingAdapter.setText(this.titleText, vipWarningTitle);
            TextViewBindingAdapter.setText(this.contentText, vipWarningTextData);
            // The title view gets both the warning tag and the click listener, so the listener can
            // read which warning's row was tapped.
            this.titleView.setTag(vipWarning);
            CommonUtils.loadHtmlData(this.webView, vipWarningWebViewData);
        }
        // 0xa is the listener bit plus invalidate, so a warning change alone never resets the
        // listener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipWarning
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): vipWarning field change
        flag 3 (0x8L): null
        flags 4-11 (0x10L-0x800L): vipWarning.expend branches
    flag mapping end*/
}
