/*
 * Binds a NewsHomeFragment to the amp section views. The toggle row and the title get click
 * listeners that call the fragment's onAmpToggle and onAmpClick, and toggleText shows one of two
 * labels depending on the fragment's ampExpanded ObservableBoolean. Changes arrive as bits in
 * dirtyFlags, set by setNews, by invalidateAll and by onFieldChange when the observed boolean
 * changes, and each of these paths then requests a rebind. executeBindings takes and clears the
 * bits under the lock and redoes only the work they call for, retargeting cached listener objects
 * instead of creating new ones.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.news.NewsHomeFragment;

public class NewsAmpBinding extends IncludeNewsAmpBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.textView9, 4);
    sViewsWithIds.put(R.id.list_news_amp_type, 5);
    sViewsWithIds.put(R.id.iv_amp_more, 6);
    sViewsWithIds.put(R.id.list_news_amp, 7);
  }

  /**
   * Created on the first bind that has a fragment, then reused on later binds through setValue.
   */
  private AmpMoreClickListener ampMoreListener;

  private AmpToggleClickListener toggleListener;

  // bit 0: expanded state changed, bit 1: news changed, bit 2: full rebind
  private long dirtyFlags = -1L;

  /**
   * Casts each of the 8 slots to the type its field expects; the local field count of 1 reserves
   * the single observable slot used by updateRegistration(0, ...).
   */
  private NewsAmpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[6]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[5]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // Clears the binding tags that mapBindings used to locate these views so they do not linger as
    // ordinary view tags.
    this.root.setTag(null);
    this.toggleRow.setTag(null);
    this.ampTitle.setTag(null);
    this.toggleText.setTag(null);
    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    // Marks a full rebind so the first executeBindings sets the listeners and the label even
    // before any fragment is assigned.
    invalidateAll();
  }

  public NewsAmpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment rather than an OR, because bit 2 alone is inside both the 0x7 and
        // 0x6 masks and so already triggers every branch of executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.fragment is accepted; any other id returns false and leaves state untouched, and a
    // value of the wrong type fails at the cast.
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
      // Bit 1 reruns both the label and listener branches, because a new fragment brings a
      // different ampExpanded and different click targets.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only registered observable, the ampExpanded boolean; returning true
    // tells the base class a rebind is due.
    switch (localFieldId) {
      case 0 :
        return onExpandedChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onExpandedChanged(ObservableBoolean News_expanded, int fieldId) {
    // ObservableBoolean reports a value change with field id 0, so only that case sets bit 0. For
    // example, expanding leaves dirtyFlags at 0x1, which passes the 0x7 check and refreshes the
    // label but fails the 0x6 check, so the listeners are left as they are.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means a change that arrives while views are updating
    // sets a fresh bit and gets its own pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    NewsHomeFragment news = this.news;
    java.lang.String newsAmpExpandedNewsAmpGetToggleTextRocketPowDirtyFlags = null;
    androidx.databinding.ObservableBoolean newsAmpExpanded = null;
    com.lanroza.cloudeye.databinding.NewsAmpBinding.AmpMoreClickListener newsOnAmpClickAndroidViewViewOnClickListener = null;
    com.lanroza.cloudeye.databinding.NewsAmpBinding.AmpToggleClickListener newsOnAmpToggleAndroidViewViewOnClickListener = null;
    boolean newsAmpExpandedNewsAmpGetToggleTextRocketPowDirtyFlagsJavaLangObjectNull = false;

    if ((dirtyFlags & 0x7L) != 0) {



                    if (news != null) {
                        newsAmpExpanded = news.ampExpanded;
                    }
                    // Registering as local field 0 routes later changes of the boolean to
                    // onFieldChange; passing null when there is no fragment drops any earlier
                    // registration.
                    updateRegistration(0, newsAmpExpanded);


                    // With no fragment or no boolean the flag stays false, so the label shown for
                    // the not-expanded state is used.
                    if (newsAmpExpanded != null) {
                        newsAmpExpandedNewsAmpGetToggleTextRocketPowDirtyFlagsJavaLangObjectNull = newsAmpExpanded.get();
                    }
            if((dirtyFlags & 0x7L) != 0) {
                if(newsAmpExpandedNewsAmpGetToggleTextRocketPowDirtyFlagsJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // label offers to collapse when expanded, to expand otherwise
                    newsAmpExpandedNewsAmpGetToggleTextRocketPowDirtyFlags = newsAmpExpandedNewsAmpGetToggleTextRocketPowDirtyFlagsJavaLangObjectNull ? "收起" : "展开";
    }

    // The listeners depend only on the fragment, so they are rebuilt for bit 1 or bit 2 and
    // skipped when only the boolean changed.
    if ((dirtyFlags & 0x6L) != 0) {

        if (news != null) {
            // setValue retargets the cached listener and returns it, so a rebind does not allocate
            // a new listener.
            newsOnAmpClickAndroidViewViewOnClickListener = (((ampMoreListener == null) ? (ampMoreListener = new AmpMoreClickListener()) : ampMoreListener).setValue(news));
            newsOnAmpToggleAndroidViewViewOnClickListener = (((toggleListener == null) ? (toggleListener = new AmpToggleClickListener()) : toggleListener).setValue(news));
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // When news is null both locals are still null here, so the clicks are cleared instead of
        // pointing at an earlier fragment.
        this.toggleRow.setOnClickListener(newsOnAmpToggleAndroidViewViewOnClickListener);
        this.ampTitle.setOnClickListener(newsOnAmpClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggleText, newsAmpExpandedNewsAmpGetToggleTextRocketPowDirtyFlags);
    }
  }
  /**
   * Forwards a click to the fragment's onAmpClick; setValue returns null for a null fragment, so
   * the view ends up with no listener rather than one without a target.
   */
  public static class AmpMoreClickListener implements android.view.View.OnClickListener{
        private NewsHomeFragment value;
        public AmpMoreClickListener setValue(NewsHomeFragment value) {
                this.value = value;
                return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAmpClick(arg0);
        }
  }
  /**
   * Forwards a click to the fragment's onAmpToggle, with the same null handling in setValue as the
   * other listener.
   */
  public static class AmpToggleClickListener implements android.view.View.OnClickListener{
        private NewsHomeFragment value;
        public AmpToggleClickListener setValue(NewsHomeFragment value) {
                this.value = value;
                return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAmpToggle(arg0);
        }
  }
}
