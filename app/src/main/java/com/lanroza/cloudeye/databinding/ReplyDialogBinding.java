/*
 * Declares typed handles to the reply dialog's views and two bindable click-listener slots, and
 * inflates dialog_reply_layout through DataBindingUtil, which returns a concrete subclass. The
 * constructor only stores views that the subclass has already located. The abstract setters are
 * where that subclass records a listener, marks it dirty and schedules the rebind that attaches it
 * to its button.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.R;

/**
 * Binding for dialog_reply_layout, the butler reply dialog: close, the reply text, the picked pictures,
 * the add-picture button (imageClickListener) and submit (textClickListener).
 */
public abstract class ReplyDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView addImageButton;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final RecyclerView listPic;
    /**
     * Attached to addImageButton on the next bind. A null value removes the button's listener.
     */
    @Bindable
    protected OnClickListener mImageClickListener;
    /**
     * Attached to submitButton on the next bind, with the same rule for null.
     */
    @Bindable
    protected OnClickListener mTextClickListener;

    protected ReplyDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView addImageButton,
            TextView submitButton,
            ImageView ivClose,
            EditText etContent,
            RecyclerView listPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImageButton = addImageButton;
        this.submitButton = submitButton;
        this.ivClose = ivClose;
        this.etContent = etContent;
        this.listPic = listPic;
    }

    public abstract void setImageClickListener(@Nullable OnClickListener imageClickListener);

    public abstract void setTextClickListener(@Nullable OnClickListener textClickListener);

    /**
     * Uses the default binding component. With a non-null root and attachToRoot false, the view
     * takes that parent's layout params but is not added to it.
     */
    @NonNull
    public static ReplyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ReplyDialogBinding>inflate(inflater, R.layout.dialog_reply_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
