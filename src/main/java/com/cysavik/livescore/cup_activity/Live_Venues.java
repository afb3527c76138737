package com.cysavik.livescore.cup_activity;

import androidx.appcompat.app.AppCompatActivity;

public class Live_Venues extends AppCompatActivity {
}
