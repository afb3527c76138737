/*
 * Binds a list of ListItem objects to rows inflated from live_list_row. Every row shows the title,
 * while the date, description and image appear only when the item has them. The adapter reads the
 * list it was given on every bind and count, so whoever changes that list must notify the adapter
 * afterwards.
 */
package com.cysavik.livescore.cup_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_model.ListItem;

import java.util.List;

/**
 * Shows ListItems in the shared list row. Parts an item lacks are hidden; the image is loaded
 * with Glide.
 */
public class ListItemAdapter extends RecyclerView.Adapter<ListItemAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so changes made by the owner show up on the next bind or
     * count.
     */
    private final List<ListItem> items;
    private final Context context;

    public ListItemAdapter(List<ListItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are built for it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListItem item = items.get(position);
        holder.title.setText(item.getTitle());
        show(holder.date, item.getDate());
        show(holder.description, item.getDescription());
        // Visibility is set in both branches because holders are reused: a row that hid its image
        // for one item must show it again when it is bound to an item that has one.
        if (item.getImage() == null) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getImage()).into(holder.image);
        }
    }

    /** Sets the text, or hides the view when there is none. */
    private static void show(TextView view, String text) {
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        view.setText(text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView date;
        final TextView description;
        final ImageView image;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.rowTitle);
            date = view.findViewById(R.id.rowDate);
            description = view.findViewById(R.id.rowDescription);
            image = view.findViewById(R.id.rowImage);
        }
    }
}
