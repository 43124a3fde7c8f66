/*
 * Fills one expert-response row with a head image, name, detail and a status label whose text and
 * color depend on confirmStatus. setExpertResponse stores the record, sets bit 0x1 and requests a
 * rebind; invalidateAll sets 0x2, and executeBindings rewrites all five views when either bit is
 * in mask 0x3. The status is decided in two stages: equality with 1 is tested first, and only when
 * that fails does the pass test for 2 and look up the color and text for that branch.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.hlb.models.ExpertManualRecord;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.CircleImageView;

public class ExpertResponseItemBindingImpl extends ExpertResponseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views that the superclass exposes are mapped by id, to slots 5 and 6 of the
        // 7-entry array; slots 0 to 4 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout1, 5);
        sViewsWithIds.put(R.id.imageView1, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ExpertResponseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExpertResponseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first bind runs with a null record, so the status takes the branch for values other
        // than 1 and 2, which uses grey text, and the other texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The record arrives under BR.item even though the setter and field carry the
        // expertResponse name, so callers of setVariable must use BR.item.
        if (BR.item == variableId) {
            setExpertResponse((ExpertManualRecord.ExpertResponseListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpertResponse(@Nullable ExpertManualRecord.ExpertResponseListBean ExpertResponse) {
        this.mExpertResponse = ExpertResponse;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ExpertManualRecord.ExpertResponseListBean expertResponse = mExpertResponse;
        String expertResponseHeadImg = null;
        String expertResponseDetail = null;
        boolean expertResponseConfirmStatus1 = false;
        int expertResponseConfirmStatus = 0;
        String expertResponseName = null;
        boolean expertResponseConfirmStatus2 = false;
        int expertResponseConfirmStatus2Color = 0;
        String expertResponseConfirmStatus2Text = null;
        int expertResponseConfirmStatusColor = 0;
        String expertResponseConfirmStatusText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves every value at its default, and status 0 then falls to the
                // grey branch.
                if (expertResponse != null) {
                    // read expertResponse.headImg
                    expertResponseHeadImg = expertResponse.getHeadImg();
                    // read expertResponse.detail
                    expertResponseDetail = expertResponse.getDetail();
                    // read expertResponse.confirmStatus
                    expertResponseConfirmStatus = expertResponse.getConfirmStatus();
                    // read expertResponse.name
                    expertResponseName = expertResponse.getName();
                }


                // read expertResponse.confirmStatus == 1
                expertResponseConfirmStatus1 = (expertResponseConfirmStatus) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x10 and 0x100 request the fallback color and text, and they are set only
                // when the status is not 1.
                if(expertResponseConfirmStatus1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // text and color for any status other than 1
        if ((dirtyFlags & 0x110L) != 0) {



                // read expertResponse.confirmStatus == 2
                expertResponseConfirmStatus2 = (expertResponseConfirmStatus) == (2);
            if((dirtyFlags & 0x10L) != 0) {
                if(expertResponseConfirmStatus2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(expertResponseConfirmStatus2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                // The color is resolved through the status view. For example, status 2 gives
                // text_red, while status 0 or 5 gives text_grey_60.
                expertResponseConfirmStatus2Color = getColorFromResource(mboundView3, expertResponseConfirmStatus2 ? R.color.text_red : R.color.text_grey_60);
            }
            if((dirtyFlags & 0x100L) != 0) {
                // The first label is for status 2 and the second for any status other than 1 and
                // 2.
                expertResponseConfirmStatus2Text = expertResponseConfirmStatus2 ? "\u672a\u8bca\u65ad\u51fa\u9ec4\u9f99\u75c5" : "\u5f53\u524d\u7167\u7247\u65e0\u6cd5\u5224\u65ad";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // Status 1 overrides with text_yellow and its own label; any other status uses the
                // values computed above, which are always present because a status other than 1
                // sets 0x10 and 0x100.
                expertResponseConfirmStatusColor = expertResponseConfirmStatus1 ? getColorFromResource(mboundView3, R.color.text_yellow) : expertResponseConfirmStatus2Color;
                expertResponseConfirmStatusText = expertResponseConfirmStatus1 ? "\u7591\u4f3c\u9ec4\u9f99\u75c5" : expertResponseConfirmStatus2Text;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // All five views are written in the same pass, so a changed record never leaves
                // one view showing the previous row's data.
                ImageBindings.bindShowCircleHead(this.mboundView1, expertResponseHeadImg);
                TextViewBindingAdapter.setText(this.mboundView2, expertResponseName);
                TextViewBindingAdapter.setText(this.mboundView3, expertResponseConfirmStatusText);
                this.mboundView3.setTextColor(expertResponseConfirmStatusColor);
                TextViewBindingAdapter.setText(this.mboundView4, expertResponseDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
