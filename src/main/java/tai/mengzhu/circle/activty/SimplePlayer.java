/*
 * Plays one video: start() puts the title and URL into the intent, and AdActivity's onCreate sets
 * the layout and calls init, which shows the title in the top bar, makes the right button finish
 * the screen and then calls setupPlayer, so playback starts at once.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rwcsf.jdhjsd.vxcbhr.R;

import tai.mengzhu.circle.ad.AdActivity;

/**
 * 播放页：顶栏显示标题，VideoView 播放地址
 */
public final class SimplePlayer extends AdActivity {
    public static void start(Context context, String title, String url) {
        // The keys "title" and "url" must match the ones init and setupPlayer read back.
        context.startActivity(new Intent(context, SimplePlayer.class)
                .putExtra("title", title)
                .putExtra("url", url));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addRightImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        setupPlayer();
    }

    @Override
    protected void setupPlayer() {
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        videoView.start();
    }
}
