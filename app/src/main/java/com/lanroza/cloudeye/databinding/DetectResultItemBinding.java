/*
 * Binds one detection result to a row made of an image and two texts, rebinding only what changed
 * by way of a bit set of dirty flags. Each setter stores its value, raises its bit under the
 * object lock and requests a rebind. executeBindings later takes and clears the bits in one locked
 * step and writes values to the views. Bit 1 marks the result, bit 2 the listener and bit 4 a full
 * refresh, which the constructor triggers so that the first pass fills every view.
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
import com.lanroza.cloudeye.feedback.models.DetectResultInfo;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;

public class DetectResultItemBinding extends DetectResultBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIndexes;

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags;

    public DetectResultItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds four views in the inflated tree: index 0 is the root layout, 1 the
        // image and 2 and 3 the two texts, which is how the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIndexes));
    }

    private DetectResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);

        this.dirtyFlags = -1L;
        this.classImage.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        // The mapped views have their tags cleared; the root's tag is later set to the bound
        // result, so the row's item can be read back from the clicked view.
        this.rootLayout.setTag((Object) null);
        this.classNameText.setTag((Object) null);
        this.reliabilityText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 4 alone is enough to select both masks in
            // executeBindings, 5 and 6.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setDetectResult((DetectResultInfo) variable);
        } else {
            // Only the item id and the literal 33 are accepted; any other id returns false and
            // leaves state untouched.
            if (33 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setOnClickListener((View.OnClickListener) variable);
        }

        return variableSet;
    }

    public void setDetectResult(@Nullable DetectResultInfo detectResult) {
        this.detectResult = detectResult;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setOnClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags together means a setter that runs during the bind
            // raises a fresh bit for another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DetectResultInfo detectResult = this.detectResult;
        View.OnClickListener clickListener = this.clickListener;
        String className = null;
        double reliability = 0.0D;
        String classImageURL = null;
        String reliabilityStr = null;
        // Mask 5 is the result bit or the full-refresh bit. With a null result, the name and URL
        // bind as null and the reliability text is formatted from 0.0.
        if ((5L & dirtyFlags) != 0L) {
            if (detectResult != null) {
                className = detectResult.getClassName();
                classImageURL = detectResult.getClassImageURL();
                reliability = detectResult.getReliability();
            }

            reliabilityStr = CommonUtils.formatDecimalFloor2(reliability);
        }

        // Mask 6 is the listener bit or the full-refresh bit. For example, after
        // setOnClickListener alone the flags are 2, so only the listener is rebound.
        if ((dirtyFlags & 6L) != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
        }

        if ((5L & dirtyFlags) != 0L) {
            ImageBindings.bindShowImage(this.classImage, classImageURL);
            this.rootLayout.setTag(detectResult);
            TextViewBindingAdapter.setText(this.classNameText, className);
            TextViewBindingAdapter.setText(this.reliabilityText, reliabilityStr);
        }

    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        includedLayouts = null;
        sparseIndexes = null;
    }
}
