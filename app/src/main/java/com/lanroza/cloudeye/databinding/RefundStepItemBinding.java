/*
 * Draws one step of a refund progress timeline from a StepListBean: a numbered circle, connector
 * lines above and below it, the step text and its time. The step is the only variable. setStep
 * marks bit 0x1, and executeBindings recomputes every view whenever that bit or the full-refresh
 * bit is set. The current step gets yellow styling and the others grey, and the first and last
 * steps hide their outer connector. The step is not registered for change events, so edits inside
 * it need another setStep call.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

@SuppressWarnings("unchecked")
public class RefundStepItemBinding extends OrderRefundStepBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View upperLine;
    @NonNull
    private final android.widget.TextView stepNumView;
    @NonNull
    private final android.view.View lowerLine;
    @NonNull
    private final android.widget.TextView stepTextView;
    @NonNull
    private final android.widget.TextView stepTimeView;

    public RefundStepItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates six views under root, indices 0 to 5, and keeps all of them as fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private RefundStepItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find each view. Only the root is tagged again, through
        // setRootTag.
        this.rootLayout.setTag(null);
        this.upperLine = (android.view.View) bindings[1];
        this.upperLine.setTag(null);
        this.stepNumView = (android.widget.TextView) bindings[2];
        this.stepNumView.setTag(null);
        this.lowerLine = (android.view.View) bindings[3];
        this.lowerLine.setTag(null);
        this.stepTextView = (android.widget.TextView) bindings[4];
        this.stepTextView.setTag(null);
        this.stepTimeView = (android.widget.TextView) bindings[5];
        this.stepTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so the first pass binds every view even before
                // setStep is called.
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
        if (BR.item == variableId) {
            setStep((com.lanroza.cloudeye.shop.models.OrderRefundInfo.StepListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStep(@Nullable com.lanroza.cloudeye.shop.models.OrderRefundInfo.StepListBean step) {
        // Writes the inherited stepListBean field. Bit 0x1 then triggers a redraw of the whole
        // row.
        this.stepListBean = step;
        synchronized(this) {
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
        // Taking and clearing the flags under the lock keeps any bits set during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stepTotal = 0;
        String stepStepTime = null;
        boolean stepCurrentStatus = false;
        android.graphics.drawable.Drawable stepNumViewAndroidDrawableRefundShapeBoolStepAndroidDrawableRefundShapeGreyCircleBgAndroidDrawableShapeYellowOvalBgAndroidDrawableShapeGreyCircleBg = null;
        int lowerLineJavaLangIntegerStepAndroidColorDividerColorAndroidColorThemeColorYellowAndroidColorDividerColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStepNum = 0;
        int stepNumViewAndroidColorTextSecondaryAndroidColorTextWhite = 0;
        com.lanroza.cloudeye.shop.models.OrderRefundInfo.StepListBean step = stepListBean;
        boolean boolStepI = false;
        boolean stepNumViewJavaLangIntegerStepStepViewVISIBLEViewGONE = false;
        int upperLineIntegerUpperLineJavaLangIntegerUpperLineJavaLangIntegerStep = 0;
        int boolStepIViewVISIBLEViewGONE = 0;
        java.lang.String stepNumViewAndroidxDatabindingViewDataBindingSafeUnboxStepNumViewJavaLangString = null;
        java.lang.String stepText = null;
        int upperLineIntegerUpperLineUpperLineJavaLangIntegerUpperLineAndroidColorDividerColor = 0;

        // With a null step, the number and the total are both 0 and the status is false. The
        // number then reads "0", everything is grey, the upper line shows, and the lower line is
        // hidden because 0 equals 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (step != null) {
                    // read step.stepTime
                    stepStepTime = step.getStepTime();
                    // read step.stepNum
                    androidxDatabindingViewDataBindingSafeUnboxStepNum = step.getStepNum();
                    // read step.stepText
                    stepText = step.getStepText();
                    // read step.total
                    stepTotal = step.getTotal();
                    // read step.currentStatus
                    stepCurrentStatus = step.isCurrentStatus();
                }
            // One current-status flag picks all four styles at once. The current step gets a
            // yellow oval, a white number and yellow lines. Any other step gets a grey circle, a
            // secondary-colour number and divider-coloured lines.
            if((dirtyFlags & 0x3L) != 0) {
                if(stepCurrentStatus) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read (step.currentStatus) ? @drawable/shape_yellow_oval_bg : @drawable/shape_grey_circle_bg
                stepNumViewAndroidDrawableRefundShapeBoolStepAndroidDrawableRefundShapeGreyCircleBgAndroidDrawableShapeYellowOvalBgAndroidDrawableShapeGreyCircleBg = ((stepCurrentStatus) ? (getDrawableFromResource(stepNumView, R.drawable.shape_yellow_oval_bg)) : (getDrawableFromResource(stepNumView, R.drawable.shape_grey_circle_bg)));
                // read (step.currentStatus) ? @color/themeColorYellow:@color/divider_color
                lowerLineJavaLangIntegerStepAndroidColorDividerColorAndroidColorThemeColorYellowAndroidColorDividerColor = ((stepCurrentStatus) ? (getColorFromResource(lowerLine, R.color.themeColorYellow)) : (getColorFromResource(lowerLine, R.color.divider_color)));
                // read (step.currentStatus) ? @color/text_white:@color/text_secondary
                stepNumViewAndroidColorTextSecondaryAndroidColorTextWhite = ((stepCurrentStatus) ? (getColorFromResource(stepNumView, R.color.text_white)) : (getColorFromResource(stepNumView, R.color.text_secondary)));
                // read (step.currentStatus) ? @color/themeColorYellow:@color/divider_color
                upperLineIntegerUpperLineUpperLineJavaLangIntegerUpperLineAndroidColorDividerColor = ((stepCurrentStatus) ? (getColorFromResource(upperLine, R.color.themeColorYellow)) : (getColorFromResource(upperLine, R.color.divider_color)));


                // read java.lang.String.valueOf(step.stepNum)
                stepNumViewAndroidxDatabindingViewDataBindingSafeUnboxStepNumViewJavaLangString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxStepNum);
                // read (step.stepNum) == (1)
                boolStepI = (androidxDatabindingViewDataBindingSafeUnboxStepNum) == (1);
                // read (step.stepNum) == (step.total)
                stepNumViewJavaLangIntegerStepStepViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxStepNum) == (stepTotal);
            // Step number 1 hides the upper line, and a step number equal to the total hides the
            // lower one. Both use INVISIBLE, which keeps the space so every row has the same
            // geometry. With a total of 3: step 1 hides the upper line, step 2 shows both lines,
            // and step 3 hides the lower line. A single step (1 of 1) hides both.
            if((dirtyFlags & 0x3L) != 0) {
                if(boolStepI) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stepNumViewJavaLangIntegerStepStepViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read ((step.stepNum) == (1)) ? View.INVISIBLE : View.VISIBLE
                upperLineIntegerUpperLineJavaLangIntegerUpperLineJavaLangIntegerStep = ((boolStepI) ? (View.INVISIBLE) : (View.VISIBLE));
                // read ((step.stepNum) == (step.total)) ? View.INVISIBLE : View.VISIBLE
                boolStepIViewVISIBLEViewGONE = ((stepNumViewJavaLangIntegerStepStepViewVISIBLEViewGONE) ? (View.INVISIBLE) : (View.VISIBLE));

        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {



            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.upperLine, androidx.databinding.adapters.Converters.convertColorToDrawable(upperLineIntegerUpperLineUpperLineJavaLangIntegerUpperLineAndroidColorDividerColor));
            // The line colours become ColorDrawable backgrounds through convertColorToDrawable, so
            // each line's colour and visibility are set separately.
            this.upperLine.setVisibility(upperLineIntegerUpperLineJavaLangIntegerUpperLineJavaLangIntegerStep);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.stepNumView, stepNumViewAndroidDrawableRefundShapeBoolStepAndroidDrawableRefundShapeGreyCircleBgAndroidDrawableShapeYellowOvalBgAndroidDrawableShapeGreyCircleBg);
            // The number is turned into text with String.valueOf, so step 2 shows "2".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepNumView, stepNumViewAndroidxDatabindingViewDataBindingSafeUnboxStepNumViewJavaLangString);
            this.stepNumView.setTextColor(stepNumViewAndroidColorTextSecondaryAndroidColorTextWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lowerLine, androidx.databinding.adapters.Converters.convertColorToDrawable(lowerLineJavaLangIntegerStepAndroidColorDividerColorAndroidColorThemeColorYellowAndroidColorDividerColor));
            this.lowerLine.setVisibility(boolStepIViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepTextView, stepText);
            // The step text colour is left to StepListBean.setStepTextColor, which receives the
            // whole step, possibly null, on every refresh.
            com.lanroza.cloudeye.shop.models.OrderRefundInfo.StepListBean.setStepTextColor(this.stepTextView, step);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepTimeView, stepStepTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): step
        flag 1 (0x2L): null
    flag mapping end*/
}
