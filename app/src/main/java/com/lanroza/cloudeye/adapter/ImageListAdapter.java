/*
 * Shows images in a RecyclerView and opens a full-screen viewer when one is tapped. The row count
 * comes from titles, and each row loads the URL at the same index in imageUrls, so imageUrls needs
 * at least as many entries as titles. The viewer receives viewerSources, which the constructor
 * fills from titles, and starts at the tapped row's index. As the user pages through the viewer,
 * the listener maps the viewer's index back to a visible row, so the popup can tie its image to
 * that row.
 */
package com.lanroza.cloudeye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.ImageBindings;

import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter {

    private List<String> imageUrls = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<Object> viewerSources = new ArrayList<>();
    private List<String> descriptions = new ArrayList<>();
    private Context context;
    private RecyclerView recyclerView;
    /**
     * This is the default layout; the constructor replaces it with the layout id it is given.
     */
    private int itemLayoutId = R.layout.item_image;

    public ImageListAdapter(Context context, RecyclerView recyclerView, List<String> imageUrls, List<String> titles, int itemLayoutId) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.imageUrls = imageUrls;
        this.titles = titles;
        this.itemLayoutId = itemLayoutId;
        // A null or empty titles list leaves viewerSources empty.
        if (titles != null && titles.size() > 0) {
            viewerSources.addAll(titles);
        }
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never reuses
        // one row's holder for another row and each row inflates its own view.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ImageViewHolder) holder, position);
    }

    public ImageViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(itemLayoutId, parent, false));
    }

    public void bindViewHolder(final ImageViewHolder holder, int position) {
        String url = imageUrls.get(position);
        final ImageView imageView = holder.imageView;
        // A caption is set only when descriptions has exactly one entry per title; otherwise the
        // row's text view keeps the text from its layout.
        if (descriptions.size() == titles.size()) {
            holder.textView.setText(descriptions.get(position));
        }
        ImageBindings.bindShowImage(imageView, url);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup uses the item view's context and the shared image loader from
                // ImageBindings.
                new XPopup.Builder(holder.itemView.getContext())
                        .asImageViewer(imageView, position, viewerSources, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // The viewer position is looked up as an adapter position in the
                                // parent RecyclerView; rows not currently laid out give no source view.
                                RecyclerView.ViewHolder vh = ((RecyclerView) holder.itemView.getParent()).findViewHolderForAdapterPosition(position);
                                // A row that is off screen, or that has another holder type, gives
                                // null, and the viewer is then updated with no source view.
                                ImageView imageView = vh instanceof ImageViewHolder ? ((ImageViewHolder) vh).imageView : null;
                                popupView.updateSrcView(imageView);
                            }
                        }, new ImageBindings.ImageViewerLoader()).show();
            }
        });
    }

    /**
     * Caches the image and caption views; if the inflated layout lacks either id, that field is
     * null.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            textView = itemView.findViewById(R.id.text);
        }
    }
}
