/*
 * Checks that MultiTypeAdapter dispatches each item by its type. Two recording Section adapters
 * are registered for GoodsLayout types 1 and 9, and items of types 1, 3 and 9 are set. The loop
 * then drives view creation and binding as a RecyclerView would. Type 3 has no delegate, so its
 * row is expected to be a bare View of zero height, and each Section must have bound only its own
 * item.
 */
package com.lanroza.multitype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.adapter.BaseRecyclerAdapter;
import com.lanroza.cloudeye.shop.models.GoodsLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The shop page's section list: each GoodsLayout type goes to the delegate registered for it. */
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class MultiTypeAdapterTest {

    static class Section extends BaseRecyclerAdapter {
        final List<Object> bound = new ArrayList<>();

        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around a
            // plain TextView.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        protected void bindItem(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
            bound.add(item);
        }
    }

    @Test
    public void eachTypeIsShownByItsDelegateAndAnUnknownTypeByAnEmptyRow() {
        Section banner = new Section();
        Section footer = new Section();
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(GoodsLayout.class, GoodsLayout::getType, 1, banner);
        adapter.register(GoodsLayout.class, GoodsLayout::getType, 9, footer);
        GoodsLayout top = new GoodsLayout(1);
        GoodsLayout unknown = new GoodsLayout(3);
        GoodsLayout bottom = new GoodsLayout(9);
        adapter.setItems(Arrays.asList(top, unknown, bottom));
        // createViewHolder needs a parent ViewGroup, and the Application set in @Config gives it a
        // context.
        ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());

        for (int position = 0; position < adapter.getItemCount(); position++) {
            // The adapter's public createViewHolder and bindViewHolder call its own
            // onCreateViewHolder and onBindViewHolder, with the view type that the item at this
            // position gives.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            if (position == 1) {
                assertEquals(0, holder.itemView.getLayoutParams().height);
                assertSame(View.class, holder.itemView.getClass());
            }
        }

        assertEquals(Arrays.asList((Object) top), banner.bound);
        assertEquals(Arrays.asList((Object) bottom), footer.bound);
    }
}
