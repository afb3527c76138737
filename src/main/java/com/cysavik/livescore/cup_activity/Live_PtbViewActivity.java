/*
 * Shows one point table whose title and data url arrive as intent extras. onCreate attaches both
 * RecyclerViews to adapters over the groups and rows lists, then loadTable sends a single GET. The
 * answer appends every group, then every standings row, and notifies both adapters together. The
 * notifications sit inside the try after both loops, so they run only when every group and row has
 * parsed.
 */
package com.cysavik.livescore.cup_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_adapter.PointTable.GroupListAdapter;
import com.cysavik.livescore.cup_adapter.PointTable.PointTableRowAdapter;
import com.cysavik.livescore.cup_ads.InterstitialAdManager;
import com.cysavik.livescore.cup_ads.NativeAdLoader;
import com.cysavik.livescore.cup_model.Ptb.GroupList;
import com.cysavik.livescore.cup_model.Ptb.PointTwo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One point table: the table named by the "name" extra, loaded from the "url" extra, with its
 * groups above its standings.
 */
public class Live_PtbViewActivity extends AppCompatActivity {
    /**
     * Held by reference by the adapters, filled once by loadTable, and never cleared.
     */
    private final List<GroupList> groups = new ArrayList<>();
    private final List<PointTwo> rows = new ArrayList<>();
    private GroupListAdapter groupAdapter;
    private PointTableRowAdapter rowAdapter;

    /** Fills the groups and the standings from the table's url. */
    private void loadTable(String url) {
        // Volley runs this listener on the main thread, so the lists and adapters are changed
        // directly.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Every field is read with getString, which throws on a missing key and jumps
                    // to the catch.
                    JSONArray groupArray = response.getJSONArray("groups");
                    for (int i = 0; i < groupArray.length(); i++) {
                        JSONObject group = groupArray.getJSONObject(i);
                        groups.add(new GroupList(group.getString("id"), group.getString("url"), group.getString("name")));
                    }
                    JSONArray table = response.getJSONArray("table");
                    for (int i = 0; i < table.length(); i++) {
                        JSONObject row = table.getJSONObject(i);
                        // Values stay as the strings received; no number is parsed here.
                        rows.add(new PointTwo(row.getString("rexId"), row.getString("teamName"), row.getString("mat"),
                                row.getString("won"), row.getString("lost"), row.getString("tied"),
                                row.getString("nr"), row.getString("pts"), row.getString("nnr")));
                    }
                    groupAdapter.notifyDataSetChanged();
                    rowAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged, and both lists stay empty.
                error.printStackTrace();
            }
        });
        Volley.newRequestQueue(this).add(request);
    }

    @Override
    public void onBackPressed() {
        // The screen closes only from the ad step's onFinished.
        InterstitialAdManager.getInstance().loadAndShowAdOnBack(this, new InterstitialAdManager.AdCallback() {
            @Override
            public void onFinished() {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_predicationslines_activity_ptb_view);
        FrameLayout nativeFrame = findViewById(R.id.Admob_Native_Frame);
        NativeAdLoader.getInstance().loadAd(this, nativeFrame);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView title = findViewById(R.id.ptbTitleTv);
        // getStringExtra returns null for a missing extra, so the title is then blank.
        title.setText(getIntent().getStringExtra("name"));
        RecyclerView groupView = findViewById(R.id.groupRecyclerView);
        groupAdapter = new GroupListAdapter(this, groups);
        groupView.setLayoutManager(new LinearLayoutManager(this));
        groupView.setAdapter(groupAdapter);
        RecyclerView rowView = findViewById(R.id.ptbRowRecyclerView);
        rowAdapter = new PointTableRowAdapter(this, rows);
        rowView.setLayoutManager(new LinearLayoutManager(this));
        rowView.setAdapter(rowAdapter);
        // Sent last, after both adapters are attached, so the answer always has adapters to
        // notify.
        loadTable(getIntent().getStringExtra("url"));
    }
}
