/*
 * Implements the reply dialog binding. It locates the layout's views once, keeps a bit mask of
 * which listeners changed, and on the rebind pass copies the current listeners onto the two
 * buttons. Setters may run on any thread, because the mask is read and cleared under the object's
 * lock and the view work happens later in executeBindings. The constructor ends with
 * invalidateAll, so the first bind always runs; if no listener was set, it sets null on both
 * buttons.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Binds dialog_reply_layout: root at index 0, 6 indexed views in all.
 */
public class ReplyDialogBindingImpl extends ReplyDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slots 1 and 2 are absent because those
        // views carry binding tags and are found through them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.list_pic, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /** Bits: 0x1 imageClickListener, 0x2 textClickListener, 0x4 full rebind. */
    private long mDirtyFlags = -1L;

    public ReplyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0, the two buttons at 1 and 2, and the id-mapped
        // views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReplyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (EditText) bindings[4]
            , (RecyclerView) bindings[5]);
        // Clears the lookup tags from the tagged views now that they are held in fields.
        this.addImageButton.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 0x4 alone is enough, since executeBindings tests the
            // whole 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // setOnClickBySubmit feeds the text listener, which ends up on submitButton. An unknown id
        // returns false and leaves the state unchanged.
        if (BR.onClickListener == variableId) {
            setImageClickListener((OnClickListener) variable);
        } else if (BR.setOnClickBySubmit == variableId) {
            setTextClickListener((OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageClickListener(@Nullable OnClickListener imageClickListener) {
        this.mImageClickListener = imageClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        // Schedules executeBindings instead of touching the view now, so several setter calls
        // before the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setTextClickListener(@Nullable OnClickListener textClickListener) {
        this.mTextClickListener = textClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.setOnClickBySubmit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the mask to zero under the lock, so a setter that races with this pass marks a
        // fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListener imageClickListener = this.mImageClickListener;
        OnClickListener textClickListener = this.mTextClickListener;
        // Any dirty bit resets both buttons. After setImageClickListener the mask is 0x1, and 0x1
        // & 0x7 is nonzero, so submitButton is also given its unchanged listener again.
        if ((dirtyFlags & 0x7L) != 0) {
            this.addImageButton.setOnClickListener(imageClickListener);
            this.submitButton.setOnClickListener(textClickListener);
        }
    }
}
