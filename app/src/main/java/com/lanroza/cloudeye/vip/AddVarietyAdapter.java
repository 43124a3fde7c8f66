/*
 * Binds each add-variety row and keeps its area field writing back into that row's data object.
 * RecyclerView reuses row views, so every bind first detaches the watcher left by the previous
 * bind, then attaches a fresh one that captures the current item. The map records which watcher
 * sits on which EditText.
 */
package com.lanroza.cloudeye.vip;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.AbstractAddVarietyBinding;
import com.lanroza.cloudeye.vip.models.AddVarietyListData;

public class AddVarietyAdapter extends LoadMoreAdapter {
    /**
     * Keyed by the area EditText; weak keys let an entry go once its view is collected.
     */
    private final Map<View, TextWatcher> areaWatchers = new WeakHashMap<>();

    public AddVarietyAdapter(int layout, int varId) {
        super(layout, varId);
    }

    @Override
    public void bindItem(LoadMoreViewHolder holder, int position) {
        super.bindItem(holder, position);
        final AddVarietyListData item = (AddVarietyListData) items.get(position);
        final AbstractAddVarietyBinding binding = (AbstractAddVarietyBinding) holder.binding;
        // Without this removal, the old watcher would stay on a reused view and keep writing typed
        // text into the item it was bound to before.
        TextWatcher oldWatcher = areaWatchers.remove(binding.areaEdit);
        if (oldWatcher != null) {
            binding.areaEdit.removeTextChangedListener(oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                String text = String.valueOf(editable);
                // A lone "." becomes "0." with the cursor after it, and any text starting "00",
                // such as "005", collapses to "0". setText re-enters this method with the
                // corrected text, which passes both checks and is stored.
                if (text.equals(".")) {
                    text = "0.";
                    binding.areaEdit.setText(text);
                    binding.areaEdit.setSelection(2);
                } else if (text.startsWith("00")) {
                    text = "0";
                    binding.areaEdit.setText(text);
                    binding.areaEdit.setSelection(1);
                }
                item.setArea(text);
            }
        };
        binding.areaEdit.addTextChangedListener(watcher);
        areaWatchers.put(binding.areaEdit, watcher);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((LoadMoreViewHolder) holder, position);
    }
}
