/*
 * Fills a standings table with one row per PointTwo item. Each holder looks up its eight cells
 * once. onBindViewHolder copies eight values of the item into them: getRexId, team name, mat, won,
 * lost, nr, pts and nnr. Rows use their own table layout, not the one shared by the two list
 * adapters beside this one.
 */
package com.cysavik.livescore.cup_adapter.PointTable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_model.Ptb.PointTwo;

import java.util.List;

public class PointTableRowAdapter extends RecyclerView.Adapter<PointTableRowAdapter.RowViewHolder> {
    private List<PointTwo> rows;
    private Context context;

    public class RowViewHolder extends RecyclerView.ViewHolder {
        /**
         * The eight cells of a row, in the order they are filled in onBindViewHolder.
         */
        public TextView noView, teamNameView, matView, winView, lostView, nrView, ptsView, nnrView;

        public RowViewHolder(View view) {
            super(view);
            noView = view.findViewById(R.id.noTv);
            teamNameView = view.findViewById(R.id.teamNameTv);
            matView = view.findViewById(R.id.mat);
            winView = view.findViewById(R.id.winTv);
            lostView = view.findViewById(R.id.lostTv);
            nrView = view.findViewById(R.id.nrTv);
            ptsView = view.findViewById(R.id.ptsTv);
            nnrView = view.findViewById(R.id.nnrTv);

        }
    }

    public PointTableRowAdapter(Context context, List<PointTwo> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        // Every cell is set on each bind because holders are reused; a cell left unset would keep
        // the text of an earlier row.
        holder.noView.setText(rows.get(position).getRexId());
        holder.teamNameView.setText(rows.get(position).getTeamName());
        holder.matView.setText(rows.get(position).getMat());
        holder.winView.setText(rows.get(position).getWon());
        holder.lostView.setText(rows.get(position).getLost());
        holder.nrView.setText(rows.get(position).getNr());
        holder.ptsView.setText(rows.get(position).getPts());
        holder.nnrView.setText(rows.get(position).getNnr());

    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_predicationslines_point_table_item_view, parent, false);
        // Replaced by the parent's context when a row is created; the constructor's value lasts
        // only until then.
        context = parent.getContext();
        return new RowViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

}
