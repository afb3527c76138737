/*
 * The layout supplies both the policy text and a view with id back. Clicking that view calls
 * finish, which closes only this screen and returns to whatever started it.
 */
package com.cysavik.livescore.cup_ads;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cysavik.livescore.R;

/**
 * Shows the privacy policy text; the back icon closes the screen.
 */
public class PrivacyPolicy_Activity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_privacy_policy);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
