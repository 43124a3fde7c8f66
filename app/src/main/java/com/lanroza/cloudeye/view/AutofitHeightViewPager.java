/*
 * ViewPager whose height follows the page registered for the current index. onMeasure measures
 * that page with unbounded height and forces the pager to exactly that height. Pages must be added
 * with setPageView and the index kept in step with setCurrentPage, which also writes the last
 * measured height into the layout params. setScrollble turns touch paging off or on.
 */
package com.lanroza.cloudeye.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class AutofitHeightViewPager extends ViewPager {
    private int currentPage;
    private int pageHeight = 0;
    /**
     * Keyed by page index; an index with no view falls back to the last measured height.
     */
    private HashMap<Integer, View> pageViews = new LinkedHashMap<Integer, View>();
    private boolean scrollable = true;

    public AutofitHeightViewPager(Context context) {
        super(context);
    }

    public AutofitHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The check only compares the count with the index: with pages 0 and 2 registered, index 1
        // passes, get returns null and pageHeight stays as before.
        if (pageViews.size() > currentPage) {
            View pageView = pageViews.get(currentPage);
            if (pageView != null) {
                pageView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                pageHeight = pageView.getMeasuredHeight();
            }
        }
        // Until a page has been measured pageHeight is 0, and the parent's spec is used unchanged.
        heightMeasureSpec = pageHeight != 0 ? MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setCurrentPage(int page) {
        this.currentPage = page;
        // pageHeight still holds the previous page's height here; setLayoutParams requests a new
        // layout, whose onMeasure then measures the new page.
        if (pageViews.size() > page) {
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageHeight);
            } else {
                params.height = pageHeight;
            }
            setLayoutParams(params);
        }
    }

    public void setPageView(View pageView, int page) {
        pageViews.put(page, pageView);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, touches are consumed without paging.
        if (!scrollable) return true;
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets children keep their touches and stops the pager from taking over a
        // swipe.
        if (!scrollable) return false;
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 设置页面是否可左右滑动
     */
    public void setScrollble(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
