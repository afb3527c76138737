/*
 * Provides the skeleton for list screens. onCreate builds the view and an adapter over a single
 * item list. A subclass's onCreate, after calling super, fills that list once through showArray
 * for a string array or loadList for a JSON array fetched by GET. Both methods append to the same
 * list and then notify the adapter, which holds the list itself. loadList turns each JSON object
 * into a row through toItem, which subclasses override.
 */
package com.cysavik.livescore.cup_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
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
import com.cysavik.livescore.cup_adapter.ListItemAdapter;
import com.cysavik.livescore.cup_ads.InterstitialAdManager;
import com.cysavik.livescore.cup_ads.NativeAdLoader;
import com.cysavik.livescore.cup_model.ListItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the menu list screens: a title, a native ad, one list of ListItems and a back that goes
 * through the interstitial. Subclasses fill the list from a string array or from the server.
 */
public abstract class Live_ListActivity extends AppCompatActivity {
    /**
     * Only ever appended to, never cleared, so calling showArray or loadList twice stacks the
     * rows.
     */
    private final List<ListItem> items = new ArrayList<>();
    private ListItemAdapter adapter;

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
        setContentView(R.layout.live_list_activity);
        FrameLayout frameLayout = findViewById(R.id.Admob_Native_Frame);
        NativeAdLoader.getInstance().loadAd(this, frameLayout);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.listRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before showArray or loadList run, which is why subclasses call
        // them only after super.onCreate.
        adapter = new ListItemAdapter(items, this);
        recyclerView.setAdapter(adapter);
    }

    /** Titles the screen and lists each entry of the string array. */
    protected void showArray(int titleRes, int arrayRes) {
        ((TextView) findViewById(R.id.listTitle)).setText(titleRes);
        for (String entry : getResources().getStringArray(arrayRes)) {
            // Each array entry becomes a row with only its first argument set; the other three are
            // null.
            items.add(new ListItem(entry, null, null, null));
        }
        adapter.notifyDataSetChanged();
    }

    /** Titles the screen and lists the objects of the array under key in the JSON at url. */
    protected void loadList(int titleRes, String url, String key) {
        ((TextView) findViewById(R.id.listTitle)).setText(titleRes);
        // Each call creates a new queue. The answer arrives on the main thread, so the list and
        // adapter are changed directly there.
        Volley.newRequestQueue(this).add(new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray list = response.getJSONArray(key);
                    for (int i = 0; i < list.length(); i++) {
                        // A throw from toItem or getJSONObject stops the loop. Rows added before
                        // it stay and are still shown by the notify below.
                        items.add(toItem(list.getJSONObject(i)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // request errors leave the list empty
            }
        }));
    }

    /** Turns one object of a loaded list into a row; screens that call loadList override it. */
    protected ListItem toItem(JSONObject object) throws JSONException {
        return null;
    }
}
