/*
 * Fills the shared list screen from the news url. onCreate passes the title, the url and the
 * "news" key to the base loader, which calls toItem once for each object in that array.
 */
package com.cysavik.livescore.cup_activity;

import android.os.Bundle;

import com.cysavik.livescore.R;
import com.cysavik.livescore.cup_model.ListItem;

import app.config.ApiUrls;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cricket news from the server: title, date, description and image of each story.
 */
public class Live_CricketNewsActivity extends Live_ListActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadList(R.string.news_title, ApiUrls.NEWS_URL, "news");
    }

    @Override
    protected ListItem toItem(JSONObject news) throws JSONException {
        // A missing key throws and stops the base loop, and the rows added before it are kept.
        return new ListItem(news.getString("title"), news.getString("date"), news.getString("description"), news.getString("image"));
    }
}
