/*
 * Binds a filter layout to a DrugGoodsFilterFragment. It shows the count label and hides the list
 * while the fragment's emptyVisible flag is true, does the reverse while it is false, and routes
 * the cancel and confirm labels' clicks to the fragment. A rebind can be needed for two reasons:
 * setFragment replaces the fragment, or the observed flag changes and the change arrives through
 * onFieldChange. Each reason marks its own dirty bit, and executeBindings then updates only the
 * view groups whose bits are set.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.pesticide.DrugGoodsFilterFragment;

public class DrugGoodsFilterLayoutBinding extends DrugGoodsFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  private ConfirmClickListener confirmListener;

  private CancelClickListener cancelListener;

  // bit 0: emptyVisible changed, bit 1: filter changed, bit 2: full rebind requested
  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView cancelText;

  @NonNull
  private final TextView confirmText;

  static {
    // There are no includes, and only the refresh container is found by id, into slot 5; slots 0
    // to 4 are tagged views.
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.refresh, 5);
  }

  public DrugGoodsFilterLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  private DrugGoodsFilterLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, local field 0, which executeBindings points at the
    // fragment's emptyVisible flag.
    super(bindingComponent, root, 1, (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[1], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]);
    this.countText.setTag(null);
    this.recyclerView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cancelText = (android.widget.TextView) bindings[3];
    this.cancelText.setTag(null);
    this.confirmText = (android.widget.TextView) bindings[4];
    this.confirmText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x4 is the full-rebind bit, and both masks in executeBindings (0x7 and 0x6) include
            // it.
            dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((DrugGoodsFilterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public void setFragment(@Nullable DrugGoodsFilterFragment Filter) {
    this.filter = Filter;
    synchronized(this) {
        // Bit 0x2 reaches both groups: 0x2 & 0x7 reapplies the visibility, and 0x2 & 0x6 rebinds
        // the click listeners to the new fragment.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, so any other slot id reports no change.
    switch (localFieldId) {
      case 0 :
        return onBooleanChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onBooleanChanged(ObservableBoolean Boolean, int fieldId) {
    // field id 0 stands for any change of the observable
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      // Returning true tells the base class that this binding is now dirty, so it schedules a
      // rebind.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    int countTextVisibility = 0;
    int recyclerViewVisibility = 0;
    androidx.databinding.ObservableBoolean filterEmptyVisible = null;
    boolean filterEmptyVisibleEmptyVisibleGet = false;
    com.lanroza.cloudeye.pesticide.DrugGoodsFilterFragment filterClass = filter;
    ConfirmClickListener filterConfirmClickListener = null;
    CancelClickListener filterCancelClickListener = null;
    if ((dirtyFlags & 0x7L) != 0) {
                if (filterClass != null) {
                // A null fragment leaves the observable null, so the flag reads as false: the
                // count label is hidden and the list is shown.
                filterEmptyVisible = filterClass.emptyVisible;
                }
            // Listeners are rebound only when the fragment changed or on a full pass; a flag
            // toggle alone (0x1 & 0x6 is zero) leaves both locals null.
            if ((dirtyFlags & 0x6L) != 0) {
                if (filterClass != null) {
                    if (confirmListener == null) {
                        confirmListener = new ConfirmClickListener();
                    }
                filterConfirmClickListener = confirmListener.bind(filterClass);
                    if (cancelListener == null) {
                        cancelListener = new CancelClickListener();
                    }
                filterCancelClickListener = cancelListener.bind(filterClass);
                }
            }
            // Points observable slot 0 at the current fragment's flag so that its changes reach
            // onFieldChange; a null value drops the observation of the previous fragment's flag.
            updateRegistration(0, filterEmptyVisible);


                if (filterEmptyVisible != null) {
                    filterEmptyVisibleEmptyVisibleGet = filterEmptyVisible.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(filterEmptyVisibleEmptyVisibleGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // Example: a true flag makes the count label VISIBLE and the list GONE, and a
                // false flag does the opposite, so exactly one of the two is shown.
                countTextVisibility = (filterEmptyVisibleEmptyVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                recyclerViewVisibility = (filterEmptyVisibleEmptyVisibleGet) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
    if ((dirtyFlags & 0x7L) != 0) {
        this.countText.setVisibility(countTextVisibility);
        this.recyclerView.setVisibility(recyclerViewVisibility);
    }
    // The 0x6 guard stops a pass triggered only by the flag from replacing the installed listeners
    // with the still-null locals.
    if ((dirtyFlags & 0x6L) != 0) {
        this.cancelText.setOnClickListener(filterCancelClickListener);
        this.confirmText.setOnClickListener(filterConfirmClickListener);
    }
  }
  // Listener Stub Implementations
  public static class ConfirmClickListener implements View.OnClickListener {
    private DrugGoodsFilterFragment fragment;

    public ConfirmClickListener bind(DrugGoodsFilterFragment fragment) {
      this.fragment = fragment;
      // A null fragment returns null, so the label ends up with no click listener.
      return (fragment == null ? null : this);
    }

    @Override
    public void onClick(View arg0) {
      fragment.onConfirmClick(arg0);
    }
  }

  public static class CancelClickListener implements View.OnClickListener {
    private DrugGoodsFilterFragment fragment;

    public CancelClickListener bind(DrugGoodsFilterFragment fragment) {
      this.fragment = fragment;
      return (fragment == null ? null : this);
    }

    @Override
    public void onClick(View arg0) {
      fragment.setOnClickByCancel(arg0);
    }
  }
}
