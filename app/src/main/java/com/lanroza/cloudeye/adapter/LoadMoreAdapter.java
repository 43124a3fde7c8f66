/*
 * Lays out one position range as headers, then the items list, then footers, then a single
 * load-more row that exists only while a retry listener is set. getItemViewType returns a layout
 * id for each row and createItemHolder inflates that id, while bindItem and the span rules walk
 * the same ranges. Headers and footers live in packed int triples grown by addHeader and
 * addFooter. Item mutators offset indices by the header count and notify through the *Safely
 * methods. The four load-state setters store the footer state and, when the load-more row exists,
 * rebind the last row.
 */
package com.lanroza.cloudeye.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.AbstractLoadMoreFooterBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Adapter for RecyclerView, has dummy header/footer accessor and simple item click handling
 * 上拉加载的Adapter
 **/
public class LoadMoreAdapter<T> extends RecyclerView.Adapter {

    private static final String TAG = "d";

    /**
     * applyFooterState matches these numbers literally (0 loading, 1 click to load, 2 end, 3
     * failed), so changing a value here needs the same change there.
     */
    private final int LOADING_STATE = 0;
    private final int CLICK_TO_LOAD_STATE = 1;
    private final int END_STATE = 2;
    private final int FAILED_STATE = 3;

    /**
     * This is the view type, and so the layout id inflated, for every data item. createItemHolder
     * passes it straight to inflate, so it must name a layout resource. It stays 0 with the no-arg
     * and one-arg constructors.
     */
    private int itemViewType;

    /**
     * Item binding variable id
     */
    private int itemVariableId = 24;

    /**
     * Data rows in display order; adapter position equals header count plus the index here. Direct
     * edits to this public list are not announced to the RecyclerView; the mutator methods below
     * send the notifications.
     */
    public ObservableList<T> items = new ObservableArrayList<>();

    /**
     * List of headers data, a trio: layout ID, full span toggle, span size when not full
     * 头部数据
     */
    protected int[] headerData = new int[]{};

    /**
     * List of footers data, a trio: layout ID, full span toggle, span size when not full
     * 底部数据
     */
    protected int[] footerData = new int[]{};

    /**
     * 是否启动加载更多，默认为false
     */
    private boolean loadMoreEnabled = false;

    /**
     * 是否启动自动加载更多，默认为false
     */
    private boolean autoLoad = false;

    /**
     * Layout ID for the auto load footer, with a progressbar or whatever
     * 底部加载更多布局
     */
    private
    @LayoutRes
    int loadMoreLayoutId = R.layout.item_load_more;

    /**
     * Load more state
     */
    private int loadState;

    /**
     * Retry Listener，重试监听
     */
    private RetryListener retryListener;

    /**
     * 是否需要交替背景色
     */
    private boolean alternateBackground;

    /**
     * 是否需要检测移动
     */
    private boolean detectMoves = true;

    /**
     * 是否需要设置点击监听
     */
    private View.OnClickListener clickListener = null;

    /**
     * ViewHolder Attached Listener
     */
    private AttachListener attachListener;

    /**
     * Items change callback
     * Used by {@link DiffUtil} to compute items changes. Optional.
     *
     * @see #setItemCallback(DiffCallback)
     */
    private DiffCallback<T> itemCallback;

    /** Header binder, Item viewType and BR;
     * 头部绑定者
     */
    private HeaderBinder headerBinder;

    /**
     * Footer binder. Item viewType and BR
     * 底部绑定者
     */
    private FooterBinder footerBinder;

    /**
     * Every holder comes from createItemHolder, so the casts to LoadMoreViewHolder here and in the
     * attach and detach callbacks hold.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((LoadMoreViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        attachHolder((LoadMoreViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        detachHolder((LoadMoreViewHolder) holder);
    }

    /**
     * Set in onAttachedToRecyclerView and cleared on detach. While it is null, the *Safely
     * notifiers notify at once instead of checking layout state.
     */
    private RecyclerView recyclerView;

