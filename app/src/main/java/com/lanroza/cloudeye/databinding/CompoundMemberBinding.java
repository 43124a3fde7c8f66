/*
 * Abstract data-binding base for a member row. It holds six non-null view references, two images
 * and four texts, plus the bindable member value. A concrete subclass copies the member's data
 * into those views. The constructor only stores the views it is given, so the binding logic and
 * the member setter must come from that subclass.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.pesticide.models.CompoundEntity;

public abstract class CompoundMemberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView roleImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView positionText;
    @Bindable
    protected CompoundEntity.MemberBean member;

    /**
     * _localFieldCount is passed to ViewDataBinding, which sizes its table of observed objects
     * from it; the views are kept exactly as passed in.
     */
    protected CompoundMemberBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, ImageView roleImage, TextView nameText, TextView phoneText, TextView emailText, TextView positionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.roleImage = roleImage;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.positionText = positionText;
    }
}
