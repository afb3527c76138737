/*
 * Binds match entries to score rows, one match per row. The list is typed Object, but every
 * element is cast to HomeLiveScore when bound, so any other element throws ClassCastException when
 * its row is bound. The public constructor uses the default score row layout, and the protected
 * one lets a subclass supply a layout with the same view ids. Flags are loaded by Glide with the
 * launcher icon shown while loading and on failure, and row taps reach the ItemClickListener
 * through the holder.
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
import com.bumptech.glide.request.RequestOptions;
import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_model.HomeLiveScore;

import java.util.List;

/**
 * The live score list: one row per match (each item a HomeLiveScore) with its series, date as the
 * activity formatted it, venue, status, note, and both teams' flag, name, score and overs. A tap
 * calls the listener with the row's position. The list is kept by reference: whoever changes it
 * notifies the adapter.
 */
public class ScoreAdapter extends RecyclerView.Adapter<ScoreAdapter.ScoreHolder> {
    private final List<Object> scores;
    private final ItemClickListener listener;
    /**
     * Layout resource inflated for every row; it is fixed at construction.
     */
    private final int layout;

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public ScoreAdapter(List<Object> scores, Context context, ItemClickListener listener) {
        this(scores, context, listener, R.layout.live_predicationslines_score_row);
    }

    /**
     * For a list of the same matches drawn with another layout holding the same views. The context
     * is not kept: each flag loads through its own view, so a load ends with the row's screen.
     */
    protected ScoreAdapter(List<Object> scores, Context context, ItemClickListener listener, int layout) {
        this.scores = scores;
        this.listener = listener;
        this.layout = layout;
    }

    @Override
    public ScoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScoreHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ScoreHolder holder, int position) {
        // The cast is unchecked until run time, so an element that is not a HomeLiveScore fails
        // here, when its row is bound.
        HomeLiveScore score = (HomeLiveScore) scores.get(position);
        holder.series.setText(score.getSeries());
        holder.date.setText(score.getDate());
        holder.venue.setText(score.getVenue());
        holder.status.setText(score.getStatus());
        holder.note.setText(score.getNote());
        // Set on every bind because holders are reused: an empty note hides the line, and a
        // non-empty note must show it again after an earlier empty one hid it.
        holder.note.setVisibility(score.getNote().isEmpty() ? View.GONE : View.VISIBLE);
        holder.t1Name.setText(score.getT1Name());
        holder.t1Score.setText(score.getT1Score());
        holder.t1Over.setText(overs(score.getT1Over()));
        holder.t2Name.setText(score.getT2Name());
        holder.t2Score.setText(score.getT2Score());
        holder.t2Over.setText(overs(score.getT2Over()));
        loadFlag(score.getT1Image(), holder.t1Flag);
        loadFlag(score.getT2Image(), holder.t2Flag);
    }

    @Override
    public int getItemCount() {
        return scores.size();
    }

    /** "16.3" becomes "(16.3)"; no overs yet shows nothing. */
    private static String overs(String over) {
        return over.isEmpty() ? "" : "(" + over + ")";
    }

    private static void loadFlag(String url, ImageView into) {
        // Placeholder and error both use the launcher icon, so a missing or broken url still fills
        // the slot, and a recycled row shows the placeholder instead of the previous match's flag
        // while the new one loads.
        Glide.with(into).load(url)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher))
                .into(into);
    }

    /**
     * Not static, so the click handler can read the adapter's listener field.
     */
    public class ScoreHolder extends RecyclerView.ViewHolder {
        final TextView series, date, venue, status, note, t1Name, t1Score, t1Over, t2Name, t2Score, t2Over;
        final ImageView t1Flag, t2Flag;

        ScoreHolder(View view) {
            super(view);
            series = view.findViewById(R.id.seriesTv);
            date = view.findViewById(R.id.dateTv);
            venue = view.findViewById(R.id.venueTv);
            status = view.findViewById(R.id.statusTv);
            note = view.findViewById(R.id.noteTv);
            t1Flag = view.findViewById(R.id.t1Flag);
            t1Name = view.findViewById(R.id.t1NameTv);
            t1Score = view.findViewById(R.id.t1ScoreTv);
            t1Over = view.findViewById(R.id.t1OverTv);
            t2Flag = view.findViewById(R.id.t2Flag);
            t2Name = view.findViewById(R.id.t2NameTv);
            t2Score = view.findViewById(R.id.t2ScoreTv);
            t2Over = view.findViewById(R.id.t2OverTv);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than stored at bind time, so it
                    // stays correct after rows are inserted or removed. NO_POSITION means the row
                    // is being removed or the data changed and has not been laid out yet, and such
                    // a click is dropped.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(v, position);
                    }
                }
            });
        }
    }
}
