/*
 * Maps each item of one mixed list to a view type and forwards creation, binding, attach and
 * detach to the BaseRecyclerAdapter delegate stored under that type. register appends a class and
 * linker and keys the delegate by view type. getItemViewType picks the type, and the later
 * callbacks look the delegate up again through holder.getItemViewType(). Binders added with
 * addBinder hear every attach and detach, whatever the row's type. setItems does not notify the
 * adapter itself.
 */
package com.lanroza.multitype;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a mixed list: each registration says, for items of a class, which
 * view type an item has (e.g. GoodsLayout::getType) and which delegate shows that type. An item
 * whose type has no delegate gets an empty row.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned when no registration yields a type with a delegate, so such items get the empty
     * row.
     */
    private static final int UNKNOWN_TYPE = Integer.MIN_VALUE;

    /**
     * Gives an item's view type.
     */
    public interface TypeLinker<T> {
        int typeOf(T item);
    }

    private static class Registration<T> {
        final Class<T> clazz;
        final TypeLinker<T> linker;

        Registration(Class<T> clazz, TypeLinker<T> linker) {
            this.clazz = clazz;
            this.linker = linker;
        }
    }

    private final List<Registration<?>> registrations = new ArrayList<>();
    private final SparseArray<BaseRecyclerAdapter> delegates = new SparseArray<>();
    private final List<GoodsBannerBinder> binders = new ArrayList<>();
    private List<?> items = new ArrayList<>();

    /**
     * The linker's result is looked up in delegates, so the linker must return this viewType for
     * this delegate to be used. Registering a second delegate under the same viewType replaces the
     * first.
     */
    public <T> void register(Class<T> clazz, TypeLinker<T> linker, int viewType, BaseRecyclerAdapter delegate) {
        registrations.add(new Registration<>(clazz, linker));
        delegates.put(viewType, delegate);
    }

    /**
     * Adds a binder that is told when rows come on and go off screen.
     */
    public void addBinder(GoodsBannerBinder binder) {
        binders.add(binder);
    }

    public void setItems(List<?> items) {
        // A null list becomes an empty one, so getItemCount never dereferences null.
        this.items = items == null ? new ArrayList<>() : items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // Registrations are tried in order, and the first whose class matches and whose type has a
        // delegate wins. For example, if an item's first matching linker returns an unregistered
        // 7, the item falls through to the next registration.
        for (Registration<?> registration : registrations) {
            if (registration.clazz.isInstance(item)) {
                int type = typeOf(registration, item);
                if (delegates.get(type) != null) {
                    return type;
                }
            }
        }
        return UNKNOWN_TYPE;
    }

    private static <T> int typeOf(Registration<T> registration, Object item) {
        return registration.linker.typeOf(registration.clazz.cast(item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerAdapter delegate = delegates.get(viewType);
        if (delegate == null) {
            View empty = new View(parent.getContext());
            // A 0 by 0 size keeps an unknown item from taking any space in the list.
            empty.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            return new RecyclerView.ViewHolder(empty) {
            };
        }
        return delegate.dispatchCreate(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The delegate is chosen by the holder's type, the same key onCreateViewHolder used, so
        // binding always reaches the delegate that created the view.
        BaseRecyclerAdapter delegate = delegates.get(holder.getItemViewType());
        if (delegate != null) {
            delegate.dispatchBind(holder, items.get(position));
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        BaseRecyclerAdapter delegate = delegates.get(holder.getItemViewType());
        if (delegate != null) {
            delegate.dispatchAttached(holder);
        }
        for (GoodsBannerBinder binder : binders) {
            binder.onAttached(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        BaseRecyclerAdapter delegate = delegates.get(holder.getItemViewType());
        if (delegate != null) {
            delegate.dispatchDetached(holder);
        }
        for (GoodsBannerBinder binder : binders) {
            binder.onDetached(holder);
        }
    }
}
