/*
 * Fetches the list of point tables with a POST carrying the app's request key and shows it in a
 * RecyclerView, with a banner ad at the top. onCreate creates the adapter over the empty points
 * list before loadPoints runs, so the response only appends entries and notifies the adapter.
 * Tapping a row shows an interstitial ad, then opens Live_PtbViewActivity with the row's title and
 * link as the "name" and "url" extras. Without a network a dialog appears instead, and its Close
 * button finishes the screen.
 */
package com.cysavik.livescore.cup_activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_adapter.PointTable.PointTableAdapter;
import com.cysavik.livescore.cup_ads.BannerAdManager;
import com.cysavik.livescore.cup_ads.InterstitialAdManager;
import com.cysavik.livescore.cup_model.Ptb.Point;

import app.config.ApiUrls;
import app.config.AppConstants;
import app.config.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Live_PointTableActivity extends AppCompatActivity {

    // Arrays
    private List<Point> points;

    // Adapters
    private PointTableAdapter adapter;

    // ProgressBar
    private KProgressHUD loadingDialog;

    // View Components
    private RecyclerView recyclerView;

    // Request Queue
    private RequestQueue requestQueue;

    // Implementations
    private void loadPoints() {
        // Shown for the one load started from onCreate; every response path dismisses it.
        loadingDialog.show();
        JSONObject body = new JSONObject();
        // If put fails, the error is only logged and the request is still sent, without a key.
        try {
            body.put("key", AppConstants.requestKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, ApiUrls.POINTS_TABLE_URL, body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // This local array shadows the field of the same name, which is why the field
                    // is reached through Live_PointTableActivity.this below.
                    JSONArray points = response.getJSONArray("point");
                    for (int i = 0; i < points.length(); i++) {
                        JSONObject object = points.getJSONObject(i);
                        // Each entry needs "id", "link" and "title". A missing field throws and
                        // ends the loop, and the entries already added are kept but the adapter is
                        // not told about them.
                        Point point = new Point(object.getString("id"), object.getString("link"), object.getString("title"));
                        // Entries are only appended and never cleared; that holds up because
                        // loadPoints runs once, from onCreate.
                        Live_PointTableActivity.this.points.add(point);
                    }
                    adapter.notifyDataSetChanged();
                    loadingDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // On a network or HTTP error the list stays empty and no message is shown.
                loadingDialog.dismiss();
            }
        });
        requestQueue.add(request);
    }

    private void openPointDetail(String name, String url) {
        // The detail screen opens from the ad callback, so it waits until the ad manager calls
        // onFinished.
        InterstitialAdManager.getInstance().loadAndShowAd(this, new InterstitialAdManager.AdCallback() {
            @Override
            public void onFinished() {
                Intent pointDetail = new Intent(Live_PointTableActivity.this, Live_PtbViewActivity.class);
                pointDetail.putExtra("name", name);
                pointDetail.putExtra("url", url);
                startActivity(pointDetail);
            }
        });
    }

    /**
     * Uses the AndroidX dialog builder; because the dialog cannot be cancelled, only Close
     * dismisses it, and Close finishes the screen.
     */
    private void showErrorDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
    }

    // Overrides
    @Override
    public void onBackPressed() {
        // Finishing happens in the ad callback, so back does not close the screen immediately.
        InterstitialAdManager.getInstance().loadAndShowAdOnBack(this, new InterstitialAdManager.AdCallback() {
            @Override
            public void onFinished() {
                Live_PointTableActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_predicationslines_activity_point_table);
        RelativeLayout nativeFrame = findViewById(R.id.Admob_Native_Frame);
        // A banner ad is loaded into the frame before the network check, so it is requested even
        // when offline.
        BannerAdManager.getInstance().loadAd(this, nativeFrame);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        requestQueue = Volley.newRequestQueue(this);
        if (NetworkUtil.isNetworkAvailable(this)) {
            loadingDialog = KProgressHUD.create(this);
            loadingDialog.setBackgroundColor(getResources().getColor(R.color.black));
            loadingDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            loadingDialog.setCancellable(true);
            loadingDialog.setAnimationSpeed(2);
            loadingDialog.setDimAmount(0.5f);
            points = new ArrayList<>();
            recyclerView = findViewById(R.id.ptbTableRecyclerView);
            // The adapter holds the same list object that loadPoints appends to, so
            // notifyDataSetChanged is enough to show new rows.
            adapter = new PointTableAdapter(
                    this, points, new PointTableAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The row is read from the list when it is tapped, using the adapter position.
                    String seriesName = points.get(position).getTitle();
                    String pointLink = points.get(position).getLink();
                    openPointDetail(seriesName, pointLink);
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
            loadPoints();
        } else {
            showErrorDialog(AppConstants.noConnectionTitle, AppConstants.noConnectionMessage);
        }
    }
}
