/*
 * Abstract binding holding an action text view and two bindable variables, an OrderPackage and a
 * click listener. OrderPackageItemBinding supplies the view from the views it locates and writes
 * both variables from its setters.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OrderPackageBindingBase extends ViewDataBinding { 


   
    // views
    @NonNull
    public final android.widget.TextView actionView;

    // variables
    @Bindable
    protected com.lanroza.cloudeye.shop.models.OrderPackage orderPackage;
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * The action view is final and assigned once here, so a subclass must locate it before calling
     * this constructor.
     */
    protected OrderPackageBindingBase(DataBindingComponent bindingComponent,
         android.view.View root,
    
            int localFieldCount,
           android.widget.TextView actionView
           
         ) {
        super(bindingComponent,root,localFieldCount);
         this.actionView = actionView;
         }
}
