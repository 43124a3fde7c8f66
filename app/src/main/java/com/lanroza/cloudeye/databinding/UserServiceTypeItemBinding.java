/*
 * Shows one service entry as an icon, a title and an unread-count badge inside a clickable
 * container. setServiceType and setClickListener store their value, set bit 0x1 or 0x2 and request
 * a rebind, while 0x4 marks a full refresh. executeBindings clears the bits under a lock and
 * updates only the views whose mask matches. The icon and title are delegated to static
 * UserServiceType methods that receive the whole item.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.models.UserServiceType;

public class UserServiceTypeItemBinding extends UserServiceTypeItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView keFuCountText;
    @NonNull
    private final TextView titleText;
    private long dirtyFlags = -1L;

    public UserServiceTypeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are collected; index 0 is the container and indices 1 to 3 are the
        // icon, the count text and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserServiceTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slot is reserved, so the service type is never observed. Only calling
        // setServiceType again refreshes the views, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.keFuCountText = (TextView) bindings[2];
        this.keFuCountText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both the item mask 0x5 and the listener mask 0x6, so the first pass sets
            // everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type fails at the cast.
        if (BR.item == variableId) {
            setServiceType((UserServiceType) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * There is no updateRegistration call here, in line with the zero slot count passed to the
     * base.
     */
    public void setServiceType(@Nullable UserServiceType ServiceType) {
        this.mServiceType = ServiceType;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are cleared before the views are touched, so changes made during this pass
            // schedule a new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserServiceType serviceType = mServiceType;
        String keFuUnReadText = null;
        View.OnClickListener clickListener = mClickListener;
        int keFuUnRead = 0;
        int keFuCountTextVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null service type leaves the unread count at 0, which hides the badge; the icon
            // and title methods still receive null.
            if (serviceType != null) {
                // read serviceType.keFuUnRead
                keFuUnRead = serviceType.getKeFuUnRead();
            }


            // Converts the int to text, for example 7 gives "7".
            keFuUnReadText = "" + keFuUnRead;

            // Only exactly 0 hides the badge; any other count, including a negative one, is shown.
            boolean keFuUnReadIsZero = (keFuUnRead) == (0);
            if ((dirtyFlags & 0x5L) != 0) {
                if (keFuUnReadIsZero) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // the unread count is hidden when there is nothing unread
            keFuCountTextVisibility = ((keFuUnReadIsZero) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.containerLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Tagging the container with the item lets the click listener read it back from the
            // clicked view.
            this.containerLayout.setTag(serviceType);
            UserServiceType.setIconByUserServiceType(this.iconImage, serviceType);
            TextViewBindingAdapter.setText(this.keFuCountText, keFuUnReadText);
            this.keFuCountText.setVisibility(keFuCountTextVisibility);
            UserServiceType.setTitleByUserServiceType(this.titleText, serviceType);
        }
    }
}
