/*
 * Base for the match activities. Each activity holds its own progress dialog, while one Retrofit
 * service is shared by the whole process, and fragments reach that same service through
 * BaseFragment.
 */
package com.cysavik.livescore.cup_add_ipl.utility;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import app.api.CricketApi;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Activity base of the match screens: a progress dialog with a message and the Retrofit service.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Static, so the service is shared across activities and fragments; apiBaseUrl records which
     * base it was built for.
     */
    private static CricketApi apiService;
    private static String apiBaseUrl;
    private ProgressDialog progressDialog;

    public void showProgressDialog(String message) {
        // Built lazily and not cancelable, so back cannot close it and the caller must dismiss it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The CricketApi service of Retrofit at baseUrl, reading JSON with Gson. Built once per base url
     * and shared, since the lists ask for it on every one-second refresh.
     */
    public static synchronized CricketApi getApiService(String baseUrl) {
        // Asking with a different base url rebuilds and replaces the shared service, so callers
        // that alternate between bases cause a rebuild on each switch.
        if (apiService == null || !baseUrl.equals(apiBaseUrl)) {
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(CricketApi.class);
            apiBaseUrl = baseUrl;
        }
        return apiService;
    }
}
