/*
 * Drives a VideoCropSeekBar in a Robolectric activity against a 60 s video faked through the
 * shadow metadata retriever, then checks frame loading, handle times and reported handle
 * positions. Setup lays the bar out, registers duration and frames, routes the section listener
 * into the sections list, sets the 30 s maximum and the URI, then waits for the strip to fill.
 * Each test feeds synthetic touches through drag and reads times and positions back.
 */
package tai.mengzhu.circle.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import tai.mengzhu.circle.Host;

@RunWith(RobolectricTestRunner.class)
public class VideoCropSeekBarTest {
    /**
     * Every left/right pair the section listener reports, oldest first; tests read the first or
     * the last entry.
     */
    private final List<float[]> sections = new CopyOnWriteArrayList<>();
    private VideoCropSeekBar bar;

    /**
     * A 60 s video on a bar 536 px wide at density 1: the track between the handles' inner edges
     * is 536 - 2 * 16 - 2 * 12 = 480 px for a 30 s maximum, so the strip is 960 px, twelve 80 px
     * frames, one every 5 s.
     */
    @Before
    public void showVideo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        bar = new VideoCropSeekBar(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(bar, new FrameLayout.LayoutParams(536, 100));
        activity.setContentView(root);
        // Runs pending main-looper work so the bar is laid out at 536 by 100 before the video is
        // set.
        shadowOf(Looper.getMainLooper()).idle();

        Uri uri = Uri.parse("file:///sdcard/video.mp4");
        DataSource source = DataSource.toDataSource(activity, uri);
        // The duration is in milliseconds; it and the frames are keyed by this data source, so
        // only this URI has metadata.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        // Frame times are microseconds, 5_000_000 apart for one frame every 5 s; frame 0 is
        // registered at 1.
        for (int i = 0; i < 12; i++) {
            // frame i is 8 + i px wide
            ShadowMediaMetadataRetriever.addFrame(source, i == 0 ? 1 : i * 5_000_000L,
                    Bitmap.createBitmap(8 + i, 8, Bitmap.Config.ARGB_8888));
        }
        bar.setOnSectionChange((left, right) -> {
            sections.add(new float[]{left, right});
            return Unit.INSTANCE;
        });
        bar.setCropMaxInterval(30_000);
        bar.setVideoUri(uri);
        ViewGroup strip = (ViewGroup) bar.getChildAt(0);
        Host.until(() -> strip.getChildCount() == 12 && strip.getWidth() == 960);
    }

    private void drag(float from, float to) {
        // y 50 is the vertical middle of the 100 px bar, and the single move jumps straight to the
        // target.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, to, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, to, 50, 0));
    }

    @Test
    public void videoFillsTheStripAndHandlesGiveTimes() {
        ViewGroup strip = (ViewGroup) bar.getChildAt(0);
        for (int i = 0; i < 12; i++) {
            assertEquals(8 + i, ((BitmapDrawable) ((ImageView) strip.getChildAt(i)).getDrawable()).getBitmap().getWidth());
        }
        assertEquals(28, strip.getLeft());
        assertEquals(0, bar.getLeftSlideSecond());
        assertEquals(30_000, bar.getRightSlideSecond());
        // The handles sit symmetrically, 22 px in from each edge of the 536 px bar.
        assertEquals(22f, sections.get(0)[0], 0.01f);
        assertEquals(514f, sections.get(0)[1], 0.01f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a further second of looper time, a second report has arrived.
        assertEquals(2, sections.size());
    }

    @Test
    public void handleStopsAtTheMinimumInterval() {
        drag(22, 600);
        // 480 px for 30 s is 16 px a second, so the left handle stops 3 s before the right, at 22
        // + 27 × 16 = 454.
        assertEquals(27_000, bar.getLeftSlideSecond());
        assertEquals(30_000, bar.getRightSlideSecond());
        assertEquals(454f, sections.get(sections.size() - 1)[0], 0.01f);
    }

    @Test
    public void stripStopsWithItsEdgesAtTheHandles() {
        // A drag from the bar's middle scrolls the strip; its 960 px can move at most 480 px left,
        // shifting the window by 30 s to 30–60 s.
        drag(268, -2000);
        assertEquals(30_000, bar.getLeftSlideSecond());
        assertEquals(60_000, bar.getRightSlideSecond());
        // Scrolling far right stops when the strip's left edge is back at 28, the left handle's
        // inner edge.
        drag(268, 3000);
        assertEquals(0, bar.getLeftSlideSecond());
        assertEquals(28, bar.getChildAt(0).getLeft());
    }

    @Test
    public void aVideoWithoutADurationCrashesNoThread() throws InterruptedException {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        try {
            // No metadata is registered for this URI, so no duration is found.
            bar.setVideoUri(Uri.parse("file:///sdcard/broken.mp4"));
            // Waits up to 2 s for each thread started since the snapshot, so their crashes reach
            // the handler before the check.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (!before.contains(thread)) {
                    thread.join(2_000);
                }
            }
        } finally {
            // Puts the previous handler back so later tests are unaffected.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(List.of(), crashes);
    }
}
