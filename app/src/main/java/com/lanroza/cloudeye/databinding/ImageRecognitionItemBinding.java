/*
 * Binds one ImageRecognition result to a list row. The image is loaded and colored by the class
 * CSS value, the class index, class name and reliability go into TextViews, and the row root
 * carries the result as its tag and the click listener. Dirty bits are 0x1 for the result, 0x2 for
 * the listener and 0x4 for a full redraw. executeBindings clears them under lock and updates only
 * the groups whose bits are set.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 *
 * 图片识别结果列表项的数据绑定
 *
 */
public class ImageRecognitionItemBinding extends ImageRecognitionBaseBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These two views are placed by id rather than by binding tag, landing in array slots 5
        // and 6; nothing in executeBindings writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.textView4, 6);
    }

    @NonNull
    private final android.widget.TextView scoreText;

    public ImageRecognitionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots in all: 0 to 4 come from the layout's binding tags, and 5 and 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ImageRecognitionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 2 stays in this class as scoreText, and the other six slots go to the parent.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[2];
        this.scoreText.setTag(null);
        this.scoreView.setTag(null);
        this.tag.setTag(null);
        setRootTag(root);
        // The full-redraw bit makes the first pass fill every bound view before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.item == variableId) {
            setRecognition((com.lanroza.cloudeye.models.ImageRecognition) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecognition(@Nullable com.lanroza.cloudeye.models.ImageRecognition recognition) {
        this.mRecognition = recognition;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step keeps a concurrent setter's bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanroza.cloudeye.models.ImageRecognition recognition = mRecognition;
        // With a null result, classCss and classIndex stay 0 and reliability stays 0f, so the
        // texts become "0" and "0.0" rather than empty.
        int recognitionClassCss = 0;
        java.lang.String recognitionShowImage = null;
        float recognitionReliability = 0f;
        java.lang.String recognitionClassIndexRecognitionReliability = null;
        java.lang.String recognitionClassName = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String recognitionClassIndexRecognition = null;
        int recognitionClassIndex = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if (recognition != null) {
                // read recognition.classCss
                recognitionClassCss = recognition.getClassCss();
                // read recognition.showImage()
                recognitionShowImage = recognition.showImage();
                // read recognition.reliability
                recognitionReliability = recognition.getReliability();
                // read recognition.className
                recognitionClassName = recognition.getClassName();
                // read recognition.classIndex
                recognitionClassIndex = recognition.getClassIndex();
            }
            // read (recognition.reliability) + ("")
            recognitionClassIndexRecognitionReliability = (recognitionReliability) + ("");
            // read (recognition.classIndex) + ("")
            recognitionClassIndexRecognition = (recognitionClassIndex) + ("");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same classCss value goes to setClassCssColor for both imageView and scoreText,
            // so both change together whenever the result changes.
            com.lanroza.cloudeye.models.ImageRecognition.setClassCssColor(this.imageView, recognitionClassCss);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImage(this.imageView, recognitionShowImage);
            this.rootLayout.setTag(recognition);
            // scoreText shows the class index, scoreView shows the reliability and tag shows the
            // class name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, recognitionClassIndexRecognition);
            com.lanroza.cloudeye.models.ImageRecognition.setClassCssColor(this.scoreText, recognitionClassCss);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, recognitionClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, recognitionClassIndexRecognitionReliability);
        }
        // Mask 0x6 means listener changed or full redraw; a result change alone (0x1 & 0x6 = 0)
        // leaves the listener as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
