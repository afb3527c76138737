package com.cysavik.livescore.cup_add_ipl.activities;

import com.cysavik.livescore.cup_add_ipl.utility.BaseActivity;

public class HomeActivity extends BaseActivity {
}
