/*
 * Base for quest-row bindings: it holds the status button view, assigned once in the constructor,
 * plus the bindable quest entry and click listener that subclasses set and rebind from.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.home.UserAllQuest.DataBean;

public abstract class QuestItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusButton;

    protected QuestItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   TextView statusButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusButton = statusButton;
    }

    @Bindable
    protected DataBean mQuestItem;

    @Bindable
    protected View.OnClickListener mClickListener;
}
