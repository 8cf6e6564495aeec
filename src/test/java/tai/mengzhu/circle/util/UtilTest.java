/*
 * Checks the utility classes: paging and searching the bundled video database, the cached icon and
 * colour lists, the recorder's need for an output file, rounding division and asset reading.
 */
package tai.mengzhu.circle.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.rwcsf.jdhjsd.vxcbhr.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import tai.mengzhu.circle.entity.VideoModel;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void videoDatabaseIsCopiedAndQueried() {
        // The first query copies video.db into the app's database path before reading.
        List<VideoModel> first = VideoDatabase.queryVideosByPage(0, 10);
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("video.db").exists());
        assertEquals(10, first.size());
        assertEquals("喜剧电影 01", first.get(0).name);
        assertEquals("https://example.com/img/01.jpg", first.get(0).img);
        assertEquals("https://example.com/video/01.mp4", first.get(0).url);
        // page is the row offset
        assertEquals("喜剧综艺 21", VideoDatabase.queryVideosByPage(20, 10).get(0).name);
        // Offset 35 with limit 10 returns 5 rows, so the table holds 40.
        assertEquals(5, VideoDatabase.queryVideosByPage(35, 10).size());

        assertEquals(12, VideoDatabase.searchByType("喜剧").size());
        assertEquals(12, VideoDatabase.searchByTypeFull("科幻").size());
        // An empty term still returns 30 of the 40 rows.
        assertEquals(30, VideoDatabase.searchByTypeLimited("").size());
        assertEquals(13, VideoDatabase.searchByContentType("综艺").size());
        assertTrue(VideoDatabase.searchByType("纪录片").isEmpty());
    }

    @Test
    public void iconListsAreFilledOnce() {
        List<Integer> colors = IconResources.getXiaoIcons();
        assertEquals(10, colors.size());
        assertEquals(Color.BLACK, (int) colors.get(0));
        assertEquals(Color.parseColor("#B620E0"), (int) colors.get(9));
        assertEquals(20, IconResources.getDaIcons().size());
        assertEquals(R.mipmap.xiao01, (int) IconResources.getDaIcons().get(0));
        assertEquals(20, IconResources.getColors().size());
        assertEquals(R.mipmap.da20, (int) IconResources.getColors().get(19));
        // The same list and still ten long on a second call, so it is filled only once.
        assertSame(colors, IconResources.getXiaoIcons());
        assertEquals(10, IconResources.getXiaoIcons().size());
    }

    @Test
    public void recorderNeedsAnOutputFile() throws Exception {
        AudioRecorder recorder = new AudioRecorder();
        // Without an output file start returns false and leaves recording false.
        assertFalse(recorder.start());
        assertFalse(recorder.recording);

        recorder.setOutputFile(folder.newFile("a.3gp"));
        assertTrue(recorder.start());
        assertTrue(recorder.recording);
        recorder.stop();
        assertFalse(recorder.recording);
    }

    @Test
    public void divideRoundsHalfUpAndRejectsZero() {
        // 1/3 = 0.333… gives "0.33" and 2/3 = 0.666… rounds up to "0.67" at two places; a zero
        // divisor throws ArithmeticException.
        assertEquals("0.33", DecimalUtil.divideToString(1, 3, 2));
        assertEquals("0.67", DecimalUtil.divideToString(2, 3, 2));
        assertThrows(ArithmeticException.class, () -> DecimalUtil.divideToString(1, 0, 2));
    }

    @Test
    public void assetTextDropsLineBreaksAndAMissingFileGivesNothing() {
        // The text has no line breaks left, and a missing asset yields an empty string rather than
        // null or an exception.
        String text = AssetReader.readAsset("movie.json");
        assertNotNull(text);
        assertTrue(text.startsWith("[") && text.endsWith("]"));
        assertFalse(text.contains("\n"));
        assertEquals("", AssetReader.readAsset("missing.json"));
    }
}
