/*
 * Declares the placeholder's one bindable string. Every setter funnels into setEmptyText, so a
 * concrete binding has to implement only that one.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for empty_layout, the placeholder that list screens include: one text, mEmptyText.
 * setText and setEmptyHint are the names some including bindings call it by.
 */
public abstract class EmptyLayoutBinding extends ViewDataBinding {

    @Bindable
    protected String mEmptyText;

    protected EmptyLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEmptyText(@Nullable String emptyText);

    /**
     * Delegates rather than writing the field, so the dirty bit and rebind still happen.
     */
    public void setText(@Nullable String text) {
        setEmptyText(text);
    }

    /**
     * Goes through setEmptyText as well, so all three setters behave the same.
     */
    public void setEmptyHint(@Nullable String hint) {
        setEmptyText(hint);
    }
}
