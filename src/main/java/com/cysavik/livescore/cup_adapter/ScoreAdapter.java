package com.cysavik.livescore.cup_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysavik.livescore.cup_model.HomeLiveScore;

import java.util.List;

public class ScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Object> scores;

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public ScoreAdapter(List<Object> scores, Context context, ItemClickListener listener) {
        this.scores = scores;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(((HomeLiveScore) scores.get(position)).getSeries());
    }

    @Override
    public int getItemCount() {
        return scores.size();
    }
}
