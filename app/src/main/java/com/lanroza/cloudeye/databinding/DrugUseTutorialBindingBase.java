/*
 * Exposes every view of the drug-use tutorial screen as a public final field and declares one
 * bindable input, the screen's activity. A concrete subclass builds it, passes the views in
 * positional order and implements setTutorialActivity. Code using the screen reads the fields
 * directly instead of looking views up.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.lanroza.cloudeye.pesticide.DrugUseTutorialActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the drug-use tutorial screen (activity_drug_use_tutorial). The view fields are named
 * a to y in the order of the constructor, as DrugUseTutorialActivity reads them: h is the drawer, s
 * its filter panel, t the scroll view, u the refresh layout, w the toolbar, y the web view, k the
 * customer-service button and x the use-guide switch text.
 */
public abstract class DrugUseTutorialBindingBase extends ViewDataBinding {
    /**
     * All 25 view fields are non-null and final. They are assigned only once, in the constructor,
     * and never change.
     */
    @NonNull
    public final TextView a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final DrawerLayout h;
    @NonNull
    public final LinearLayout i;
    @NonNull
    public final LinearLayout j;
    @NonNull
    public final LinearLayout k;
    @NonNull
    public final LinearLayout l;
    @NonNull
    public final LinearLayout m;
    @NonNull
    public final LinearLayout n;
    @NonNull
    public final RecyclerView o;
    @NonNull
    public final RecyclerView p;
    @NonNull
    public final RecyclerView q;
    @NonNull
    public final RecyclerView r;
    @NonNull
    public final NavigationView s;
    @NonNull
    public final NestedScrollView t;
    @NonNull
    public final SmartRefreshLayout u;
    @NonNull
    public final TextView v;
    @NonNull
    public final Toolbar w;
    @NonNull
    public final TextView x;
    @NonNull
    public final WebView y;
    @Bindable
    protected DrugUseTutorialActivity activity;

    /**
     * The parameters map to the fields purely by position. Many neighbours share a type (seven
     * TextViews, six LinearLayouts, four RecyclerViews), so a reordering still compiles but puts
     * views under the wrong field.
     */
    protected DrugUseTutorialBindingBase(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView a,
            TextView b,
            TextView c,
            TextView d,
            TextView e,
            TextView f,
            TextView g,
            DrawerLayout h,
            LinearLayout i,
            LinearLayout j,
            LinearLayout k,
            LinearLayout l,
            LinearLayout m,
            LinearLayout n,
            RecyclerView o,
            RecyclerView p,
            RecyclerView q,
            RecyclerView r,
            NavigationView s,
            NestedScrollView t,
            SmartRefreshLayout u,
            TextView v,
            Toolbar w,
            TextView x,
            WebView y) {
        // _localFieldCount is passed through unchanged, so the base class sizes its watcher table
        // from the concrete subclass's count.
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
    }

    /**
     * This is the only setter declared for the bindable activity field, and each concrete binding
     * supplies its body. Its name differs from the field name.
     */
    public abstract void setTutorialActivity(@Nullable DrugUseTutorialActivity activity);
}
