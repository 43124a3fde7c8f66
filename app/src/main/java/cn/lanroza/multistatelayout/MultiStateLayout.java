/*
 * Resolves one layout per state in the constructor, taking the attribute first and the shared
 * configuration second. In onFinishInflate it records its XML children as content, then applies
 * app:state. setState toggles the content and the cached state views, inflating the requested view
 * through stateView on first use, and may fade in whatever became visible. Neither list is ever
 * cleared, so each state view is inflated at most once per layout.
 */
package cn.lanroza.multistatelayout;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A frame that shows either its content (the children of its layout) or one state view:
 * STATE_CONTENT 0, STATE_EMPTY 1, STATE_LOADING 2, STATE_ERROR 3, STATE_NETWORK_ERROR 4. A state
 * view is inflated the first time its state is shown (from app:layout_empty etc., else from the
 * configuration set at start), reported to the OnStateViewCreatedListener, then kept; showing a
 * state hides the content and the other state views.
 */
public class MultiStateLayout extends FrameLayout {
    public static final int STATE_CONTENT = 0;
    public static final int STATE_EMPTY = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_NETWORK_ERROR = 4;

    /**
     * Shared by all instances and read only in the constructor, so setConfiguration affects only
     * layouts created after it.
     */
    private static MultiStateConfiguration configuration = new MultiStateConfiguration.Builder().build();

    private final SparseArray<View> stateViews = new SparseArray<>();
    private final List<View> contentViews = new ArrayList<>();
    /**
     * Indexed by the state constants; slot 0 stays unused because content is never inflated.
     */
    private final int[] layouts = new int[5];
    private final long animDuration;
    private final boolean animEnable;
    private final TransitionAnimatorLoader animatorLoader;
    private final int initialState;
    private OnStateViewCreatedListener onStateViewCreatedListener;

    public static void setConfiguration(MultiStateConfiguration.Builder builder) {
        configuration = builder.build();
    }

    public MultiStateLayout(Context context) {
        this(context, null);
    }

    public MultiStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        MultiStateConfiguration config = configuration;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateLayout);
        layouts[STATE_EMPTY] = a.getResourceId(R.styleable.MultiStateLayout_layout_empty, config.emptyLayout);
        layouts[STATE_LOADING] = a.getResourceId(R.styleable.MultiStateLayout_layout_loading, config.loadingLayout);
        layouts[STATE_ERROR] = a.getResourceId(R.styleable.MultiStateLayout_layout_error, config.errorLayout);
        layouts[STATE_NETWORK_ERROR] = a.getResourceId(R.styleable.MultiStateLayout_layout_network_error, config.networkErrorLayout);
        animDuration = a.getInt(R.styleable.MultiStateLayout_animDuration, (int) config.animDuration);
        animEnable = a.getBoolean(R.styleable.MultiStateLayout_animEnable, config.animEnable);
        // Applied in onFinishInflate, once the children exist.
        initialState = a.getInt(R.styleable.MultiStateLayout_state, STATE_CONTENT);
        a.recycle();
        animatorLoader = config.animatorLoader;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are collected before the initial setState, so a state view that it adds is not
        // mistaken for content.
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        if (initialState != STATE_CONTENT) {
            setState(initialState);
        }
    }

    public void setOnStateViewCreatedListener(OnStateViewCreatedListener listener) {
        this.onStateViewCreatedListener = listener;
        // Replays the views already inflated, such as one created by app:state during inflation,
        // so a listener set later still sees them; a null listener only clears the field.
        for (int i = 0; listener != null && i < stateViews.size(); i++) {
            listener.onViewCreated(stateViews.valueAt(i), stateViews.keyAt(i));
        }
    }

    public void setState(int newState) {
        // Any value outside 0..4, such as 5 or -1, is rejected before any visibility changes.
        if (newState < STATE_CONTENT || newState > STATE_NETWORK_ERROR) {
            throw new IllegalArgumentException("unknown state " + newState);
        }
        for (View content : contentViews) {
            content.setVisibility(newState == STATE_CONTENT ? VISIBLE : GONE);
        }
        for (int i = 0; i < stateViews.size(); i++) {
            if (stateViews.keyAt(i) != newState) {
                stateViews.valueAt(i).setVisibility(GONE);
            }
        }
        // Example: setState(STATE_ERROR) hides the content and any cached state views, inflates
        // the error layout if this is its first use, and makes it visible.
        View shown = newState == STATE_CONTENT ? null : stateView(newState);
        if (shown != null) {
            shown.setVisibility(VISIBLE);
        }
        if (animEnable) {
            // Content fades every child; a state fades only its own view.
            for (View view : newState == STATE_CONTENT ? contentViews : Collections.singletonList(shown)) {
                ObjectAnimator animator = animatorLoader.onCreateAnimator(view);
                animator.setDuration(animDuration);
                animator.start();
            }
        }
    }

    private View stateView(int forState) {
        View view = stateViews.get(forState);
        if (view == null) {
            // Inflating with this as parent but not attached gives the view LayoutParams for this
            // FrameLayout; addView then puts it last, drawn above the content.
            view = LayoutInflater.from(getContext()).inflate(layouts[forState], this, false);
            stateViews.put(forState, view);
            addView(view);
            // Called after addView and only when the view is first inflated, so each view reaches
            // the listener once from here.
            if (onStateViewCreatedListener != null) {
                onStateViewCreatedListener.onViewCreated(view, forState);
            }
        }
        return view;
    }
}
