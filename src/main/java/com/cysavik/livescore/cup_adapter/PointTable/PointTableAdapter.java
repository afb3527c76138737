/*
 * Shows a list of points as title rows and hands clicks to a caller's ItemClickListener. Each
 * holder gets the listener when it is created and registers itself as its row's click handler, so
 * binding only sets the title text. A click reports the holder's current adapter position.
 */
package com.cysavik.livescore.cup_adapter.PointTable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_model.Ptb.Point;

import java.util.List;

public class PointTableAdapter extends RecyclerView.Adapter<PointTableAdapter.PointViewHolder> {
    private ItemClickListener listener;
    private List<Point> points;
    private Context context;

    public class PointViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;
        private ItemClickListener listener;

        public PointViewHolder(View view, ItemClickListener clickListener) {
            super(view);
            listener = clickListener;
            titleView = view.findViewById(R.id.seriesNamTv);
            // Set once per holder rather than on each bind, since the holder, not the bound data,
            // answers the click.
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read at click time, so a row that has moved reports its new
            // index, and a row being removed gives RecyclerView.NO_POSITION (-1); a null listener
            // makes clicks do nothing.
            if (listener != null) listener.onItemClick(view, getAdapterPosition());
        }
    }

    public PointTableAdapter(Context context, List<Point> points, ItemClickListener listener) {
        this.context = context;
        this.points = points;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(PointViewHolder holder, int position) {
        holder.titleView.setText(points.get(position).getTitle());
    }

    @Override
    public PointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_predicationslines_table_item_list, parent, false);
        context = parent.getContext();
        return new PointViewHolder(view, listener);
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just indices: the row at position 3 has id 3.
        return position;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
