/*
 * Abstract binding with no view references of its own. It holds an Installment and a click
 * listener as bindable variables, and InstallmentItemBinding writes both from its setters.
 */
package com.lanroza.cloudeye.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InstallmentBindingBase extends ViewDataBinding { 


   
    // variables
    @Bindable
    protected com.lanroza.cloudeye.pay.models.Installment installment;
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    protected InstallmentBindingBase(DataBindingComponent bindingComponent,
         android.view.View root,
    
            int localFieldCount
           
         ) {
        super(bindingComponent,root,localFieldCount);
         }
}
