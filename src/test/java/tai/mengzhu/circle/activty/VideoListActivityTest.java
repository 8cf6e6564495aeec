/*
 * Checks the launcher screen in Robolectric: the titled three-column grid of every bundled asset
 * entry with its spacing, the top bar button that finishes it, a tap that opens SimplePlayer
 * playing that cell, and the empty text when no lists load.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rwcsf.jdhjsd.vxcbhr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.adapter.VideoBottomAdapter;
import tai.mengzhu.circle.entity.VideoBean;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {
    /** Starts the activity that the manifest's launcher intent names. */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher names a non-activity class.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start and resume, so the returned screen is fully built.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** title → url of every entry of the bundled lists. */
    private static Map<String, String> bundled() throws Exception {
        Map<String, String> urls = new HashMap<>();
        for (String name : new String[]{"mini_movie.json", "movie.json"}) {
            JsonObject[] entries = new Gson().fromJson(
                    new InputStreamReader(RuntimeEnvironment.getApplication().getAssets().open(name)), JsonObject[].class);
            for (JsonObject entry : entries) {
                // A title found in both files, or twice, keeps its last URL, so the map can hold
                // fewer entries than the files.
                urls.put(entry.get("title").getAsString(), entry.get("url").getAsString());
            }
        }
        return urls;
    }

    @Test
    public void opensOnTheGridOfEveryBundledVideo() throws Exception {
        Activity activity = launch();
        assertEquals("看剧", firstText(activity.findViewById(R.id.topBar)));
        RecyclerView list = activity.findViewById(R.id.list);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_none).getVisibility());
        GridLayoutManager manager = (GridLayoutManager) list.getLayoutManager();
        assertEquals(3, manager.getSpanCount());
        VideoBottomAdapter adapter = (VideoBottomAdapter) list.getAdapter();
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            titles.add(adapter.getItem(i).getTitle());
        }
        // Equal sets alone would allow repeated titles; the size check rules out extra rows.
        assertEquals(bundled().keySet(), titles);
        assertEquals(bundled().size(), adapter.getItemCount());

        int dp3 = activity.getResources().getDimensionPixelSize(R.dimen.dp_3);
        int dp6 = activity.getResources().getDimensionPixelSize(R.dimen.dp_6);
        int dp16 = activity.getResources().getDimensionPixelSize(R.dimen.dp_16);
        // Position 2 ends the first row of three and has no top gap; position 3 starts the second
        // row with dp_16 above it.
        assertEquals(0, manager.getTopDecorationHeight(manager.findViewByPosition(2)));
        assertEquals(dp16, manager.getTopDecorationHeight(manager.findViewByPosition(3)));
        // Left gaps follow the column, position % 3: positions 3, 4 and 5 get 0, dp_3 and dp_6;
        // findViewByPosition gives null for rows not laid out, so six cells must be on screen.
        assertEquals(0, manager.getLeftDecorationWidth(manager.findViewByPosition(3)));
        assertEquals(dp3, manager.getLeftDecorationWidth(manager.findViewByPosition(4)));
        assertEquals(dp6, manager.getLeftDecorationWidth(manager.findViewByPosition(5)));
    }

    /** The text of the first TextView in the view. */
    public static String firstText(View view) {
        // Depth-first: a TextView with empty text still wins and yields "", and null comes only
        // when there is no TextView.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = firstText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    @Test
    public void topBarButtonLeavesTheList() throws Exception {
        Activity activity = launch();
        // The same id SimplePlayer gives its right button; here the list screen's button must
        // finish the activity.
        activity.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappedCellPlaysItsVideo() throws Exception {
        Activity activity = launch();
        RecyclerView list = activity.findViewById(R.id.list);
        VideoBean video = ((VideoBottomAdapter) list.getAdapter()).getItem(4);
        // findViewHolderForAdapterPosition returns null unless position 4 is laid out.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        // Runs whatever the click posted to the main looper before the started intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), started.getComponent().getClassName());
        // Built from the captured intent, so the player reads the extras exactly as passed.
        Activity player = Robolectric.buildActivity(SimplePlayer.class, started).setup().get();
        assertEquals(video.getTitle(), firstText(player.findViewById(R.id.topBar)));
        // Ties the tapped cell's URL to the asset entry with its title.
        assertEquals(bundled().get(video.getTitle()), video.getUrl());
        ShadowVideoView videoView = shadowOf((VideoView) player.findViewById(R.id.video_view));
        assertEquals(video.getUrl(), videoView.getVideoURIString());
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
    }

    /** An application whose assets hold neither list. */
    public static class NoListsApp extends App {
        /**
         * Only the assets change; being an App, onCreate still runs HttpInitializer.init.
         */
        @Override
        public AssetManager getAssets() {
            return AssetManager.getSystem();
        }
    }

    @Test
    @Config(application = NoListsApp.class)
    public void withoutListsShowsTheEmptyText() throws Exception {
        Activity activity = launch();
        // Empty state: the grid is hidden entirely and tv_none shown.
        assertEquals(View.GONE, activity.findViewById(R.id.list).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_none).getVisibility());
    }
}
