/*
 * Builds the concrete binding for activity_lottery_lucky and routes the page's six clicks to the
 * bound activity. mapBindings fills ten slots: the root and five TextViews at 0 to 5 kept private
 * here, the prize ImageView and go TextView at 6 and 7, and the toolbar and WebView at 8 and 9.
 * setActivity and setTitle store their value, set bit 0x1 or 0x2, notify observers and request a
 * rebind. executeBindings then writes the title into titleText and, when the activity bit or the
 * full-rebind bit 0x4 is set, gives each clickable view a ClickListener bound to the current
 * activity.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Binds the lottery win page (activity_lottery_lucky): the prize name, and the go, prize, get,
 * coupon, score and back clicks.
 */
public class LotteryLuckyBindingImpl extends LotteryLuckyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 7 hold the root and the views the constructor untags and binds, so the
        // id-registered views start at 8 and the slot numbers never collide.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.webView, 9);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView getText;
    @NonNull
    private final android.widget.TextView couponText;
    @NonNull
    private final android.widget.TextView scoreText;
    @NonNull
    private final android.widget.TextView backText;
    /**
     * Six reusable listeners indexed by ClickListener.which. The array stays null until the first
     * pass that sees the activity bit or the full-rebind bit.
     */
    private ClickListener[] clickListeners;
    /**
     * Bits: one per variable in declaration order, then 0x4 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LotteryLuckyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root, 1 to 5 private TextViews, 6 prize image, 7 go text, 8 toolbar, 9
        // WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LotteryLuckyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes slots 8, 6, 7 and 9 in that order to match its toolbar, prizeButton,
        // goButton and webView parameters.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.webkit.WebView) bindings[9]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Every view that gets a binding or listener has its tag cleared after assignment. The
        // toolbar and WebView, found by id, are left alone.
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.getText = (android.widget.TextView) bindings[2];
        this.getText.setTag(null);
        this.couponText = (android.widget.TextView) bindings[3];
        this.couponText.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[4];
        this.scoreText.setTag(null);
        this.backText = (android.widget.TextView) bindings[5];
        this.backText.setTag(null);
        this.prizeButton.setTag(null);
        this.goButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above activity 0x1 and title 0x2. Because 0x4 & 0x5 is nonzero, the first
            // pass always installs the click listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.activity and BR.title are accepted. Each cast throws if the value has the wrong
        // type, and any other id returns false.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.activity.lottery.LotteryLuckyActivity) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.activity.lottery.LotteryLuckyActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // OR keeps other pending bits; for example, after construction 0x4 | 0x2 gives 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any dirty bit refreshes the title, so a change to the activity alone (0x1) also rewrites
        // titleText with the current title.
        if (dirtyFlags != 0) {
            String titleValue = this.title;
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps this refresh cheap when only the activity changed.
            TextViewBindingAdapter.setText(this.titleText,
                    titleValue);
        }
        // 0x5 is activity (0x1) plus full rebind (0x4). For example, setTitle alone leaves 0x2,
        // and 0x2 & 0x5 = 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            com.lanroza.cloudeye.activity.lottery.LotteryLuckyActivity value = this.activity;
            // Listeners are created once and then reused; between passes only their target
            // activity changes.
            if (clickListeners == null) {
                clickListeners = new ClickListener[6];
            }
            if (clickListeners[0] == null) {
                clickListeners[0] = new ClickListener(0);
            }
            if (clickListeners[1] == null) {
                clickListeners[1] = new ClickListener(1);
            }
            if (clickListeners[2] == null) {
                clickListeners[2] = new ClickListener(2);
            }
            if (clickListeners[3] == null) {
                clickListeners[3] = new ClickListener(3);
            }
            if (clickListeners[4] == null) {
                clickListeners[4] = new ClickListener(4);
            }
            if (clickListeners[5] == null) {
                clickListeners[5] = new ClickListener(5);
            }
            // Index mapping: 0 back, 1 coupon, 2 get, 3 go, 4 prize, 5 score, matching the cases
            // in onClick. setValue returns null for a null activity, so in that case every one of
            // these views loses its listener.
            this.goButton.setOnClickListener(clickListeners[3].setValue(value));
            this.prizeButton.setOnClickListener(clickListeners[4].setValue(value));
            this.getText.setOnClickListener(clickListeners[2].setValue(value));
            this.couponText.setOnClickListener(clickListeners[1].setValue(value));
            this.scoreText.setOnClickListener(clickListeners[5].setValue(value));
            this.backText.setOnClickListener(clickListeners[0].setValue(value));
        }
    }

    /**
     * Forwards a click to the bound activity; setValue returns null for a null activity, which
     * clears the view's listener.
     */
    public static class ClickListener implements View.OnClickListener {
        /**
         * Fixed at construction; it selects which activity method onClick calls.
         */
        private final int which;
        /**
         * Current target, replaced on each binding pass through setValue.
         */
        private com.lanroza.cloudeye.activity.lottery.LotteryLuckyActivity value;

        ClickListener(int which) {
            this.which = which;
        }

        public ClickListener setValue(com.lanroza.cloudeye.activity.lottery.LotteryLuckyActivity value) {
            this.value = value;
            // Returning null lets the caller pass the result straight to setOnClickListener and
            // clear the listener when there is no activity.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // An index outside 0 to 5 falls to default and the click does nothing.
            switch (which) {
                case 0:
                    value.setOnClickByBack(view);
                    break;
                case 1:
                    value.setOnClickByCoupon(view);
                    break;
                case 2:
                    value.setOnClickByGet(view);
                    break;
                case 3:
                    value.setOnClickByGo(view);
                    break;
                case 4:
                    value.setOnClickByPrize(view);
                    break;
                case 5:
                    value.setOnClickByScore(view);
                    break;
                default:
                    break;
            }
        }
    }
}
