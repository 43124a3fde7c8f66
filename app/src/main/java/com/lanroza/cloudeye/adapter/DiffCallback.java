/*
 * Compares two items for list diffing; the default payload of null gives no partial-change data.
 */
package com.lanroza.cloudeye.adapter;

public abstract class DiffCallback<T> {
    public abstract boolean areItemsTheSame(T oldItem, T newItem);

    public abstract boolean areContentsTheSame(T oldItem, T newItem);

    public Object getChangePayload(T oldItem, T newItem) {
        return null;
    }
}
