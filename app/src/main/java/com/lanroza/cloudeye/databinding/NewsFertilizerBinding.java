/*
 * Binds a NewsHomeFragment to the fertilizer section, whose only dynamic part is the click
 * listener on moreView that calls the fragment's onFertilizerClick. setNews and invalidateAll set
 * bits in dirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock and reattaches the listener whenever any bit is set. No observable is registered, so
 * onFieldChange never asks for a rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.news.NewsHomeFragment;

public class NewsFertilizerBinding extends IncludeNewsFertilizerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // mapBindings places these two ids in slots 2 and 3; slots 0 and 1, the root and moreView, are
    // found through their binding tags.
    sViewsWithIds.put(R.id.textView11, 2);
    sViewsWithIds.put(R.id.list_news_fertilizer, 3);
  }

  /**
   * A single listener instance, created on the first bind with a fragment and retargeted on later
   * binds.
   */
  private FertilizerClickListener fertilizerListener;

  // bit 0: news changed, bit 1: full rebind
  private long dirtyFlags = -1L;

  private NewsFertilizerBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // A local field count of 0 means no observable is tracked for this binding.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the binding tags mapBindings used to find these two views.
    this.root.setTag(null);
    this.moreView.setTag(null);
    setRootTag(root);
    // Sets bit 1 so the first pass attaches the listener even before a fragment is set.
    invalidateAll();
  }

  public NewsFertilizerBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.fragment returns false without changing state.
    if (BR.fragment == variableId) {
      setNews((NewsHomeFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNews(@Nullable NewsHomeFragment News) {
    this.news = News;
    synchronized(this) {
      // Bit 0 records a new fragment; together with bit 1 it makes up the 0x3 mask checked in
      // executeBindings.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because this binding never registers an observable field.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps a change made during binding from being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    NewsHomeFragment news = this.news;
    com.lanroza.cloudeye.databinding.NewsFertilizerBinding.FertilizerClickListener newsOnFertilizerClickAndroidViewViewOnClickListener = null;

    // Both bits lead to the same work: after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is
    // nonzero, so the listener is reattached.
    if ((dirtyFlags & 0x3L) != 0) {

        if (news != null) {
            newsOnFertilizerClickAndroidViewViewOnClickListener = (((fertilizerListener == null) ? (fertilizerListener = new FertilizerClickListener()) : fertilizerListener).setValue(news));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The value is null when there is no fragment, which removes the click handling from
        // moreView.
        this.moreView.setOnClickListener(newsOnFertilizerClickAndroidViewViewOnClickListener);
    }
  }
  /**
   * Forwards a click to the fragment's onFertilizerClick; setValue returns null for a null
   * fragment, so the view gets no listener at all.
   */
  public static class FertilizerClickListener implements android.view.View.OnClickListener{
        private NewsHomeFragment value;
        public FertilizerClickListener setValue(NewsHomeFragment value) {
                this.value = value;
                return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFertilizerClick(arg0);
        }
  }
}
