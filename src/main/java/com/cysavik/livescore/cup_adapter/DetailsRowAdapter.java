/*
 * Draws one row layout for any item type. onBindViewHolder asks the Columns for the item's texts
 * and passes them to Row.show, which places them by position. Headings call Row.show directly, so
 * a heading and its rows share one column layout. getItemCount reads the caller's list, so nothing
 * is copied.
 */
package com.cysavik.livescore.cup_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysavik.livescore.R;

import java.util.List;

/**
 * The lists of the match details screen (batsmen, bowlers, recent balls, commentary, and the
 * scorecard's batting and bowling): one row per item, its texts given by {@link Columns}. The list
 * is kept by reference: whoever changes it notifies the adapter.
 */
public class DetailsRowAdapter<T> extends RecyclerView.Adapter<DetailsRowAdapter.Row> {

    /** The texts of one row: its name, the line under the name (null for none), then its columns. */
    public interface Columns<T> {
        String[] of(T item);
    }

    private final List<T> items;
    private final Columns<T> columns;

    public DetailsRowAdapter(List<T> items, Columns<T> columns) {
        this.items = items;
        this.columns = columns;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_predicationslines_details_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        // The list is read at bind time, so a change appears only after its owner notifies.
        row.show(columns.of(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The views of one details row; also used on its own for a list's column headings. */
    public static class Row extends RecyclerView.ViewHolder {
        private final TextView name, line;
        private final TextView[] cols;

        public Row(View view) {
            super(view);
            name = view.findViewById(R.id.rowName);
            line = view.findViewById(R.id.rowLine);
            cols = new TextView[]{view.findViewById(R.id.rowCol1), view.findViewById(R.id.rowCol2), view.findViewById(R.id.rowCol3),
                    view.findViewById(R.id.rowCol4), view.findViewById(R.id.rowCol5), view.findViewById(R.id.rowCol6)};
        }

        /** texts = name, line under it (null for none), then up to six columns; unused columns are hidden. */
        public void show(String... texts) {
            // texts needs at least two entries, because the name and the line are always read.
            name.setText(texts[0]);
            line.setText(texts[1]);
            line.setVisibility(texts[1] == null ? View.GONE : View.VISIBLE);
            for (int i = 0; i < cols.length; i++) {
                // Column i shows texts[i + 2] if it exists. Seven texts fill columns one to five
                // and hide the sixth, and three texts show only the first column.
                boolean used = i + 2 < texts.length;
                // Unused columns are cleared as well as hidden, so a recycled row keeps no old
                // text.
                cols[i].setText(used ? texts[i + 2] : null);
                cols[i].setVisibility(used ? View.VISIBLE : View.GONE);
            }
        }
    }
}
