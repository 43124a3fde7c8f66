/*
 * Shows butler notes in a banner carousel: the banner library calls onCreateHolder to build a
 * holder around the note item layout, then onBindView to fill it from one ButlerNoteList. Each
 * holder looks up its date and content TextViews once, so binding only sets text.
 */
package com.lanroza.cloudeye.management;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.management.models.ButlerNoteList;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ButlerNoteBannerAdapter extends BannerAdapter<ButlerNoteList, ButlerNoteBannerAdapter.NoteViewHolder> {

    public ButlerNoteBannerAdapter(List<ButlerNoteList> data) {
        super(data);
    }

    @Override
    public NoteViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.item_manage_home_note_list);
        return new NoteViewHolder(view);
    }

    @Override
    public void onBindView(NoteViewHolder holder, ButlerNoteList data, int position, int size) {
        holder.dateView.setText(data.getWarningTimeFormat1());
        // getContent turns null into an empty string, so Html.fromHtml always receives a string;
        // HTML tags in the note are rendered as styled text instead of showing as literal markup.
        holder.contentView.setText(Html.fromHtml(data.getContent()));
    }

    class NoteViewHolder extends RecyclerView.ViewHolder {

        public TextView dateView, contentView;

        public NoteViewHolder(@NonNull View view) {
            super(view);
            dateView = view.findViewById(R.id.tv_date);
            contentView = view.findViewById(R.id.tv_content);
        }
    }
}
