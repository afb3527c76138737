/*
 * Binds upcoming match entries to rows of the upcoming-matches layout. Text views are filled from
 * each entry, and the team images are fetched by Glide from paths joined to the API base url. The
 * nextOnly flag changes only the count that RecyclerView sees, so in that mode only the first
 * entry is ever bound. The list is read by reference, so its owner must notify the adapter after
 * changing it.
 */
package com.cysavik.livescore.cup_add_ipl.adapters;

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

import java.util.ArrayList;

import app.config.ApiUrls;
import model.UpcomingMatchResponse;

/**
 * Rows of upcoming matches: title, date and time, venue, and both teams with their flags.
 */
public class UpcomingMatchAdapter extends RecyclerView.Adapter<UpcomingMatchAdapter.UpcomingViewHolder> {
    private final Context context;
    private final ArrayList<UpcomingMatchResponse.UpcomingMatch> matches;
    private final boolean nextOnly;

    /**
     * nextOnly is true for the strip above the live list (LiveMatchesFragment), which shows only
     * the next match, the first of the list; false shows them all.
     */
    public UpcomingMatchAdapter(Context context, ArrayList<UpcomingMatchResponse.UpcomingMatch> matches, boolean nextOnly) {
        this.context = context;
        this.matches = matches;
        this.nextOnly = nextOnly;
    }

    @Override
    public UpcomingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpcomingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_add_adapter_upcoming_matches, parent, false));
    }

    @Override
    public void onBindViewHolder(UpcomingViewHolder holder, int position) {
        UpcomingMatchResponse.UpcomingMatch match = matches.get(position);
        // Prepending an empty string turns the value into a String, so a null title shows as the
        // text null.
        holder.titleText.setText("" + match.getTitle());
        // Date and time are joined with one space, with no formatting applied here.
        holder.timeText.setText(match.getDate() + " " + match.getTime());
        holder.venueText.setText("" + match.getVenue());
        holder.leftTeamText.setText("" + match.getLeftTeamName());
        holder.rightTeamText.setText("" + match.getRightTeamName());
        loadFlag(match.getLeftTeamImage(), holder.leftTeamImage);
        loadFlag(match.getRightTeamImage(), holder.rightTeamImage);
    }

    private void loadFlag(String image, ImageView view) {
        // The image value is relative: the request url is BASE_URL followed by it. centerCrop
        // fills the view, and the launcher icon shows while loading and on error.
        Glide.with(context).load(ApiUrls.BASE_URL + image).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher)).into(view);
    }

    @Override
    public int getItemCount() {
        // For example, nextOnly with 5 matches gives 1 and with 0 matches gives 0, so an empty
        // list never binds position 0; without nextOnly, 5 matches give 5.
        return nextOnly ? Math.min(1, matches.size()) : matches.size();
    }

    public static class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView timeText;
        public TextView venueText;
        public TextView leftTeamText;
        public TextView rightTeamText;
        public ImageView leftTeamImage;
        public ImageView rightTeamImage;

        public UpcomingViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.txtTitle);
            timeText = (TextView) view.findViewById(R.id.txtTime);
            venueText = (TextView) view.findViewById(R.id.txtVenue);
            leftTeamText = (TextView) view.findViewById(R.id.txtLeftSideTeam);
            rightTeamText = (TextView) view.findViewById(R.id.txtRightSideTeam);
            leftTeamImage = (ImageView) view.findViewById(R.id.leftSideTeamImg);
            rightTeamImage = (ImageView) view.findViewById(R.id.rightSideTeamImg);
        }
    }
}
