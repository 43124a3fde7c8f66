/*
 * Binds one GoodsInfo and one click listener onto four views: an inherited image view, an icon
 * ImageView, a name text and the LinearLayout that takes clicks. Setters store a value, set a
 * dirty bit (0x1 goods info, 0x2 listener, 0x4 full refresh) and call requestRebind.
 * executeBindings takes and clears the bits and updates only the views those bits cover. The
 * GoodsInfo is observed in slot 0, so a notice that all its properties changed also schedules a
 * pass.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;

public class GoodsInfoSimpleBinding extends GoodsInfoBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray = null;
    
    private long dirtyFlags;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.ImageView goodsImage;
    @NonNull
    private final android.widget.TextView goodsName;
    
    public GoodsInfoSimpleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the four bound views into an array; index 1 goes to the superclass
        // constructor, and indices 0, 2 and 3 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
    }
    private GoodsInfoSimpleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // Every bit starts set; invalidateAll then leaves 0x4, which passes both the 0x5 and 0x6
        // masks, so the first pass binds every view.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings relied on, which leaves the container's tag free for
        // the item object.
        this.image.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.goodsImage = (android.widget.ImageView) bindings[2];
        this.goodsImage.setTag(null);
        this.goodsName = (android.widget.TextView) bindings[3];
        this.goodsName.setTag(null);
        // Links this binding to its root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x4 from a full refresh that has not been
            // executed yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGoodsInfo((com.lanroza.cloudeye.shop.models.GoodsInfo) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown variable id stores nothing and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setGoodsInfo(@Nullable com.lanroza.cloudeye.shop.models.GoodsInfo GoodsInfo) {
        // Moves observation slot 0 from the old GoodsInfo to this one, so notices from the new
        // object reach onFieldChange.
        updateRegistration(0, GoodsInfo);
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        // requestRebind postpones the work, so setting both the item and the listener leads to a
        // single pass over the bits 0x3.
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGoodsInfoChanged((com.lanroza.cloudeye.shop.models.GoodsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsInfoChanged(com.lanroza.cloudeye.shop.models.GoodsInfo GoodsInfo, int fieldId) {
        switch (fieldId) {
            // 0: every property of the goods info changed
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            // Any property id other than 0 returns false and leaves the flags untouched.
            return false;
        }
        
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Copying and clearing the flags under the lock keeps bits that setters add during
                // this pass for the next pass.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            java.lang.String goodsInfoImage = null;
            com.lanroza.cloudeye.shop.models.GoodsInfo goodsInfo = mGoodsInfo;
            android.view.View.OnClickListener clickListener = mClickListener;
            java.lang.String goodsInfoGoodsName = null;
            java.lang.String goodsInfoIconUrl = null;
        
            // 0x5 means a new or changed goods info, or a full refresh; a null GoodsInfo leaves
            // the image, name and icon strings null.
            if ((dirtyFlags & 0x5L) != 0) {
            
        
                        if (goodsInfo != null) {
                            // read goodsInfo.image
                            goodsInfoImage = goodsInfo.getImage();
                            // read goodsInfo.goodsName
                            goodsInfoGoodsName = goodsInfo.getGoodsName();
                            // read goodsInfo.iconUrl
                            goodsInfoIconUrl = goodsInfo.getIconUrl();
                        }
                }
                if ((dirtyFlags & 0x5L) != 0) {
        
                    // The inherited image view gets the image string through bindShowImage, while
                    // the private goodsImage gets the icon URL through bindLoadImgNormal.
                    com.lanroza.cloudeye.utils.ImageBindings.bindShowImage(this.image, goodsInfoImage);
                    // The item is stored as the container's tag, so the listener it calls can read
                    // the item from the clicked view.
                    this.container.setTag(goodsInfo);
                    com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.goodsImage, goodsInfoIconUrl);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsInfoGoodsName);
                }
                // Example: flags 0x1 from setGoodsInfo alone fail the 0x6 test, so the listener
                // stays attached as it was.
                if ((dirtyFlags & 0x6L) != 0) {
        
                    this.container.setOnClickListener(clickListener);
                }
            }
    }
