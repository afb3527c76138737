/*
 * Each onCreateView inflates the layout for its mode, posts a request for the current
 * AppConstants.playerId, and fills TextViews when the answer arrives. Nothing is cached, so a
 * rebuilt view fetches again. The id is read when the request is built, so it must be set before
 * the view is created.
 */
package pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.cysavik.livescore.R;

import app.config.ApiUrls;
import app.config.AppConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One profile tab of AppConstants.playerId, loaded from PROFILE_URL: mode INFO shows name,
 * country, role and born; mode CAREER the batting and bowling figures.
 */
public class PlayerFragment extends Fragment {
    public static final int INFO = 0;
    public static final int CAREER = 1;

    /**
     * The mode goes into the arguments Bundle, which the framework restores when it recreates the
     * fragment; a constructor field would not survive that.
     */
    public static PlayerFragment newInstance(int mode) {
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        PlayerFragment fragment = new PlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any mode other than INFO, not only CAREER, gets the career layout.
        boolean info = getArguments().getInt("mode") == INFO;
        View view = inflater.inflate(info ? R.layout.live_player_info : R.layout.live_player_career, container, false);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, ApiUrls.PROFILE_URL,
                ApiUrls.createUniqueKeyJson(AppConstants.playerId), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject profile = response.getJSONObject("profile");
                    if (info) {
                        fill(view, profile, new int[]{R.id.nameTv, R.id.countryTv, R.id.roleTv, R.id.bornTv},
                                "name", "country", "role", "born");
                    } else {
                        // Both sub-objects are read with getJSONObject. If batting is absent, the
                        // exception also skips the bowling fill, and the career view keeps its
                        // layout text.
                        fill(view, profile.getJSONObject("batting"), new int[]{R.id.batMatchesTv, R.id.runsTv, R.id.averageTv, R.id.strikeRateTv},
                                "matches", "runs", "average", "strikeRate");
                        fill(view, profile.getJSONObject("bowling"), new int[]{R.id.bowlMatchesTv, R.id.wicketsTv, R.id.economyTv, R.id.bestTv},
                                "matches", "wickets", "economy", "best");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error nothing is filled, so the views keep whatever text the layout
                // defines.
                error.printStackTrace();
            }
        });
        Volley.newRequestQueue(requireContext()).add(request);
        return view;
    }

    /** Puts each key's value of the object into the TextView of the same index. */
    private static void fill(View view, JSONObject object, int[] ids, String... keys) {
        // The loop runs by ids.length, so keys needs at least as many entries. optString yields an
        // empty string for a missing key, which leaves a blank TextView instead of failing.
        for (int i = 0; i < ids.length; i++) {
            ((TextView) view.findViewById(ids[i])).setText(object.optString(keys[i]));
        }
    }
}
