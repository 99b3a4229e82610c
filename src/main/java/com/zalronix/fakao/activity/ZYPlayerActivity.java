/*
 * Reads the lesson's path, title and start position from the intent and starts a ZPlayer with
 * them. It then forwards each lifecycle, configuration and back-press event to the player, so
 * playback follows the activity.
 */
package com.zalronix.fakao.activity;

import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.ZPlayer;

/**
 * 本地播放: plays a downloaded lesson (extras "path", "title", "currPosition" to resume from,
 * "isLive" false) in a ZPlayer.
 */
public class ZYPlayerActivity extends BaseActivity {

    private ZPlayer player;

    @Override
    public int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    public void initViews() {
        String path = getIntent().getStringExtra("path");
        String title = getIntent().getStringExtra("title");
        // If "currPosition" is absent, playback starts at 0.
        int position = getIntent().getIntExtra("currPosition", 0);
        ((TextView) findViewById(R.id.top_title_content_tv)).setText(title == null ? "" : title);
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        player = findViewById(R.id.player_view);
        // The title extra may be absent, so null becomes an empty string both here and in the top
        // bar. The player's own nav icon is turned off, leaving the top bar's back button.
        player.setLive(getIntent().getBooleanExtra("isLive", false)).setShowNavIcon(false)
                .setTitle(title == null ? "" : title).play(path, position);
        player.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // player is only assigned in initViews, so every forward checks for null first.
        if (player != null) {
            player.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.onDestroy();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onBackPressed() {
        // If the player reports that it consumed the back press, the activity stays open;
        // otherwise the normal back handling finishes it.
        if (player != null && player.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
