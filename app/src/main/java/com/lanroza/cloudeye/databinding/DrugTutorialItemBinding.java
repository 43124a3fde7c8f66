/*
 * Binds one DrugTutorialFeedback.DataListBean to a tutorial list item. The bean's image and name
 * go into the card, its checked state toggles the divider, and a click listener supplied from
 * outside goes on the card. Setters and the bean's own change notifications OR bits into
 * dirtyFlags (0x1 bean, 0x2 listener, 0x4 bean field 15, 0x8 everything) and request a rebind.
 * executeBindings then clears the flags and rewrites only the views whose masks match.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.pesticide.models.DrugTutorialFeedback;
import com.lanroza.cloudeye.utils.ImageBindings;

public class DrugTutorialItemBinding extends DrugTutorialBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because all five views are reached through binding tags, not through ids.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ImageView itemImage;
    @NonNull
    private final TextView itemTitle;
    @NonNull
    private final View itemDivider;
    private long dirtyFlags = -1L;

    public DrugTutorialItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, with indices 0 to 4 for the five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private DrugTutorialItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which follows the bean.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.itemImage = (ImageView) bindings[2];
        this.itemImage.setTag(null);
        this.itemTitle = (TextView) bindings[3];
        this.itemTitle.setTag(null);
        this.itemDivider = (View) bindings[4];
        this.itemDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so it alone forces a full pass.
            dirtyFlags = 0x8;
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
        // Returns false for any other id, so callers know the variable is not used here.
        if (BR.item == variableId) {
            setDataListBean((DrugTutorialFeedback.DataListBean) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataListBean(@Nullable DrugTutorialFeedback.DataListBean DataListBean) {
        // Registering before storing makes slot 0 follow the new bean and stop following the old
        // one, so the new bean's property changes reach onFieldChange.
        updateRegistration(0, DataListBean);
        this.dataListBean = DataListBean;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDataListBeanChanged((DrugTutorialFeedback.DataListBean) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is a whole-object change and sets the bean bit. Id 15 sets only 0x4, which
     * re-reads the checked state and the divider but not the image or the title.
     */
    private boolean onDataListBeanChanged(DrugTutorialFeedback.DataListBean dataListBeanCheckedCheckeddataListBeanImagedataListBeanCheckedCheckeddataListBeanAgrName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock, so bits set during this pass wait for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean dataListBeanChecked = false;
        String dataListBeanImage = null;
        String dataListBeanAgrName = null;
        int dividerVisibility = 0;
        DrugTutorialFeedback.DataListBean dataListBean = this.dataListBean;
        View.OnClickListener clickListener = this.clickListener;

        // Mask 0xd covers bean, field 15 and full changes. The nested 0x9 check skips the image
        // and name when only field 15 changed.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (dataListBean != null) {
                    // read dataListBean.image
                    dataListBeanImage = dataListBean.getImage();
                    // read dataListBean.agrName
                    dataListBeanAgrName = dataListBean.getAgrName();
                }
            }

            // A null bean reads as unchecked, so the divider becomes INVISIBLE rather than GONE
            // and keeps its space in the layout.
            if (dataListBean != null) {
                // read dataListBean.checked
                dataListBeanChecked = dataListBean.isChecked();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (dataListBeanChecked) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read dataListBean.checked ? View.VISIBLE : View.INVISIBLE
            dividerVisibility = dataListBeanChecked ? View.VISIBLE : View.INVISIBLE;
        }
        // 0xa means the listener changed or everything changed. A null listener removes the card's
        // click handler.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The card's tag carries the current bean, so a listener shared across items can read
            // the item from the clicked view.
            this.cardView.setTag(dataListBean);
            ImageBindings.bindLoadImgNormal(this.itemImage, dataListBeanImage);

            TextViewBindingAdapter.setText(this.itemTitle, dataListBeanAgrName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.itemDivider.setVisibility(dividerVisibility);
        }
    }
}
