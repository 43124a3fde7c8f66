/*
 * Binds a WeatherMinutely.NoticeEntity to a three-view notice row made of a root layout, an icon
 * and a message text. setNoticeEntity raises bit 0x1 of a dirty mask and invalidateAll sets bit
 * 0x2, and each then asks for a rebind. executeBindings takes and clears the mask. If either bit
 * is set, it passes the message type to NoticeEntity.setWeatherNoticeIcon for the icon and the
 * message text to the text view.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class NoticeEntityItemBinding extends NoticeEntityBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView messageText;

    public NoticeEntityItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: 0 is the root layout, 1 the icon and 2 the message text, which the private
        // constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoticeEntityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There are zero local observable fields, so onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
        );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.messageText = (android.widget.TextView) bindings[2];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x2, dropping the all-ones start value; 0x2 still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted. Any other id returns false and leaves the binding unchanged,
        // and a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setNoticeEntity((com.lanroza.cloudeye.weather.WeatherMinutely.NoticeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoticeEntity(@Nullable com.lanroza.cloudeye.weather.WeatherMinutely.NoticeEntity NoticeEntity) {
        this.noticeEntity = NoticeEntity;
        synchronized(this) {
            // Bit 0x1 records a new entity; the OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the mask under the lock means a set that happens during
            // binding triggers its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // noticeEntity
        com.lanroza.cloudeye.weather.WeatherMinutely.NoticeEntity noticeEntity = this.noticeEntity;
        // noticeEntity != null ? noticeEntity.getMessageText() : null
        java.lang.String noticeEntityMessageText = null;
        // noticeEntity != null ? noticeEntity.getMessageType() : null
        java.lang.String noticeEntityMessageType = null;


        if ((dirtyFlags & 0x3L) != 0) {


                // read noticeEntity != null ? noticeEntity.getMessageText() : null
                noticeEntityMessageText = ((noticeEntity != null) ? (noticeEntity.getMessageText()) : (null));
                // read noticeEntity != null ? noticeEntity.getMessageType() : null
                noticeEntityMessageType = ((noticeEntity != null) ? (noticeEntity.getMessageType()) : (null));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The static setWeatherNoticeIcon chooses the icon from the message type, and it
            // receives null when the entity is null.
            com.lanroza.cloudeye.weather.WeatherMinutely.NoticeEntity.setWeatherNoticeIcon(this.iconView, noticeEntityMessageType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, noticeEntityMessageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
