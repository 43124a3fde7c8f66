/*
 * Binds a TopicMenuBean's subtitle and advert text into two text views, and hides each view when
 * its text is null or empty. setTopicMenu and the menu's observer callback set bits in mDirtyFlags
 * under the object's lock, and setTopicMenu also requests a rebind. executeBindings later reads
 * and clears those flags. It writes the two text views only when the menu bit or the all-bit is
 * set. The base class holds the title, countdown and navigation list views found by id, while this
 * class tags and binds only the root and the two text views.
 */
package com.lanroza.cloudeye.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.activity.FullReductionActivityFragment;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo.TopicMenuBean;

/**
 * Dirty bits: 1 is topicMenu and 4 is everything. Mask 5 in executeBindings covers either.
 */
public class TopicMenuBinding extends TopicMenuBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts at -1 with every bit set until the constructor's invalidateAll narrows it to 4. Every
     * read and write happens inside synchronized (this), so setters on another thread cannot lose
     * bits during a bind pass.
     */
    private long mDirtyFlags;

    static {
        // Slots 3 to 5 are the base class views. Slots 1 and 2 are the two text views, reached
        // through their binding tags.
        sViewsWithIds.put(R.id.textView1, 3);
        sViewsWithIds.put(R.id.countdownView, 4);
        sViewsWithIds.put(R.id.listNav, 5);
    }

    public TopicMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must stay one above the highest slot index, 5, that the constructor casts
        // from the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TopicMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the menu, matching
        // updateRegistration(0, ...) in setTopicMenu and the slot check in onFieldChange.
        super(bindingComponent, root, 1, (CountdownView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        setRootTag(root);
        // invalidateAll runs last because the rebind it schedules reads mboundView1 and
        // mboundView2, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 77 and 9 are the accepted variables; 9 is also passed to notifyPropertyChanged in
        // setTopicMenu. Any other id returns false.
        if (BR.fragment == variableId) {
            setTopicActivityInfo((FullReductionActivityFragment) variable);
        } else if (BR.topicMenu == variableId) {
            setTopicMenu((TopicMenuBean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTopicActivityInfo(@Nullable FullReductionActivityFragment topicActivityInfo) {
        // Only stores the value; no dirty bit is set and no rebind is scheduled.
        this.mTopicActivityInfo = topicActivityInfo;
    }

    @Override
    public void setTopicMenu(@Nullable TopicMenuBean topicMenu) {
        // Registers at observer slot 0, so whole-object changes to the menu reach
        // onTopicMenuChanged.
        updateRegistration(0, topicMenu);
        this.mTopicMenu = topicMenu;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.topicMenu);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observer, so changes reported for any other slot are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onTopicMenuChanged((TopicMenuBean) object, fieldId);
    }

    private boolean onTopicMenuChanged(TopicMenuBean Object, int fieldId) {
        // Only field id 0, the whole-object notification, marks the menu dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TopicMenuBean topicMenu = this.mTopicMenu;
        // These defaults are only used when the mask check below fails, and in that case no view
        // is written at all.
        String subTitle = null;
        int subTitleVisibilityValue = 0;
        String advContent = null;
        int advVisibilityValue = 0;
        if ((dirtyFlags & 5) != 0) {
            if (topicMenu != null) {
                subTitle = topicMenu.getSubTitle();
                advContent = topicMenu.getAdvContent();
            }
            // Null or empty text hides its view (8 is View.GONE, 0 is View.VISIBLE). With no
            // topicMenu, both texts are null and both views are hidden.
            boolean subTitleVisibilityBool = TextUtils.isEmpty(subTitle);
            boolean advVisibilityBool = TextUtils.isEmpty(advContent);
            // Bits 8 to 64 only record which branch was taken in this pass. They live in the local
            // copy and are never written back to mDirtyFlags.
            if ((dirtyFlags & 5) != 0) {
                if (subTitleVisibilityBool) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (advVisibilityBool) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // For example, a subtitle of "" makes isEmpty true, which gives 8 and hides the view,
            // while "Sale" gives 0 and shows it.
            subTitleVisibilityValue = subTitleVisibilityBool ? 8 : 0;
            // When the advert text is non-empty, advVisibilityValue keeps its initial 0, so the
            // view stays visible.
            if (advVisibilityBool) {
                advVisibilityValue = 8;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            // Text is set before visibility on every pass, so a hidden view still receives the
            // current, possibly null, text.
            TextViewBindingAdapter.setText(this.mboundView1, subTitle);
            this.mboundView1.setVisibility(subTitleVisibilityValue);
            TextViewBindingAdapter.setText(this.mboundView2, advContent);
            this.mboundView2.setVisibility(advVisibilityValue);
        }
    }
}
