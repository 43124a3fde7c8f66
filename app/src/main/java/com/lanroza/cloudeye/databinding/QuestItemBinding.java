/*
 * Binds a quest entry and a click listener onto a list row: cover image, title, score, and a
 * status button whose label and tint depend on the entry's status. The entry is registered as
 * observable field 0, so property changes on it also flow through onFieldChange into dirty bits
 * and a rebind. Bit 0x1 means a new entry or a whole-entry change, 0x2 a new listener, 0x4 a
 * change reported with field id 48, and 0x8 a full refresh from invalidateAll. executeBindings
 * takes a snapshot of these bits and clears them under the lock, then updates only the views whose
 * mask matches.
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

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.home.UserAllQuest.DataBean;

public class QuestItemBinding extends QuestItemBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView scoreText;
    private long dirtyFlags = -1;

    public QuestItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: index 0 is the root layout, 1 the cover, 2 the title, 3 the score,
        // and 4 the status button owned by the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observed quest entry used by setQuestItem.
        super(bindingComponent, root,1
                , (TextView) bindings[4]
        );
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.scoreText = (TextView) bindings[3];
        this.scoreText.setTag(null);
        // statusButton was assigned by the superclass constructor, so only its tag is cleared
        // here.
        this.statusButton.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies every mask (0x9, 0xa, 0xd), so the first pass fills all
                // views.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setQuestItem((DataBean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestItem(@Nullable DataBean QuestItem) {
        // Moves the change listener from any previous entry to this one (or drops it for null)
        // before storing the entry, so only the current entry triggers rebinds.
        updateRegistration(0, QuestItem);
        this.mQuestItem = QuestItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false and no rebind is requested.
        switch (localFieldId) {
        case 0 :
            return onQuestItemChanged((DataBean) object, fieldId);
        }
        return false;
    }
    private boolean onQuestItemChanged(DataBean QuestItem, int fieldId) {
        // Field id 0 means the whole entry changed, so it is handled like a new entry.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id returns false, which tells the caller that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int statusButtonBg = 0;
        java.lang.String statusButtonValueTrue = null;
        boolean questItemStatusCompleted = false;
        java.lang.String titleTextValue = null;
        int questItemStatus = 0;
        java.lang.String scoreTextValue = null;
        com.lanroza.cloudeye.home.UserAllQuest.DataBean questItem = this.mQuestItem;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String questItemImageUrl = null;

        // Mask 0xd: a new entry, the id-48 change or a full refresh all re-derive the status
        // values.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (questItem != null) {
                    // read questItem.imageUrl
                    questItemImageUrl = questItem.getImageUrl();
                    // read questItem.scoreSingleStr
                    scoreTextValue = questItem.getScoreSingleStr();
                    // read questItem.title
                    titleTextValue = questItem.getTitle();
                }
            }
            // Status is read outside the 0x9 check, because an id-48 change alone must still
            // refresh it.
            if (questItem != null) {
                // read questItem.status
                questItemStatus = questItem.getStatus();
            }


            // read (questItem.status) == (1)
            questItemStatusCompleted = (questItemStatus) == (1);
            if((dirtyFlags & 0xdL) != 0) {
                if(questItemStatusCompleted) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read (questItem.status) == (1) ? "已完成" : "立刻赚"
            statusButtonValueTrue = questItemStatusCompleted ? "已完成" : "立刻赚";

            // Example: status 1 gives grey_80 and the first label; status 0, any other value, or a
            // null entry (status stays 0) gives themeColorYellow and the second label.
            if(questItemStatusCompleted) {
            //read @color/grey_80
            statusButtonBg = getColorFromResource(statusButton, R.color.grey_80);
            }
            else {
            //read @color/themeColorYellow
            statusButtonBg = getColorFromResource(statusButton, R.color.themeColorYellow);
            }
        }
        // Mask 0xa: only a new listener or a full refresh re-attaches it, and only to the status
        // button.
        if ((dirtyFlags & 0xaL) != 0) {

            this.statusButton.setOnClickListener(clickListener);
        }
        // Also tags the status button with the entry so its listener can tell which row was
        // clicked; a null entry passes null for the URL and all three texts.
        if ((dirtyFlags & 0x9L) != 0) {

            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.coverImage, questItemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreTextValue);
            this.statusButton.setTag(questItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        // The label is set on every API level; below 21 only the tint is skipped, which leaves the
        // layout's background as declared.
        if ((dirtyFlags & 0xdL) != 0) {
            // background tint needs API 21
            if(getBuildSdkInt() >= 21) {

                this.statusButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(statusButtonBg));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusButton, statusButtonValueTrue);
        }
    }
}
