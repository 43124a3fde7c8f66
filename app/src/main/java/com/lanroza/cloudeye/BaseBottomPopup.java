/*
 * Provides a base for XPopup bottom-sheet popups that edit or add one item of type T. It keeps the
 * host FragmentActivity, the item and an edit flag. It gives subclasses several helpers: a loading
 * dialog, a click listener that focuses a view and opens the keyboard, a title that says edit or
 * add when the popup shows, an image viewer for list items, and a complete flag. Cancel and
 * confirm both hide the keyboard and then dismiss the popup.
 */
package com.lanroza.cloudeye;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.BottomPopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lanroza.cloudeye.adapter.ItemListAdapter.ListItem;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.LoadingDialog;

public class BaseBottomPopup<T> extends BottomPopupView {
    protected boolean editable = true;
    protected FragmentActivity activity;
    protected T data;
    /**
     * When true the title reads as editing, otherwise as adding.
     */
    protected boolean edit;
    protected TextView titleView;
    private int position;
    private boolean complete;
    private RxPermissions permissions;
    /**
     * For fields left unfocusable until tapped. Without setFocusableInTouchMode, requestFocus
     * would fail in touch mode and the keyboard would not open.
     */
    protected View.OnClickListener focusListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can return null, and then the keyboard request is skipped.
            if (imm != null) {
                imm.showSoftInput(v, 0);
            }
        }
    };
    protected LoadingDialog loadingDialog;
    private ItemEventListener listener;
    private View.OnClickListener actionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ListItem item = (ListItem) v.getTag();
            switch (v.getId()) {
                case R.id.delete:
                    if (listener != null) {
                        listener.onDeleteClick(item);
                    }
                    break;
                case R.id.image_fl:
                    loadImage(v, item);
                    break;
                case R.id.iv_add:
                    if (listener != null) {
                        listener.onAddClick(v, position);
                    }
                    break;
            }
        }
    };

    /**
     * Each call creates a new non-cancelable dialog and replaces the field, so hideLoading
     * dismisses only the dialog from the latest call.
     */
    protected void showLoading() {
        loadingDialog = new LoadingDialog(activity, activity.getString(R.string.str_loading), false);
        loadingDialog.show();
    }

    protected void showSubmitLoading() {
        loadingDialog = new LoadingDialog(activity, activity.getString(R.string.str_submit), false);
        loadingDialog.show();
    }

    protected void hideLoading() {
        // Calling this before any loading dialog was shown does nothing.
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.dismiss();
    }

    /**
     * Used without an item: data stays null and edit stays false, so the title reads as adding.
     */
    public BaseBottomPopup(@NonNull FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        this.permissions = new RxPermissions(activity);
    }

    /**
     * Pass edit as true to show an existing item as being edited; data must not be null.
     */
    public BaseBottomPopup(@NonNull FragmentActivity activity, @NonNull T data, boolean edit) {
        super(activity);
        this.activity = activity;
        this.data = data;
        this.edit = edit;
        this.permissions = new RxPermissions(activity);
    }

    /**
     * Subclasses return the item name that follows the edit or add word in the title.
     */
    protected String getTitle() {
        return "";
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected void onShow() {
        super.onShow();

        // The subclass must set titleView before the popup shows, otherwise no title is written.
        // For example, edit true with a title of 地址 gives 编辑地址.
        if (titleView != null) {
            String title = getTitle();
            titleView.setText((edit ? "编辑" : "添加") + title);
        }
    }

    /**
     * Hides the soft keyboard before dismissing, so it does not stay open over the host screen.
     */
    public void setOnClickByCancel(View view) {
        dismissOrHideSoftInput();
        dismiss();
    }

    public void setOnClickByConfirm(View view) {
        dismissOrHideSoftInput();
        dismiss();
    }

    public interface ItemEventListener {
        void onDeleteClick(ListItem data);

        void onAddClick(View view, int position);
    }

    /**
     * The tapped view must contain an R.id.image ImageView. The item's text goes through
     * TinkerApplicationLike.FormatPhotoUrl before the image viewer opens.
     */
    protected void loadImage(View v, ListItem item) {
        ImageView imageView = v.findViewById(R.id.image);
        if (imageView != null) {
            ImageBindings.showImageViewer(imageView, TinkerApplicationLike.FormatPhotoUrl(item.text));
        }
    }

    /**
     * The flag is only stored and returned here; its meaning is left to subclasses and callers.
     */
    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean isComplete() {
        return complete;
    }
}
