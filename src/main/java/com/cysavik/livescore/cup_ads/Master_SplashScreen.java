/*
 * Launcher screen. It fetches a settings map from the backend through the shared Retrofit client,
 * copies chosen keys into AppPrefs, then opens Live_HomeActivity and finishes itself so back does
 * not return here. Every path, including offline and failure, ends in openHome.
 */
package com.cysavik.livescore.cup_ads;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_activity.Live_HomeActivity;

import app.config.NetworkUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher. Loads the admin settings, stores the values the app reads in AppPrefs, then opens the
 * home screen. Offline, or when the call fails, the values stored before are kept.
 */
public class Master_SplashScreen extends AppCompatActivity {
    /**
     * Keys copied as strings; any non-null value is stored through toString.
     */
    private static final String[] STRING_KEYS = {"AD_INTER", "AD_NATIVE", "AD_BANNER", "HOME_AD_LINK"};
    /**
     * Keys copied as ints; only numeric values are stored, and intValue drops any fraction, so a
     * 3.0 parsed by Gson becomes 3.
     */
    private static final String[] INT_KEYS = {"CLICK", "AD_BACK"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_splash);
        if (!NetworkUtil.isNetworkAvailable(this)) {
            openHome();
            return;
        }
        RetrofitClient.getRetrofit().create(LiveScoreApi.class).fetchLiveScores().enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // The body is untyped, and only a JSON object, which Gson returns as a Map, is
                // read.
                if (response.isSuccessful() && response.body() instanceof Map) {
                    storeSettings((Map<?, ?>) response.body());
                }
                openHome();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                openHome();
            }
        });
    }

    private void storeSettings(Map<?, ?> settings) {
        for (String key : STRING_KEYS) {
            if (settings.get(key) != null) {
                AppPrefs.setString(this, key, settings.get(key).toString());
            }
        }
        for (String key : INT_KEYS) {
            if (settings.get(key) instanceof Number) {
                AppPrefs.setInt(this, key, ((Number) settings.get(key)).intValue());
            }
        }
    }

    private void openHome() {
        startActivity(new Intent(this, Live_HomeActivity.class));
        finish();
    }
}