    /**
     * Create adapter with the default item variable id
     */
    public LoadMoreAdapter() {
    }

    /**
     * Create adapter for items
     *
     * @param itemVariableId item value id
     */
    public LoadMoreAdapter(final int itemVariableId) {
        this.itemVariableId = itemVariableId;
    }

    /**
     * Create adapter for single type of items
     *
     * @param itemViewType   item view type
     * @param itemVariableId item value id
     */
    public LoadMoreAdapter(final int itemViewType, final int itemVariableId) {
        this.itemViewType = itemViewType;
        this.itemVariableId = itemVariableId;
    }

    /**
     * 创建VH
     */
    public LoadMoreViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id chosen by getItemViewType, so it is inflated as is; only the
        // load-more row gets the retry click wiring.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        if (viewType == loadMoreLayoutId) {
            // 加载更多
            setupRetryClick(binding);
        }

        return new LoadMoreViewHolder(binding);
    }

    /**
     * 绑定Item
     */
    public void bindItem(LoadMoreViewHolder holder, int position) {

        // Binding variable ids: 33 for the click listener, 30 for the position
        if (clickListener != null) {
            holder.binding.setVariable(33, clickListener);
        }

        holder.binding.setVariable(30, position);

        // Parity uses the adapter position with headers included. Example: with one header, the
        // header at 0 is white and the first item at 1 is grey.
        if (alternateBackground) {
            if (position % 2 == 0) holder.itemView.setBackgroundResource(R.color.white);
            else holder.itemView.setBackgroundResource(R.color.grey);
        }

        // Positions are resolved range by range, each step subtracting the range just passed.
        // Example with 2 headers, 5 items, 1 footer and a retry listener: position 8 becomes 6,
        // then 1, fails the footer check and is bound as the load-more row.
        if (position < getHeaderCount()) {
            if (headerBinder != null) {
                // headerData[3 * position] is the header's layout id, passed as its view type; the
                // position given is the index among headers.
                headerBinder.bindHeader(
                        holder, headerData[3 * position], position
                );
            }
            // Headers get only the click listener, the position and whatever the header binder
            // sets; no item variable is set.
            return;
        }

        position -= getHeaderCount();

        if (position < items.size()) {
            T item = items.get(position);
            holder.binding.setVariable(itemVariableId, item);

            return;
        }

        position -= items.size();

        if (position < getFooterCount()) {
            if (footerBinder != null) {
                footerBinder.bindFooter(
                        holder, footerData[3 * position], position
                );
            }
            return;
        }

        // Only the load-more row reaches here, and getItemCount adds that row only while a retry
        // listener is set.
        if (retryListener != null) {
            applyFooterState(holder, loadState);
        }
    }


    @Override
    public int getItemCount() {
        // Example: 1 header, 10 items, no footers and a retry listener give 12 rows; without the
        // listener there are 11.
        int footer = retryListener != null ? 1 : 0;
        return getHeaderCount() + items.size() + getFooterCount() + footer;
    }


    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return headerData[3 * position];
        }

        // Example with 2 headers and 5 items: position 3 gives 3 - 2 = 1, which is under 5, so the
        // row gets the shared item view type.
        if (position - getHeaderCount() < items.size()) {
            return itemViewType;
        }

        position -= getHeaderCount() + items.size();

        if (position < getFooterCount()) {
            return footerData[3 * position];
        }

        // Anything after the headers, items and footers is the load-more row, whose type is its
        // layout id; createItemHolder checks that id to attach the retry click.
        return loadMoreLayoutId;
    }


    /**
     * Remove item
     * 移除单个Item
     *
     * @param item item to remove
     */
    public void removeItem(T item) {
        // Removes the first element equal to item. indexOf runs before the removal, so the
        // notified position is where the item was, shifted past the headers.
        if (item == null) return;
        if (!items.contains(item)) return;

        int pos = items.indexOf(item);
        items.remove(item);
        notifyItemRemovedSafely(getHeaderCount() + pos);
    }

    /**
     * @param position item position
     * @see #removeItem(T)
     */
    public void removeItemAt(int position) {
        // Unlike setItem and insertItem, position here is an adapter position that includes
        // headers. It is converted to an item index and ignored if it falls on a header, a footer
        // or past the list.
        int offsetPosition = position - getHeaderCount();
        if (offsetPosition < 0 || offsetPosition >= items.size()) return;

        items.remove(offsetPosition);
        notifyItemRemovedSafely(position);
    }

    /**
     * 设置Item
     */
    public void setItem(T item, int position) {
        if (item == null) return;

        // position is an item index without headers; set throws when it is outside the list.
        items.set(position, item);
        notifyItemChangedSafely(getHeaderCount() + position);
    }

    /**
     * Append item to the end of list
     * 增加Item
     *
     * @param item new item
     */
    public void addItem(T item) {
        if (item == null) return;

        // The rows from the old end of the items (the first footer, or else the load-more row) are
        // reported changed, over the footer count plus one. Example: 2 headers, 5 items and 1
        // footer report rows 7 and 8.
        int loaderPos = items.size() + getHeaderCount();
        int loaderSize = 1 + getFooterCount();

        items.add(item);

        notifyItemRangeChangedSafely(loaderPos, loaderSize);
    }

    /**
     * Insert item at specced position
     * 插入Item
     *
     * @param item     new item
     * @param position position to insert
     */
    public void insertItem(T item, int position) {
        if (item == null) return;

        items.add(position, item);

        notifyItemInserted(getHeaderCount() + position);
    }

    /**
     * Add all items to the end of list
     * 增加Items
     *
     * @param items list items
     */
    public void addItems(Collection<T> items) {
        if (items == null) return;

        // Same range as in addItem, computed before addAll so that it points at the old first
        // footer or load-more row.
        int loaderPos = this.items.size() + getHeaderCount();
        int loaderSize = 1 + getFooterCount();

        this.items.addAll(items);

        // Notify from the old loader position on as changed
        notifyItemRangeChangedSafely(loaderPos, loaderSize);
    }

    /**
     * Insert all items at specced position
     * 插入所有Items
     *
     * @param position insertion position
     * @param items    list of items, beginnig from {@code position}
     */
    public void insertItems(int position, Collection<T> items) {
        if (items == null) return;

        this.items.addAll(position, items);

        // items.size() here is the incoming collection's size, the number of rows inserted.
        notifyItemRangeInsertedSafely(getHeaderCount() + position, items.size());
    }

    /**
     * Remove all items and add new {@param items}. If items callback provided it will be use to find
     * changes and optimize {@link RecyclerView}
     * 替换所有items
     *
     * @param items list of items
     * @see #setItemCallback(DiffCallback)
     */
    public void replaceItems(Collection<T> items) {
        // Without a diff callback, every row is rebound through a full data set change.
        if (itemCallback == null) {
            this.items.clear();

            if (items != null) {
                this.items.addAll(items);
            }

            notifyDataSetChangedSafely();
            return;
        }

        // Keep the old items for diffing
        final List<T> oldItems = new ArrayList<>(this.items);
        this.items.clear();

        if (items != null) {
            this.items.addAll(items);
        }

        // The diff runs synchronously on the calling thread after the list has already been
        // replaced. Its callbacks compare the snapshot with the new contents, and detectMoves is
        // passed on as DiffUtil's move detection flag.
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return LoadMoreAdapter.this.items.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                T oldItem = oldItems.get(oldItemPosition);
                T newItem = LoadMoreAdapter.this.items.get(newItemPosition);

                return itemCallback.areItemsTheSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                T oldItem = oldItems.get(oldItemPosition);
                T newItem = LoadMoreAdapter.this.items.get(newItemPosition);

                return itemCallback.areContentsTheSame(oldItem, newItem);
            }

            @Nullable
            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                T oldItem = oldItems.get(oldItemPosition);
                T newItem = LoadMoreAdapter.this.items.get(newItemPosition);

                return itemCallback.getChangePayload(oldItem, newItem);
            }
        }, detectMoves).dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                // DiffUtil reports item indices, so each callback adds the header count to turn
                // them into adapter positions.
                int headerCount = getHeaderCount();
                notifyItemRangeInsertedSafely(position + headerCount, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                int headerCount = getHeaderCount();
                notifyItemRangeRemovedSafely(position + headerCount, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                int headerCount = getHeaderCount();
                notifyItemMovedSafely(fromPosition + headerCount, toPosition + headerCount);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                int headerCount = getHeaderCount();
                notifyItemRangeChangedSafely(position + headerCount, count, payload);
            }
        });
    }

    /**
     * Get items
     *
     * @return items group
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * Clear all items
     * 清空所有数据
     */
    public void clearItems() {
        // Header, footer and load-more rows stay; only the data rows go.
        items.clear();
        notifyDataSetChangedSafely();
    }

    /**
     * Add header 增加表头
     *
     * @param layoutRes layout ID to inflate
     */
    public void addHeader(@LayoutRes int layoutRes) {
        addHeader(layoutRes, true);
    }

    /**
     * 增加表头
     *
     * @param layoutRes header item layout
     * @param fullSpan  header items uses full-span area
     */
    public void addHeader(@LayoutRes int layoutRes, boolean fullSpan) {
        addHeader(layoutRes, fullSpan, 0);
    }

    /**
     * Add header 增加表头
     *
     * @param layoutRes header item
     * @param fullSpan  whether or not item uses full spans width in {@link StaggeredGridLayoutManager}
     * @see StaggeredGridLayoutManager
     * @see GridLayoutManager
     */
    public void addHeader(@LayoutRes int layoutRes, boolean fullSpan, int spanSize) {
        // Header data is packed as triples [layout id, full span 1 or 0, span size]. A triple
        // whose layout id is 0 counts as free, so layoutRes must be non-zero. The scan stops at
        // the first free triple or at the end of the array.
        int counter = 0;
        while (counter < headerData.length && headerData[counter] != 0) {
            counter += 3;
        }

        boolean newSet = counter >= headerData.length;
        if (newSet) {
            counter = headerData.length;
            // When no free triple remains, the array grows to 3 ints at first and afterwards to
            // three times its length: 3, 9, 27. Example: the second header finds counter 3 at the
            // end, so the array becomes 9 ints and the header takes slots 3 to 5.
            headerData = Arrays.copyOf(headerData, counter < 3 ? 3 : 3 * counter);

            for (int i = counter; i < headerData.length; i++) {
                headerData[i] = 0;
            }
        }

        headerData[counter] = layoutRes;
        headerData[counter + 1] = fullSpan ? 1 : 0;
        headerData[counter + 2] = spanSize;
    }


    /**
     * Counts the leading triples with a non-zero layout id and stops at the first free one.
     * Example: with 2 headers in a 9-int array it returns 2 at i = 2.
     */
    public int getHeaderCount() {
        for (int i = 0; i < headerData.length / 3; i++) {
            if (headerData[3 * i] != 0) continue;
            return i;
        }
        return headerData.length / 3;
    }

    /**
     * Add footer
     *
     * @param layoutRes layout ID to inflate
     */
    public void addFooter(@LayoutRes int layoutRes) {
        addFooter(layoutRes, true);
    }

    /**
     * Add footer
     *
     * @param layoutRes footer item layout
     * @param fullSpan  footer items uses full-span area
     */
    public void addFooter(@LayoutRes int layoutRes, boolean fullSpan) {
        addFooter(layoutRes, fullSpan, 0);
    }

    /**
     * Add footer
     *
     * @param layoutRes footer item
     * @param fullSpan  whether or not item uses full spans width in {@link StaggeredGridLayoutManager}
     * @see StaggeredGridLayoutManager
     * @see GridLayoutManager
     */
    public void addFooter(@LayoutRes int layoutRes, boolean fullSpan, int spanSize) {
        // Same triple layout and growth as addHeader, kept in footerData.
        int counter = 0;
        while (counter < footerData.length && footerData[counter] != 0) {
            counter += 3;
        }

        boolean newSet = counter >= footerData.length;
        if (newSet) {
            counter = footerData.length;
            footerData = Arrays.copyOf(footerData, counter < 3 ? 3 : 3 * counter);

            for (int i = counter; i < footerData.length; i++) {
                footerData[i] = 0;
            }
        }

        footerData[counter] = layoutRes;
        footerData[counter + 1] = fullSpan ? 1 : 0;
        footerData[counter + 2] = spanSize;
    }

    /**
     * Same scan as getHeaderCount, run over footerData.
     */
    public int getFooterCount() {
        for (int i = 0; i < footerData.length / 3; i++) {
            if (footerData[3 * i] != 0) continue;
            return i;
        }
        return footerData.length / 3;
    }

    /**
     * @param itemCallback items callback to find changes, or {@code null}
     * @see DiffUtil.ItemCallback
     */
    public void setItemCallback(final DiffCallback<T> itemCallback) {
        // Also turns on move detection for the diff in replaceItems; passing null makes
        // replaceItems fall back to a full refresh.
        this.itemCallback = itemCallback;
        this.detectMoves = true;
    }


    /**
     * Calls the attach listener, then, for staggered grids, sets full span from the flag in the
     * header or footer triple; other layout params are left alone.
     */
    public void attachHolder(LoadMoreViewHolder holder) {
        if (attachListener != null) {
            attachListener.onAttached(holder);
        }

        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (!(lp instanceof StaggeredGridLayoutManager.LayoutParams)) return;

        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) lp;
        // getAdapterPosition can be -1 for a holder without a position; the checks below then skip
        // both the header and the footer branch.
        int pos = holder.getAdapterPosition();

        if (pos >= 0 && pos < getHeaderCount()) {
            params.setFullSpan(headerData[3 * pos + 1] == 1);
            return;
        }

        // Example with 1 header and 4 items: adapter position 6 becomes 1, the second footer, if
        // one exists.
        pos -= getHeaderCount() + items.size();
        if (pos < 0 || pos >= getFooterCount()) return;
        params.setFullSpan(footerData[3 * pos + 1] == 1);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;

        // The span lookup is installed only if a GridLayoutManager is already set when the adapter
        // is attached; a layout manager set later gets none from here.
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (!(lm instanceof GridLayoutManager)) return;

        final GridLayoutManager gridLayoutManager = (GridLayoutManager) lm;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For header and footer widths, a span size above 0 wins and is clamped to the
                // span count; otherwise the full-span flag picks all spans or 1. Example with 4
                // spans: size 6 gives 4, size 0 with full span gives 4, and size 0 without it
                // gives 1.
                if (position < getHeaderCount()) {
                    if (headerData[3 * position + 2] > 0) {
                        int maxSpanCount = gridLayoutManager.getSpanCount();
                        return headerData[3 * position + 2] <= maxSpanCount
                                ? headerData[3 * position + 2]
                                : maxSpanCount;
                    }

                    return headerData[3 * position + 1] == 0
                            ? 1
                            : gridLayoutManager.getSpanCount();
                }

                position -= getHeaderCount() + items.size();
                // Items and the load-more row take one span each.
                if (position < 0 || position >= getFooterCount()) return 1;

                if (footerData[3 * position + 2] > 0) {
                    int maxSpanCount = gridLayoutManager.getSpanCount();
                    return footerData[3 * position + 2] <= maxSpanCount
                            ? footerData[3 * position + 2]
                            : maxSpanCount;
                }

                return footerData[3 * position + 1] == 0
                        ? 1
                        : gridLayoutManager.getSpanCount();
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public void detachHolder(LoadMoreViewHolder holder) {
        if (attachListener != null) {
            attachListener.onDetached(holder);
        }
    }

    /**
     * 通知数据改变
     */
    public void notifyDataSetChangedSafely() {
        // RecyclerView throws if the adapter notifies while it is computing a layout, so the call
        // is then posted to run after the current pass. Otherwise, or before attachment, it runs
        // at once. The other notifiers below follow the same pattern.
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * 通知Item改变
     */
    public void notifyItemChangedSafely(final int position) {
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyItemChanged(position);
                }
            });
        } else {
            notifyItemChanged(position);
        }
    }

    /**
     * 通知Item区域改变
     */
    public void notifyItemRangeChangedSafely(final int positionStart, final int itemCount) {
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyItemRangeChanged(positionStart, itemCount);
                }
            });
        } else {
            notifyItemRangeChanged(positionStart, itemCount);
        }
    }

    /**
     * 通知Item区域改变
     */
    public void notifyItemRangeChangedSafely(
            final int positionStart,
            final int itemCount,
            final Object payload
    ) {
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }
            });
        } else {
            notifyItemRangeChanged(positionStart, itemCount, payload);
        }
    }

    /**
     * Notify item moved
     */
    public void notifyItemMovedSafely(final int fromPosition, final int toPosition) {
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyItemMoved(fromPosition, toPosition);
                }
            });
        } else {
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * Item insert range safely
     */
    public void notifyItemRangeInsertedSafely(final int positionStart, final int itemCount) {
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyItemRangeInserted(positionStart, itemCount);
                }
            });
        } else {
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    /**
     * Item remove by position
     */
    public void notifyItemRemovedSafely(final int position) {
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyItemRemoved(position);
                }
            });
        } else {
            notifyItemRemoved(position);
        }
    }

    /**
     * Item remove by range
     */
    public void notifyItemRangeRemovedSafely(final int positionStart, final int itemCount) {
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            });
        } else {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    /**
     * 重试监听，点击加载更多文字时重试
     */
    private void setupRetryClick(ViewDataBinding view) {
        // Only the load-more footer binding has the text to tap. A tap acts only in the
        // click-to-load or failed state: it switches the row to loading first and then asks the
        // retry listener to load, so taps while loading do nothing.
        if (view instanceof AbstractLoadMoreFooterBinding) {
            ((AbstractLoadMoreFooterBinding) view).moreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadState == CLICK_TO_LOAD_STATE || loadState == FAILED_STATE) {
                        setLoading();
                        retryListener.onRetry();
                    }
                }
            });
        }
    }

    /**
     * 展示不同的状态
     */
    public void applyFooterState(LoadMoreViewHolder holder, int state) {
        // Any other state leaves the row as it was last bound.
        if (state == 0) {
            /**正在加载*/
            showLoading(holder.binding);
        } else if (state == 1) {
            /**点击加载更多*/
            showClickToLoad(holder.binding);
        } else if (state == 3) {
            /**加载失败*/
            showLoadFailed(holder.binding);
        } else if (state == 2) {
            /*没有更多数据*/
            showProgressOnly(holder.binding);
        }
    }

    /**
     * 显示正在加载
     */
    public void showLoading(ViewDataBinding binding) {
        // Loading shows the tap text with a loading label. The no-more text is hidden in every
        // state except end.
        if (binding instanceof AbstractLoadMoreFooterBinding) {
            AbstractLoadMoreFooterBinding moreView = (AbstractLoadMoreFooterBinding) binding;
            moreView.noMoreText.setVisibility(View.GONE);
            moreView.moreText.setVisibility(View.VISIBLE);
            moreView.moreText.setText("正在加载···");
        }
    }

    /**
     * 显示点击加载更多
     */
    public void showClickToLoad(ViewDataBinding binding) {
        if (binding instanceof AbstractLoadMoreFooterBinding) {
            AbstractLoadMoreFooterBinding moreView = (AbstractLoadMoreFooterBinding) binding;
            moreView.noMoreText.setVisibility(View.GONE);
            moreView.moreText.setVisibility(View.VISIBLE);
            moreView.moreText.setText("点击加载更多");
        }
    }

    /**
     * 显示加载失败
     */
    public void showLoadFailed(ViewDataBinding binding) {
        if (binding instanceof AbstractLoadMoreFooterBinding) {
            AbstractLoadMoreFooterBinding moreView = (AbstractLoadMoreFooterBinding) binding;
            moreView.noMoreText.setVisibility(View.GONE);
            moreView.moreText.setVisibility(View.VISIBLE);
            moreView.moreText.setText("加载失败");
        }
    }

    /**
     * 没有更多数据
     */
    public void showProgressOnly(ViewDataBinding binding) {
        if (binding instanceof AbstractLoadMoreFooterBinding) {
            AbstractLoadMoreFooterBinding moreView = (AbstractLoadMoreFooterBinding) binding;
            // The end state hides the tap text and shows only the no-more text.
            moreView.noMoreText.setVisibility(View.VISIBLE);
            moreView.moreText.setVisibility(View.GONE);
        }
    }

    /**
     * 设置正在加载
     */
    public void setLoading() {
        // Stores the state and, when the load-more row exists, rebinds the last adapter position,
        // which is that row; the next three setters work the same way.
        loadState = LOADING_STATE;
        if (retryListener != null) {
            notifyItemChangedSafely(getItemCount() - 1);
        }
    }

    /**
     * 设置需要点击加载
     */
    public void setClickToLoad() {
        this.loadState = CLICK_TO_LOAD_STATE;
        if (this.retryListener != null) {
            this.notifyItemChangedSafely(this.getItemCount() - 1);
        }

    }

    /**
     * 没有更多数据
     */
    public void setLoadEnd() {
        this.loadState = END_STATE;
        if (this.retryListener != null) {
            this.notifyItemChangedSafely(this.getItemCount() - 1);
        }
    }

    /**
     * Set load state with failed
     */
    public void setLoadFailed() {
        this.loadState = FAILED_STATE;
        if (this.retryListener != null) {
            this.notifyItemChangedSafely(this.getItemCount() - 1);
        }
    }

    /**
     * Set retry listener
     */
    public void setRetryListener(@Nullable RetryListener retryListener) {
        // Setting or clearing the listener adds or removes the load-more row in getItemCount, but
        // no notification is sent here, so the list needs a refresh to show the change.
        this.retryListener = retryListener;
    }

    /**
     * Retry Listener
     */
    public interface RetryListener {
        public void onRetry();
    }

    /**
     * ViewHolder attach listener
     */
    public interface AttachListener {
        /**
         * Called from onViewAttachedToWindow and onViewDetachedFromWindow for every row, headers
         * and footers included.
         */
        public void onAttached(LoadMoreViewHolder holder);

        public void onDetached(LoadMoreViewHolder holder);
    }

    /**
     * Simple holder with data binding
     */
    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public LoadMoreViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Header binder. Item viewType and BR
     */
    public interface HeaderBinder {

        void bindHeader(LoadMoreViewHolder holder, int viewType, int position);

    }

    /**
     * Footer binder. Item viewType and BR.
     */
    public interface FooterBinder {

        /**
         * position is the index among footers, not the adapter position.
         */
        void bindFooter(LoadMoreViewHolder binding, int viewType, int position);

    }

    /**
     * 背景是否需要交叉颜色
     */
    public void setAlternateBackground(boolean alternateBackground) {
        // Applied at bind time, so rows already on screen keep their background until they are
        // rebound.
        this.alternateBackground = alternateBackground;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        // Bound into every row, headers and footers included, but only on binds made after it is
        // set.
        this.clickListener = clickListener;
    }

    /**
     * Set Attach listener
     */
    public void setAttachListener(final AttachListener listener) {
        attachListener = listener;
    }

    /**
     * Set header binder
     */
    public void setHeaderBinder(final HeaderBinder binder) {
        headerBinder = binder;
    }

    /**
     * Set footer binder
     */
    public void setFooterBinder(final FooterBinder binder) {
        footerBinder = binder;
    }
}
