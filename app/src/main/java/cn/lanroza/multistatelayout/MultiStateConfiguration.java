/*
 * Immutable settings that Builder makes, with the Builder holding the defaults until a setter
 * overrides them. MultiStateLayout.setConfiguration builds one, and every layout reads its
 * package-private fields once, in its constructor. build is package-private, so outside this
 * package a configuration can only be made through setConfiguration.
 */
package cn.lanroza.multistatelayout;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * App-wide defaults of every MultiStateLayout: the layout of each state and the fade-in of a
 * state view. A layout's own attributes override them.
 */
public class MultiStateConfiguration {
    final int emptyLayout;
    final int errorLayout;
    final int loadingLayout;
    final int networkErrorLayout;
    final long animDuration;
    final boolean animEnable;
    /**
     * Always a fade of the view's alpha from 0 to 1; the layout sets the duration and starts a new
     * animator on each state change.
     */
    final TransitionAnimatorLoader animatorLoader;

    private MultiStateConfiguration(Builder builder) {
        emptyLayout = builder.emptyLayout;
        errorLayout = builder.errorLayout;
        loadingLayout = builder.loadingLayout;
        networkErrorLayout = builder.networkErrorLayout;
        animDuration = builder.animDuration;
        animEnable = builder.animEnable;
        animatorLoader = new TransitionAnimatorLoader() {
            @Override
            public ObjectAnimator onCreateAnimator(View state) {
                return ObjectAnimator.ofFloat(state, "alpha", 0f, 1f);
            }
        };
    }

    public static class Builder {
        private int emptyLayout = R.layout.layout_empty;
        private int errorLayout = R.layout.layout_error;
        private int loadingLayout = R.layout.layout_loading;
        private int networkErrorLayout = R.layout.layout_network_error;
        /**
         * Milliseconds; the layout casts this to int as the default of its animDuration attribute,
         * so the value must fit in an int.
         */
        private long animDuration = 300;
        /**
         * Off by default: state changes only toggle visibility unless this or the animEnable
         * attribute turns fades on.
         */
        private boolean animEnable = false;

        public Builder setCommonEmptyLayout(int layoutRes) {
            emptyLayout = layoutRes;
            return this;
        }

        public Builder setCommonErrorLayout(int layoutRes) {
            errorLayout = layoutRes;
            return this;
        }

        public Builder setCommonLoadingLayout(int layoutRes) {
            loadingLayout = layoutRes;
            return this;
        }

        public Builder setCommonNetworkErrorLayout(int layoutRes) {
            networkErrorLayout = layoutRes;
            return this;
        }

        public Builder setAnimDuration(long millis) {
            animDuration = millis;
            return this;
        }

        public Builder setAnimEnable(boolean enable) {
            animEnable = enable;
            return this;
        }

        MultiStateConfiguration build() {
            return new MultiStateConfiguration(this);
        }
    }
}
