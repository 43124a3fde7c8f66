/*
 * Declares one drug entry of a drug record. It holds final handles to the name, amount and
 * multiple inputs, the scan, add-picture and delete controls, the picture list and the label
 * texts. It also holds two bindable values: the entry's data object and a click listener. Views
 * are set once through the protected constructor. The two bindable fields are protected, so a
 * subclass assigns them and turns them into view updates.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one drug entry of a drug record: name, amount and dilution inputs, the scan, delete and
 * add-picture buttons and the picture list, bound to a VipDrugRecordDataChild.
 */
public abstract class VipAddDrugRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText amountEdit;

    @NonNull
    public final android.widget.EditText multipleEdit;

    @NonNull
    public final android.widget.EditText nameEdit;

    @NonNull
    public final android.widget.LinearLayout addPictureButton;

    @NonNull
    public final android.widget.LinearLayout scanButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView picRecyclerView;

    @NonNull
    public final android.widget.TextView deleteButton;

    @NonNull
    public final android.widget.TextView labelText;

    @NonNull
    public final android.widget.TextView photographText;

    @NonNull
    public final android.widget.TextView unitNameText;

    /**
     * Data shown by this entry; the field may hold null.
     */
    @Bindable
    protected com.lanroza.cloudeye.vip.models.VipDrugRecordDataChild mChild;

    /**
     * A single listener field; any handler installed from it gets the clicked View as its argument
     * and can use it to tell views apart.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * localFieldCount is how many observable fields the subclass will watch; the ten views must
     * come in this parameter order.
     */
    protected VipAddDrugRecordBinding(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount,
            android.widget.EditText amountEdit,
            android.widget.EditText multipleEdit,
            android.widget.EditText nameEdit,
            android.widget.LinearLayout addPictureButton,
            android.widget.LinearLayout scanButton,
            androidx.recyclerview.widget.RecyclerView picRecyclerView,
            android.widget.TextView deleteButton,
            android.widget.TextView labelText,
            android.widget.TextView photographText,
            android.widget.TextView unitNameText) {
        super(bindingComponent, root, localFieldCount);
        this.amountEdit = amountEdit;
        this.multipleEdit = multipleEdit;
        this.nameEdit = nameEdit;
        this.addPictureButton = addPictureButton;
        this.scanButton = scanButton;
        this.picRecyclerView = picRecyclerView;
        this.deleteButton = deleteButton;
        this.labelText = labelText;
        this.photographText = photographText;
        this.unitNameText = unitNameText;
    }
}
