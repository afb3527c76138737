/*
 * Feeds a RecyclerView one row per TeamImageItem; each row is inflated from the image layout and
 * filled by TeamImageViewHolder.bindTeam with that item's image URL and team number.
 */
package com.cysavik.livescore.cup_prediction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cysavik.livescore.R;

import java.util.List;

/**
 * Shows one image per TeamImageItem, labelled with that item's team number.
 */
@SuppressLint({"WrongConstant"})
public class TeamImageAdapter extends RecyclerView.Adapter<TeamImageAdapter.TeamImageViewHolder> {
    public Context context;
    private List<TeamImageItem> teams;

    // Keeps the given list as the same reference, with no copy; the stored context is the one
    // Glide ties image loads to.
    public TeamImageAdapter(List<TeamImageItem> list, Context context) {
        this.teams = list;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(TeamImageViewHolder teamImageViewHolder, int position) {
        teamImageViewHolder.bindTeam(this.teams.get(position).getImageUrl(), this.teams.get(position).getTeamNumber());
    }

    @Override
    public TeamImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new TeamImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.live_predicationslines_image, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.teams.size();
    }

    public class TeamImageViewHolder extends RecyclerView.ViewHolder {
        private TextView numberText;
        private ImageView teamImage;

        public TeamImageViewHolder(View view) {
            super(view);
            this.numberText = (TextView) view.findViewById(R.id.teamNumber);
            this.teamImage = (ImageView) view.findViewById(R.id.teamImage);
        }

        /**
         * Puts "Team " before the number, so "3" shows as "Team 3"; loading into a reused
         * ImageView replaces that view's earlier Glide request.
         */
        public void bindTeam(String imageUrl, String teamNumber) {
            this.numberText.setText("Team " + teamNumber);
            Glide.with(TeamImageAdapter.this.context).load(imageUrl).into(this.teamImage);
        }
    }
}
