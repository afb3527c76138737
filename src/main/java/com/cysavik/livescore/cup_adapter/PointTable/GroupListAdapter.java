/*
 * Shows a list of groups as clickable name rows. onCreateViewHolder inflates a row and keeps its
 * parent's context. onBindViewHolder writes the group name into the row and sets a click handler.
 * That handler runs the interstitial ad step and then starts Live_PtbViewActivity with the group's
 * name and url as extras. The list is held by reference, so changes to it show only after the
 * caller notifies the adapter.
 */
package com.cysavik.livescore.cup_adapter.PointTable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_activity.Live_PtbViewActivity;
import com.cysavik.livescore.cup_ads.InterstitialAdManager;
import com.cysavik.livescore.cup_model.Ptb.GroupList;

import java.util.List;

public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.GroupViewHolder> {
    private List<GroupList> groups;
    /**
     * Starts as the constructor's context but is replaced by the parent's context whenever a row
     * is created; the click handler casts it to Activity, so it must be one.
     */
    private Context context;

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public GroupViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.seriesNamTv);
        }
    }

    public GroupListAdapter(Context context, List<GroupList> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        // Read once here so the click handler uses the values of the row as bound, not whatever
        // sits at that position later.
        String url = groups.get(position).getUrl();
        String name = groups.get(position).getName();
        holder.nameView.setText(name);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the group's table after the ad step, as Live_PointTableActivity opens one.
                InterstitialAdManager.getInstance().loadAndShowAd((Activity) context, new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent groupTable = new Intent(context, Live_PtbViewActivity.class);
                        groupTable.putExtra("name", name);
                        groupTable.putExtra("url", url);
                        context.startActivity(groupTable);
                    }
                });
            }
        });
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_predicationslines_table_item_list, parent, false);
        context = parent.getContext();
        return new GroupViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

}
