/*
 * Shows a three-column grid of videos read from two bundled JSON assets and starts playback of the
 * tapped one. init() parses both assets, merges and shuffles them into videoList, and hands that
 * list to VideoBottomAdapter. If both sources are empty or missing, it shows the empty-state text
 * instead. A tap stores the item in selectedVideo and calls showAd(). setupPlayer() later reads
 * selectedVideo to start SimplePlayer, so the tap must set it before playback can start.
 */
package tai.mengzhu.circle.activty;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rwcsf.jdhjsd.vxcbhr.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import tai.mengzhu.circle.util.AssetReader;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.VideoBottomAdapter;
import tai.mengzhu.circle.entity.VideoBean;

/**
 * 视频列表，进入播放
 */
public final class VideoListActivity extends AdActivity {
    /**
     * Created lazily by findViewCached, so it stays null until the first lookup.
     */
    private HashMap<Integer, View> viewCache;
    private List<VideoBean> miniMovies;
    private List<VideoBean> movies;
    /**
     * Set by the grid click handler and read by setupPlayer; null means nothing has been picked
     * yet.
     */
    private VideoBean selectedVideo;
    /**
     * Holds the merged, shuffled contents of both assets; click positions index into this list.
     */
    private final List<VideoBean> videoList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_list;
    }

    /**
     * Posting to the top bar runs playback after pending UI work on the main thread; when no video
     * has been selected, nothing starts.
     */
    @Override
    protected void setupPlayer() {
        ((QMUITopBarLayout) findViewCached(R.id.topBar)).post(() -> {
            VideoBean video = selectedVideo;
            if (video != null) {
                SimplePlayer.start(mContext, video.getTitle(), video.getUrl());
            }
        });
    }

    // 按 id 缓存已查找到的视图
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null result is stored too, but get then returns null again, so a missing view is
        // searched for on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void init() {
        ((QMUITopBarLayout) findViewCached(R.id.topBar)).setTitle("看剧");
        ((QMUITopBarLayout) findViewCached(R.id.topBar)).addRightImageButton(R.mipmap.back_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> finish());
        // If either parse throws, the exception is only printed. A field that was not assigned
        // stays null, and if the first read fails the second asset is never read.
        try {
            miniMovies = GsonUtils.fromJson(AssetReader.readAsset("mini_movie.json"),
                    new MiniMovieTypeToken().getType());
            movies = GsonUtils.fromJson(AssetReader.readAsset("movie.json"),
                    new MovieTypeToken().getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecyclerView list = (RecyclerView) findViewCached(R.id.list);
        TextView tv_none = (TextView) findViewCached(R.id.tv_none);
        // The empty state is shown only when both sources are null or empty; one non-empty source
        // is enough to show the grid.
        if ((miniMovies == null || miniMovies.isEmpty()) &&
                (movies == null || movies.isEmpty())) {
            list.setVisibility(View.GONE);
            tv_none.setVisibility(View.VISIBLE);
            return;
        }
        list.setVisibility(View.VISIBLE);
        tv_none.setVisibility(View.GONE);
        // Each source is null-checked separately because one may have failed to parse while the
        // other succeeded.
        if (miniMovies != null) {
            videoList.addAll(miniMovies);
        }
        if (movies != null) {
            videoList.addAll(movies);
        }
        list.setItemViewCacheSize(20);
        // Shuffling happens before the adapter is built, so the display order changes each time
        // init runs.
        Collections.shuffle(videoList);
        VideoBottomAdapter adapter = new VideoBottomAdapter(videoList);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        list.setLayoutManager(manager);
        list.setAdapter(adapter);
        // position is looked up in videoList, the same list object given to the adapter, so it
        // matches the shuffled order on screen.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            selectedVideo = videoList.get(position);
            showAd();
        });
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // With three columns, positions 0 to 2 form the first row; every later item gets
                // dp_16 top spacing, so rows are separated without a gap above the first.
                if (parent.getChildLayoutPosition(view) > 2) {
                    outRect.top = getResources().getDimensionPixelSize(R.dimen.dp_16);
                }

                // Column index is position mod 3. For example, position 4 gives 1 (middle column,
                // dp_3 left offset) and position 5 gives 2 (right column, dp_6); the left column
                // gets none.
                if (parent.getChildLayoutPosition(view) % 3 == 1) {
                    outRect.left = getResources().getDimensionPixelSize(R.dimen.dp_3);
                }
                if (parent.getChildLayoutPosition(view) % 3 == 2) {
                    outRect.left = getResources().getDimensionPixelSize(R.dimen.dp_6);
                }
            }
        });
    }

}
