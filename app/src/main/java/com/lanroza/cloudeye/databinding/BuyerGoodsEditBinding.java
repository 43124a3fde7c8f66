/*
 * Holds final references to every view a subclass hands in for a goods-editing layout, plus a
 * bindable BuyerGoodsEditActivity. The views are seven EditTexts, twenty-one PlusNumberEditView
 * inputs, five RadioGroups, six RecyclerViews, five TextViews, two LinearLayouts, a
 * NestedScrollView and a Toolbar. A concrete subclass looks the views up, passes them to the
 * protected constructor in its parameter order, and implements setActivity. Nothing here reads or
 * changes the views after construction. Callers reach the widgets through the public fields, and
 * ViewDataBinding ties them to the root view given to super.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsEditActivity;
import com.lanroza.cloudeye.view.PlusNumberEditView;

public abstract class BuyerGoodsEditBinding extends ViewDataBinding {
    /**
     * The first four EditTexts open the constructor's parameter list, while editText5 to editText7
     * appear later between runs of number inputs, so a caller must match those positions exactly.
     */
    @NonNull
    public final EditText editText1;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final EditText editText3;
    @NonNull
    public final EditText editText4;
    /**
     * Number inputs are declared in text order (1, 10–19, 2, 20, 21, 3–9), but the constructor
     * takes them in numeric order. Each field is still assigned from the parameter with the same
     * name, so this declaration order has no effect on which view lands where.
     */
    @NonNull
    public final PlusNumberEditView numberEdit1;
    @NonNull
    public final PlusNumberEditView numberEdit10;
    @NonNull
    public final PlusNumberEditView numberEdit11;
    @NonNull
    public final PlusNumberEditView numberEdit12;
    @NonNull
    public final PlusNumberEditView numberEdit13;
    @NonNull
    public final PlusNumberEditView numberEdit14;
    @NonNull
    public final PlusNumberEditView numberEdit15;
    @NonNull
    public final PlusNumberEditView numberEdit16;
    @NonNull
    public final PlusNumberEditView numberEdit17;
    @NonNull
    public final PlusNumberEditView numberEdit18;
    @NonNull
    public final PlusNumberEditView numberEdit19;
    @NonNull
    public final PlusNumberEditView numberEdit2;
    @NonNull
    public final PlusNumberEditView numberEdit20;
    @NonNull
    public final PlusNumberEditView numberEdit21;
    @NonNull
    public final PlusNumberEditView numberEdit3;
    @NonNull
    public final PlusNumberEditView numberEdit4;
    @NonNull
    public final PlusNumberEditView numberEdit5;
    @NonNull
    public final PlusNumberEditView numberEdit6;
    @NonNull
    public final PlusNumberEditView numberEdit7;
    @NonNull
    public final PlusNumberEditView numberEdit8;
    @NonNull
    public final PlusNumberEditView numberEdit9;
    /**
     * The five RadioGroups come right after the scroll view in the parameter list. They all share
     * one type, so a caller that passes them in another order swaps the groups with no error.
     */
    @NonNull
    public final RadioGroup radioGroup1;
    @NonNull
    public final RadioGroup radioGroup2;
    @NonNull
    public final RadioGroup radioGroup3;
    @NonNull
    public final RadioGroup radioGroup4;
    @NonNull
    public final RadioGroup radioGroup5;
    /**
     * Six RecyclerViews are taken one after another after the two LinearLayouts. As with the other
     * runs of one type, position in the call is the only thing that ties a view to its field.
     */
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;
    @NonNull
    public final RecyclerView recyclerView4;
    @NonNull
    public final RecyclerView recyclerView5;
    @NonNull
    public final RecyclerView recyclerView6;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * layoutTop and layoutBottom are the two LinearLayout parameters placed just after editText7.
     */
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final LinearLayout layoutBottom;
    /**
     * textView1 comes before the Toolbar in the parameter list and textView2 to textView5 come
     * after it, so the Toolbar splits the TextView run.
     */
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final EditText editText5;
    @NonNull
    public final EditText editText6;
    @NonNull
    public final EditText editText7;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Bindable variable that the subclass's setActivity stores. It is null until that setter runs,
     * and only subclasses and this package can read it directly.
     */
    @Bindable
    protected BuyerGoodsEditActivity activity;

    /**
     * Passes the binding component, the root view and the count of observable slots straight to
     * ViewDataBinding, then takes the views in a fixed order that differs from the field
     * declaration order. Many parameters share a type, so the compiler cannot catch two of them
     * passed in swapped positions; a subclass must follow this list exactly.
     */
    protected BuyerGoodsEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    EditText editText1, EditText editText2, EditText editText3,
                                    EditText editText4,
                                    PlusNumberEditView numberEdit1, PlusNumberEditView numberEdit2,
                                    PlusNumberEditView numberEdit3,
                                    PlusNumberEditView numberEdit4, PlusNumberEditView numberEdit5,
                                    PlusNumberEditView numberEdit6,
                                    PlusNumberEditView numberEdit7, PlusNumberEditView numberEdit8,
                                    PlusNumberEditView numberEdit9,
                                    PlusNumberEditView numberEdit10,
                                    EditText editText5,
                                    PlusNumberEditView numberEdit11, PlusNumberEditView numberEdit12,
                                    PlusNumberEditView numberEdit13,
                                    PlusNumberEditView numberEdit14, PlusNumberEditView numberEdit15,
                                    EditText editText6,
                                    PlusNumberEditView numberEdit16, PlusNumberEditView numberEdit17,
                                    PlusNumberEditView numberEdit18,
                                    PlusNumberEditView numberEdit19, PlusNumberEditView numberEdit20,
                                    PlusNumberEditView numberEdit21,
                                    EditText editText7,
                                    LinearLayout layoutTop, LinearLayout layoutBottom,
                                    RecyclerView recyclerView1, RecyclerView recyclerView2,
                                    RecyclerView recyclerView3, RecyclerView recyclerView4,
                                    RecyclerView recyclerView5, RecyclerView recyclerView6,
                                    NestedScrollView scrollView,
                                    RadioGroup radioGroup1, RadioGroup radioGroup2,
                                    RadioGroup radioGroup3, RadioGroup radioGroup4,
                                    RadioGroup radioGroup5,
                                    TextView textView1, Toolbar toolbar, TextView textView2,
                                    TextView textView3, TextView textView4, TextView textView5) {
        // The super call has to be the first statement, so the base class is set up before any
        // view field is assigned; _localFieldCount tells it how many observable slots to reserve.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored under the parameter with the same name, so the assignments below
        // follow the declarations rather than the parameter list.
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.numberEdit1 = numberEdit1;
        this.numberEdit10 = numberEdit10;
        this.numberEdit11 = numberEdit11;
        this.numberEdit12 = numberEdit12;
        this.numberEdit13 = numberEdit13;
        this.numberEdit14 = numberEdit14;
        this.numberEdit15 = numberEdit15;
        this.numberEdit16 = numberEdit16;
        this.numberEdit17 = numberEdit17;
        this.numberEdit18 = numberEdit18;
        this.numberEdit19 = numberEdit19;
        this.numberEdit2 = numberEdit2;
        this.numberEdit20 = numberEdit20;
        this.numberEdit21 = numberEdit21;
        this.numberEdit3 = numberEdit3;
        this.numberEdit4 = numberEdit4;
        this.numberEdit5 = numberEdit5;
        this.numberEdit6 = numberEdit6;
        this.numberEdit7 = numberEdit7;
        this.numberEdit8 = numberEdit8;
        this.numberEdit9 = numberEdit9;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.radioGroup3 = radioGroup3;
        this.radioGroup4 = radioGroup4;
        this.radioGroup5 = radioGroup5;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        this.recyclerView6 = recyclerView6;
        this.scrollView = scrollView;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses store the activity in the protected field; whether they also schedule a rebind is
     * left to each implementation.
     */
    public abstract void setActivity(@Nullable BuyerGoodsEditActivity activity);
}
