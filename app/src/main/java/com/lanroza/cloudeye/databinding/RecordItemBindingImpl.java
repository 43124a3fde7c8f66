/*
 * Fills one RecRecord row with its image, location, two date texts, two status labels, expert text
 * and an unread flag. setRecord sets bit 0x1, setClickListener sets 0x2 and invalidateAll sets
 * 0x4. executeBindings redoes every record-driven view under mask 0x5, attaches the listener under
 * 0x6 and loads the fixed flag image only under 0x4. Each of isMust, isRead and selfHandled is
 * compared with 1 to pick one of two values, and any other value, including the 0 that a null
 * record leaves, takes the second.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.models.RecRecord;
import com.lanroza.cloudeye.utils.ImageBindings;

public class RecordItemBindingImpl extends RecordItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All ten views are found through binding tags, and none is listed by id.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImageView mboundView9;

    public RecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            );
        // These two views are already held in superclass fields, so their tags are cleared through
        // those fields before the private fields take slots 0 and 3 to 9.
        this.imageView.setTag(null);
        this.frameLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in all three masks 0x5, 0x6 and 0x4, so a full refresh rewrites every
                // view and reloads the flag image.
                mDirtyFlags = 0x4L;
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
            setRecord((RecRecord) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(@Nullable RecRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // A new record updates texts, tint, tags and visibility but does not reload the flag
        // image, which depends only on 0x4.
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
        RecRecord record = mRecord;
        View.OnClickListener clickListener = mClickListener;
        String recordDrAndManualRecRequestMMdd = null;
        int recordIsMust = 0;
        int recordIsRead = 0;
        int recordSelfHandled = 0;
        int recordIsMustBooleanColorYellowBooleanColorGrey600 = 0;
        String recordDrAndManualRecRequestYYYY = null;
        String recordIsMustBooleanRequiredRecBooleANAnotrequiredReC = null;
        String recordExpertHandledString = null;
        String recordSelfHandledBooleanHandlednoHanDled = null;
        boolean recordIsMust1 = false;
        boolean recordIsRead1 = false;
        int recordIsRead1Integer8 = 0;
        String recordImageLocation = null;
        boolean recordSelfHandled1 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null record every string stays null and every int stays 0, so the row
                // shows the second label of each pair, grey600 tint and a visible unread flag.
                if (record != null) {
                    // read record.manualRecRequestMMdd
                    recordDrAndManualRecRequestMMdd = record.getManualRecRequestMMdd();
                    // read record.isMust
                    recordIsMust = record.getIsMust();
                    // read record.isRead
                    recordIsRead = record.getIsRead();
                    // read record.manualRecRequestYYYY
                    recordDrAndManualRecRequestYYYY = record.getManualRecRequestYYYY();
                    // read record.selfHandled
                    recordSelfHandled = record.getSelfHandled();
                    // read record.expertHandledString
                    recordExpertHandledString = record.getExpertHandledString();
                    // read record.imageLocation
                    recordImageLocation = record.getImageLocation();
                }


                // read record.isMust == 1
                recordIsMust1 = (recordIsMust) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(recordIsMust1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read record.isRead == 1
                recordIsRead1 = (recordIsRead) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(recordIsRead1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (record.isRead == 1) ? 8 : 0
                recordIsRead1Integer8 = (recordIsRead1) ? (8) : (0);
                // read record.selfHandled == 1
                recordSelfHandled1 = (recordSelfHandled) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(recordSelfHandled1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (record.isMust == 1) ? @color/yellow : @color/grey600
                recordIsMustBooleanColorYellowBooleanColorGrey600 = getColorFromResource(mboundView6, recordIsMust1 ? R.color.yellow : R.color.grey600);
                // read record.isMust == 1 ? "必答" : "非必答"
                recordIsMustBooleanRequiredRecBooleANAnotrequiredReC = recordIsMust1 ? "必答" : "非必答";
                // read record.selfHandled == 1 ? "已处理" : "待处理"
                recordSelfHandledBooleanHandlednoHanDled = recordSelfHandled1 ? "已处理" : "待处理";

        }
        if ((dirtyFlags & 0x5L) != 0) {



                // The image is drawn from the whole record, null included, rather than from a
                // single getter, so whatever it reads is refreshed with the rest of the row.
                RecRecord.showRecRecordImageHlb(this.imageView, record);
                // Both clickable views carry the record as their tag, so the listener can read the
                // row's record whichever of the two was tapped.
                this.frameLayout.setTag(record);
                this.mboundView0.setTag(record);
                TextViewBindingAdapter.setText(this.mboundView3, recordImageLocation);
                TextViewBindingAdapter.setText(this.mboundView4, recordDrAndManualRecRequestMMdd);
                TextViewBindingAdapter.setText(this.mboundView5, recordDrAndManualRecRequestYYYY);
                TextViewBindingAdapter.setText(this.mboundView6, recordIsMustBooleanRequiredRecBooleANAnotrequiredReC);
                TextViewBindingAdapter.setText(this.mboundView7, recordSelfHandledBooleanHandlednoHanDled);
                TextViewBindingAdapter.setText(this.mboundView8, recordExpertHandledString);
                // the unread flag is hidden once the record is read
                this.mboundView9.setVisibility(recordIsRead1Integer8);

            // setBackgroundTintList exists only from API 21, so on older devices only the label's
            // text changes with isMust.
            if (getBuildSdkInt() >= 21) {
                this.mboundView6.setBackgroundTintList(Converters.convertColorToColorStateList(recordIsMustBooleanColorYellowBooleanColorGrey600));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // The same listener is attached to the frame and to the root.
                this.frameLayout.setOnClickListener(clickListener);
                this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {



                // The flag image comes from a fixed path that no variable feeds, so it is bound
                // only on a full refresh, while its visibility changes with each record.
                ImageBindings.bindShowImageEmpty(this.mboundView9,"/Images/app/ic_flag_unread.png");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
