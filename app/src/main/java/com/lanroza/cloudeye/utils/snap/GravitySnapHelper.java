/*
 * Extends LinearSnapHelper so that a fling or drag settles with an item flush against the start or
 * end edge. findSnapView picks the edge item, or its neighbour when less than half of it shows,
 * and calculateDistanceToFinalSnap measures how far to scroll to reach the edge. A scroll listener
 * added in attachToRecyclerView calls notifySnapped whenever scrolling stops, and scrollToPosition
 * posts the same call. notifySnapped remembers the last position it reported, so the listener
 * hears only real changes.
 */
package com.lanroza.cloudeye.utils.snap;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.utils.snap.listener.OnSnapPositionChangeListener;

/**
 * Snaps the items of a linear RecyclerView to its start edge (Gravity.START/TOP) or end edge
 * (Gravity.END/BOTTOM) instead of the centre, and reports the snapped position to the listener
 * each time the list settles on a new one.
 */
public class GravitySnapHelper extends LinearSnapHelper {
    /**
     * Only START, TOP and LEFT count as start gravity; any other value, CENTER included, snaps to
     * the end edge.
     */
    private final boolean snapToStart;
    private final boolean snapLastItem;
    private final OnSnapPositionChangeListener listener;
    private RecyclerView recyclerView;
    /**
     * Last position reported to the listener, or NO_POSITION before the first report. It is not
     * reset when the helper moves to another list.
     */
    private int snappedPosition = RecyclerView.NO_POSITION;

    /**
     * The settle scroll that the snap starts also ends in SCROLL_STATE_IDLE, so the last idle
     * event matches the final resting place.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                notifySnapped();
            }
        }
    };

    /**
     * @param snapLastItem whether the last item may snap too; when false, a list scrolled to its
     *                     end stays there instead of pulling the last item to the edge
     */
    public GravitySnapHelper(int gravity, boolean snapLastItem, @Nullable OnSnapPositionChangeListener listener) {
        this.snapToStart = gravity == Gravity.START || gravity == Gravity.TOP || gravity == Gravity.LEFT;
        this.snapLastItem = snapLastItem;
        this.listener = listener;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView view) throws IllegalStateException {
        // The listener is taken off the old list before the switch, so a list that is left behind
        // stops sending reports here.
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        recyclerView = view;
        if (view != null) {
            view.addOnScrollListener(scrollListener);
        }
        // super is called last. It may throw IllegalStateException if the view already has a fling
        // listener, and by then the scroll listener has already been added.
        super.attachToRecyclerView(view);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // A positive value scrolls the content forward. For example, with start gravity, a target
        // whose decorated start is 120 px and a top padding of 16 px gives 104 px. A layout
        // manager that scrolls both ways gets both axes.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distance(targetView, OrientationHelper.createHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distance(targetView, OrientationHelper.createVerticalHelper(layoutManager));
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Grid-free custom layout managers get the plain centre snapping of LinearSnapHelper.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        OrientationHelper helper = manager.canScrollHorizontally()
                ? OrientationHelper.createHorizontalHelper(manager)
                : OrientationHelper.createVerticalHelper(manager);
        int first = manager.findFirstVisibleItemPosition();
        // An empty or not yet laid out list has no visible item, so nothing snaps.
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        // With start gravity the list is at its end when the last item is fully in view. With end
        // gravity the opposite end counts, when item 0 is fully in view.
        boolean atEnd = snapToStart
                ? manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1
                : manager.findFirstCompletelyVisibleItemPosition() == 0;
        if (atEnd && !snapLastItem) {
            return null;
        }
        int position = snapToStart ? first : manager.findLastVisibleItemPosition();
        View child = manager.findViewByPosition(position);
        if (child == null) {
            return null;
        }
        // The edge item snaps when at least half of it shows; otherwise its neighbour does.
        int visible = snapToStart
                ? helper.getDecoratedEnd(child) - helper.getStartAfterPadding()
                : helper.getEndAfterPadding() - helper.getDecoratedStart(child);
        // For example, a 200 px item with 120 px showing snaps itself (120 >= 100). With only 80
        // px showing, the next item inward snaps instead.
        if (visible >= helper.getDecoratedMeasurement(child) / 2) {
            return child;
        }
        int next = snapToStart ? position + 1 : position - 1;
        // At the first or last position there is no neighbour, so the partly hidden edge item
        // snaps anyway. If the neighbour is not laid out, the result is null and no snap happens.
        return next >= 0 && next < manager.getItemCount() ? manager.findViewByPosition(next) : child;
    }

    /**
     * Smoothly scrolls so that the item at the position sits at the snap edge.
     */
    public void snapToPosition(int position) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        // createScroller uses calculateDistanceToFinalSnap for its end point, so the scroll stops
        // with the item on the edge. It returns null for layout managers that cannot give a scroll
        // direction.
        RecyclerView.SmoothScroller scroller = createScroller(recyclerView.getLayoutManager());
        if (scroller == null) {
            return;
        }
        scroller.setTargetPosition(position);
        recyclerView.getLayoutManager().startSmoothScroll(scroller);
    }

    /**
     * Moves at once so that the item at the position sits at the snap edge.
     */
    public void scrollToPosition(int position) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // An offset of 0 puts the item's start at the start padding. End gravity falls back to
        // RecyclerView.scrollToPosition, which only brings the item into view.
        if (manager instanceof LinearLayoutManager && snapToStart) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        // An instant scroll never changes the scroll state, so the idle listener would not fire.
        // Posting the call waits for the layout pass so that findSnapView sees the new children.
        recyclerView.post(this::notifySnapped);
    }

    private int distance(View targetView, OrientationHelper helper) {
        return snapToStart
                ? helper.getDecoratedStart(targetView) - helper.getStartAfterPadding()
                : helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
    }

    private void notifySnapped() {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        View view = findSnapView(recyclerView.getLayoutManager());
        if (view == null) {
            // The list rests at its end without snapping: report the edge item in view.
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (!(manager instanceof LinearLayoutManager)) {
                return;
            }
            // This is the partly visible edge item, which may not be fully on screen.
            int position = snapToStart
                    ? ((LinearLayoutManager) manager).findFirstVisibleItemPosition()
                    : ((LinearLayoutManager) manager).findLastVisibleItemPosition();
            view = manager.findViewByPosition(position);
            if (view == null) {
                return;
            }
        }
        int position = recyclerView.getChildAdapterPosition(view);
        // When the adapter position is unknown, for example during an adapter change, nothing is
        // reported and the stored position stays the same.
        if (position != RecyclerView.NO_POSITION && position != snappedPosition) {
            snappedPosition = position;
            if (listener != null) {
                listener.onSnapPositionChanged(position);
            }
        }
    }
}
