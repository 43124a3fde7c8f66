/*
 * Fills a note row from a ButlerNoteList entry and attaches one click listener to the image and
 * the container. Each setter stores its value, sets a bit in dirtyFlags and requests a rebind;
 * executeBindings later takes the bits and updates only the views they cover. Bit 0x1 marks the
 * note, 0x2 the listener and 0x4 a full refresh. The entry is not observed, so changes inside it
 * show only after the setter is called again.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class ButlerNoteBindingImpl extends ButlerNoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView contentView;
    @NonNull
    private final android.widget.TextView warningView;
    @NonNull
    private final android.widget.TextView remindView;
    @NonNull
    private final android.widget.TextView timeView;

    // bits of the bindings that still have to be rebound
    private long dirtyFlags = -1;
    public ButlerNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the seven bound views by their binding tags; sViewsWithIds is null, so no view is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots in bindings: 0 container, 1 name, 2 time, 3 content, 4 image, 5 warning, 6 remind.
     */
    private ButlerNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the lookup tags frees them, so executeBindings can later store the note entry
        // as the tag of the image and container.
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[3];
        this.contentView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        this.warningView = (android.widget.TextView) bindings[5];
        this.warningView.setTag(null);
        this.remindView = (android.widget.TextView) bindings[6];
        this.remindView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; if no note is set by then, the texts are empty, the
        // warning is hidden and the remind text uses the secondary color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits instead of adding to them, since a full refresh covers
                // every view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one that only affects the click listener.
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
            setButlerNoteList((com.lanroza.cloudeye.management.models.ButlerNoteList) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButlerNoteList(@Nullable com.lanroza.cloudeye.management.models.ButlerNoteList ButlerNoteList) {
        this.mNote = ButlerNoteList;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The note is announced under BR.item, the same id setVariable maps to it.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        // Bits are copied and cleared under the lock, so a setter running during this pass marks
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanroza.cloudeye.management.models.ButlerNoteList butlerNoteList = this.mNote;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String butlerNoteListText1 = null;
        java.lang.String butlerNoteListContent = null;
        android.text.Spanned butlerNoteListContentHtml = null;
        java.lang.String butlerNoteListWarningTimeFormat1 = null;
        java.lang.String butlerNoteListNoteTimeFormat = null;
        int remindViewAndroidColorTextThemeColorTextRed = 0;
        java.lang.String butlerNoteListVipNickName = null;
        boolean butlerNoteListIsShowRemindTime = false;
        boolean butlerNoteListIsTextThemeColor = false;
        int butlerNoteListIsShowRemindViewAndroidVisibilityGONEViewVISIBLE = 0;

        // Runs for the note bit or the full-refresh bit. After only setClickListener the bits are
        // 0x2, so 0x2 & 0x5 is 0 and the texts are left alone while the listener block below still
        // runs. With a null note every value keeps its default of null or false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (butlerNoteList != null) {
                    // read butlerNoteList.text1
                    butlerNoteListText1 = butlerNoteList.getText1();
                    // read butlerNoteList.content
                    butlerNoteListContent = butlerNoteList.getContent();
                    // read butlerNoteList.warningTimeFormat1
                    butlerNoteListWarningTimeFormat1 = butlerNoteList.getWarningTimeFormat1();
                    // read butlerNoteList.noteTimeFormat
                    butlerNoteListNoteTimeFormat = butlerNoteList.getNoteTimeFormat();
                    // read butlerNoteList.vipNickName
                    butlerNoteListVipNickName = butlerNoteList.getVipNickName();
                    // read butlerNoteList.isShowRemindTime
                    butlerNoteListIsShowRemindTime = butlerNoteList.isShowRemindTime();
                    // read butlerNoteList.isTextThemeColor
                    butlerNoteListIsTextThemeColor = butlerNoteList.isTextThemeColor();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(butlerNoteListIsShowRemindTime) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(butlerNoteListIsTextThemeColor) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read android.text.Html.fromHtml(butlerNoteList.content)
                butlerNoteListContentHtml = (butlerNoteListContent != null) ? android.text.Html.fromHtml(butlerNoteListContent) : null;
                // read butlerNoteList.isShowRemindTime ? View.VISIBLE : View.GONE
                butlerNoteListIsShowRemindViewAndroidVisibilityGONEViewVISIBLE = ((butlerNoteListIsShowRemindTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read butlerNoteList.isTextThemeColor ? @color/text_yellow : @color/text_secondary
            remindViewAndroidColorTextThemeColorTextRed = ((butlerNoteListIsTextThemeColor) ? (getColorFromResource(this.remindView, com.lanroza.cloudeye.R.color.text_yellow)) : (getColorFromResource(this.remindView, com.lanroza.cloudeye.R.color.text_secondary)));
        }
        // Runs for the listener bit or the full-refresh bit; one listener serves both views, so a
        // handler tells them apart by the view it receives.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView.setOnClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both clickable views carry the entry as their tag, letting the shared listener find
            // which note was tapped.
            this.imageView.setTag(butlerNoteList);
            this.container.setTag(butlerNoteList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, butlerNoteListVipNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, butlerNoteListNoteTimeFormat);
            // The content is parsed with Html.fromHtml only when it is non-null; null content
            // leaves this view's text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, butlerNoteListContentHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningView, butlerNoteListWarningTimeFormat1);
            // The warning view is VISIBLE only when isShowRemindTime is true, otherwise GONE,
            // which also takes it out of the layout.
            this.warningView.setVisibility(butlerNoteListIsShowRemindViewAndroidVisibilityGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remindView, butlerNoteListText1);
            // The color is text_yellow when isTextThemeColor is true and text_secondary otherwise,
            // both resolved through the remind view.
            this.remindView.setTextColor(remindViewAndroidColorTextThemeColorTextRed);
        }
    }
}
