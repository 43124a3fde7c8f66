/*
 * Data-binding adapter for a photo list in which each ListItem's type picks one of two layouts:
 * type 1 inflates the add-picture layout and any other type inflates the photo layout.
 * getItemViewType and createItemHolder share that type value. bindItem sets the item and, once one
 * is set, the click listener on the row's binding. The add, insert, remove and clear methods
 * change the items list and send the matching RecyclerView notification.
 */
package com.lanroza.cloudeye.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.R;

import java.util.List;

/**
 * 图片列表Adapter，按Item类型区分添加图片项与照片项布局
 */
public class ItemListAdapter extends RecyclerView.Adapter {

    /**
     * Observable items
     */
    public ObservableList<ListItem> items = new ObservableArrayList<>();

    /**
     * AddPic Layout id
     */
    private int addPicLayoutId = R.layout.item_add_pic;

    /**
     * Photo Layout id
     */
    private int photoLayoutId = R.layout.item_photo_layout;

    /**
     * View Click Listener
     */
    private View.OnClickListener clickListener = null;

    /**
     * Uses the default add-picture and photo layouts.
     */
    public ItemListAdapter() {
    }

    public ItemListAdapter(int addPicLayoutId, int photoLayoutId) {
        this.addPicLayoutId = addPicLayoutId;
        this.photoLayoutId = photoLayoutId;
    }

    /**
     * Create holder, view type 1 uses the add picture layout
     */
    @NonNull
    public ItemViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Example: a ListItem built from text keeps type 0 and so gets the photo layout.
        if (viewType == 1) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), this.addPicLayoutId, parent, false);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), this.photoLayoutId, parent, false);
        }

        return new ItemViewHolder(binding);
    }

    /**
     * Bind item
     */
    public void bindItem(@NonNull ItemViewHolder holder, int position) {
        ListItem item = items.get(position);
        // Binding variable ids: 24 for the item, 33 for the click listener
        holder.binding.setVariable(24, item);
        // The listener is applied only on binds after setClickListener, so rows already shown keep
        // the old value until they are rebound.
        if (clickListener != null) {
            holder.binding.setVariable(33, clickListener);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * Get item count
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Get item view type
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    /**
     * Remove item at specify position
     */
    public void removeItem(int position) {
        // Indices at or past the size are ignored. After the removal notification, every remaining
        // row is reported changed so each one rebinds.
        if (items == null) return;
        if (position >= items.size()) return;
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(0, items.size());
    }

    /**
     * Add item
     */
    public void addItem(ListItem item) {
        // The new item's index is the old size, read before adding.
        int positionStart = items.size();
        items.add(item);
        notifyItemInserted(positionStart);
    }

    /**
     * Insert specify position
     */
    public void insertItem(ListItem item, int position) {
        // position may equal the size to append; the list's add throws when it is larger.
        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Get all items
     */
    public List<ListItem> getItems() {
        // Returns the live list, not a copy; edits made through it are not announced to the
        // RecyclerView.
        return items;
    }

    /**
     * Clear all items
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Set click listener
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * List item
     */
    public static class ListItem {
        public int type;
        /**
         * Defaults to empty; getText also maps a null assigned later to empty.
         */
        public String text = "";
        public boolean checked;

        public ListItem(int type) {
            this.type = type;
        }

        /**
         * The text constructors leave type 0, which createItemHolder treats as a photo row.
         */
        public ListItem(String text) {
            this.text = text;
        }

        public ListItem(String text, boolean checked) {
            this.text = text;
            this.checked = checked;
        }

        public int getType() {
            return type;
        }

        public String getText() {
            return (text == null) ? "" : text;
        }
    }

    /**
     * View holder
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
