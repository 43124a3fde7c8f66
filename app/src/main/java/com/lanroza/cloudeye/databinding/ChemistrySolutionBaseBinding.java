/*
 * Abstract parent that holds the ChemistrySolutionData a subclass binds; the subclass assigns
 * mChemistrySolution and turns it into view updates.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.category.florescence.ChemistrySolutionData;

public abstract class ChemistrySolutionBaseBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass setter runs, so bind code has to cope with a missing solution.
     */
    @Bindable
    protected ChemistrySolutionData mChemistrySolution;

    protected ChemistrySolutionBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
