/*
 * Confirms leaving the app, showing a native ad, a rating bar and two buttons. The exit button
 * finishes this activity together with all activities below it in the task, while "not now"
 * finishes only this screen. System back does nothing here, and neither does the back image, which
 * routes into that empty override. Changing the rating opens this package's store page through a
 * market URI.
 */
package com.cysavik.livescore.cup_activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_ads.NativeAdLoader;

public class Live_Main_ExitActivity extends AppCompatActivity {
    public ImageView backButton;
    public TextView exitButton;
    public TextView notNowButton;
    public RatingBar rateBar;

    /**
     * The body is empty, so a back press leaves the screen open and only the two buttons can close
     * it.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_predicationslines_activity__exit);
        rateBar = findViewById(R.id.ratestar);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        FrameLayout frameLayout = findViewById(R.id.Admob_Native_Frame);
        NativeAdLoader.getInstance().loadNativeAdForExit(Live_Main_ExitActivity.this, frameLayout);
        notNowButton = findViewById(R.id.notnow);
        exitButton = findViewById(R.id.exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this activity and every activity below it in the task that shares its
                // affinity.
                finishAffinity();
            }
        });
        notNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fires on every rating change without checking fromUser, so any change opens the store
        // page.
        rateBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Uri uri = Uri.parse("market://details?id=" + Live_Main_ExitActivity.this.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    // If no app can open market URIs, the exception is swallowed and nothing
                    // visible happens.
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                }
            }
        });
    }
}
