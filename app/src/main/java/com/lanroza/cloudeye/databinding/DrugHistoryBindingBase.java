/*
 * Abstract binding for a drug history layout. It keeps a direct reference to one text view and two
 * bindable variables, a DrugHistoryEntity and a click listener, which subclasses fill and bind to
 * views.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DrugHistoryBindingBase extends ViewDataBinding { 


   
    // views
    @NonNull
    public final android.widget.TextView drugCodeView;

    // variables
    @Bindable
    protected com.lanroza.cloudeye.pesticide.models.DrugHistoryEntity drugHistory;
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * A subclass passes in the text view it has already located and the number of fields it
     * watches for changes. The view reference is final and is set only here.
     */
    protected DrugHistoryBindingBase(DataBindingComponent bindingComponent,
         android.view.View root,
    
            int localFieldCount,
           android.widget.TextView drugCodeView
           
         ) {
        super(bindingComponent,root,localFieldCount);
         this.drugCodeView = drugCodeView;
         }
}
