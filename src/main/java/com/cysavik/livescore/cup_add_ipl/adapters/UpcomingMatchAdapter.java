package com.cysavik.livescore.cup_add_ipl.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.UpcomingMatchResponse;

public class UpcomingMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<UpcomingMatchResponse.UpcomingMatch> matches;

    public UpcomingMatchAdapter(Context context, ArrayList<UpcomingMatchResponse.UpcomingMatch> matches, boolean flag) {
        this.matches = matches;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(matches.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }
}
