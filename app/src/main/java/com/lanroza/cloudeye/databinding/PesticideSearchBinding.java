/*
 * Declares the view references and the two bindable variables of the pesticide search screen
 * binding. setActivity and setClickHandler are left to a subclass that owns the dirty-flag bits.
 * The constructor only stores the views it is given, because the subclass resolves them from the
 * layout before calling it.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.pesticide.PesticideSearchActivity;

public abstract class PesticideSearchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutSearchContainer;
    /**
     * The root view of the included keyboard layout, not a binding. PesticideSearchBindingImpl
     * keeps the keyboard binding object itself.
     */
    @NonNull
    public final View layoutKeyboard;
    @NonNull
    public final CoordinatorLayout coordinatorRoot;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView rvSearchHistory;
    @NonNull
    public final RecyclerView rvSearchResults;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvSearch;
    /**
     * Read by the subclass's executeBindings for the click targets and the showHistory flag. Set
     * it through setActivity so that a rebind is scheduled.
     */
    @Bindable
    protected PesticideSearchActivity activity;
    /**
     * Not attached to any view in this layout; the subclass hands it to the keyboard binding
     * during executeBindings.
     */
    @Bindable
    protected View.OnClickListener clickHandler;

    protected PesticideSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layoutSearchContainer
            , View layoutKeyboard
            , CoordinatorLayout coordinatorRoot
            , TextView tvEmpty
            , EditText etSearch
            , RecyclerView rvSearchHistory
            , RecyclerView rvSearchResults
            , SmartRefreshLayout refreshLayout
            , TabLayout tabLayout
            , TextView tvTitle
            , Toolbar toolbar
            , TextView tvSearch
    ) {
        // _localFieldCount sizes the slots for observed values that the subclass registers with
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSearchContainer = layoutSearchContainer;
        this.layoutKeyboard = layoutKeyboard;
        this.coordinatorRoot = coordinatorRoot;
        this.tvEmpty = tvEmpty;
        this.etSearch = etSearch;
        this.rvSearchHistory = rvSearchHistory;
        this.rvSearchResults = rvSearchResults;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
    }

    public abstract void setActivity(@Nullable PesticideSearchActivity Activity);

    public abstract void setClickHandler(@Nullable View.OnClickListener ClickHandler);
}
