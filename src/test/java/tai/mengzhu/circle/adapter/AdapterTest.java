/*
 * Binds each adapter's rows in a laid-out list from Host.show and checks the texts, formats and
 * images the rows show. Images come from one square file on disk: a load counts as done when the
 * drawable's bitmap is 96 px wide, while a missing path must leave the layout's placeholder, read
 * back as the resource id the drawable was created from.
 */
package tai.mengzhu.circle.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.quexin.pickmedialib.MediaModel;
import com.rwcsf.jdhjsd.vxcbhr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import tai.mengzhu.circle.Host;
import tai.mengzhu.circle.entity.JiLuModel;
import tai.mengzhu.circle.entity.LocalVideoInfo;
import tai.mengzhu.circle.entity.VideoBean;
import tai.mengzhu.circle.entity.VideoModel;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    /** A 96 px image on this machine; the layouts' placeholders are 48 px. */
    private static final String IMAGE = new File("src/main/res/mipmap/da01.png").getAbsolutePath();

    /**
     * Null for positions the layout manager has not laid out.
     */
    private static View row(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Waits through Host.until, up to ten seconds, because loading finishes on worker threads; the
     * width 96 tells the file apart from the 48 px placeholders.
     */
    private static void assertImageLoaded(ImageView view) {
        Host.until(() -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 96);
    }

    /**
     * Checked at once, without waiting, so the placeholder must already be in place when the row
     * is bound.
     */
    private static void assertPlaceholder(int resId, ImageView view) {
        assertEquals(resId, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    /** Centre-cropped, the square image fills its wide view; fitted, it would stay square. */
    private static void assertCropped(ImageView view) {
        Host.until(() -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == view.getWidth()
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight() == view.getHeight());
    }

    @Test
    public void gridCellLoadsItsImageOffTheMainThread() {
        // Built through Gson because VideoBean has only getters.
        VideoBean bean = new Gson().fromJson("{\"title\":\"t\",\"img\":\"" + IMAGE + "\",\"url\":\"u\"}", VideoBean.class);
        RecyclerView list = Host.show(new VideoBottomAdapter(new ArrayList<>(Arrays.asList(bean))));
        assertImageLoaded(row(list, 0).findViewById(R.id.icon));
    }

    @Test
    public void albumRowShowsDurationOrCreateTime() {
        TimeZone zone = TimeZone.getDefault();
        // The second row's create time of 0 ms formats as the epoch only in UTC; the finally block
        // restores the zone for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            RecyclerView list = Host.show(new AlbumAdapter(new ArrayList<>(Arrays.asList(
                    new LocalVideoInfo("a.mp4", IMAGE, 2048, 65_000, 0, 1, false, false),
                    new LocalVideoInfo("b.mp4", IMAGE, 5 << 20, 0, 0, 2, false, true)))));
            assertEquals("a.mp4", text(row(list, 0), R.id.title));
            assertEquals("01:05", text(row(list, 0), R.id.duration));
            assertEquals("2.00KB", text(row(list, 0), R.id.size));
            // With showCreateTime set, the duration field shows the create time instead.
            assertEquals("1970-01-01 00:00:00", text(row(list, 1), R.id.duration));
            assertEquals("5.00MB", text(row(list, 1), R.id.size));
            assertImageLoaded(row(list, 1).findViewById(R.id.cover));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private static int fill(RecyclerView list, int position) {
        // The swatch's fill colour, read from its GradientDrawable background; 0 means no fill.
        return ((GradientDrawable) row(list, position).findViewById(R.id.iv_item).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void onlyTheCheckedSwatchIsFilled() {
        ColorAdapter adapter = new ColorAdapter();
        RecyclerView list = Host.show(adapter);
        assertEquals(10, adapter.getItemCount());
        assertEquals(Color.BLACK, fill(list, 0));
        assertEquals(0, fill(list, 1));

        // setCheckPosition only notifies rows 0 and 2; the layOut below makes the list rebind them
        // before the fills are read.
        adapter.setCheckPosition(2);
        Host.layOut(list);
        assertEquals(0, fill(list, 0));
        assertEquals(Color.parseColor("#FA6400"), fill(list, 2));
        assertEquals(0, fill(list, 3));
    }

    @Test
    public void watermarksShowTheSmallIcons() {
        RecyclerView list = Host.show(new WatermarkAdapter());
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals(R.mipmap.xiao01, shadowOf(((ImageView) row(list, 0).findViewById(R.id.iv_item)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.xiao20, shadowOf(((ImageView) row(list, 19).findViewById(R.id.iv_item)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void videoModelGridsCropTheImageOverThePlaceholder() {
        VideoModel model = new VideoModel();
        model.name = "name";
        // A path with no file, so the row keeps its ic_launcher placeholder.
        model.img = "/missing.jpg";
        VideoModel found = new VideoModel();
        found.img = IMAGE;
        List<VideoModel> data = Arrays.asList(model, found);
        RecyclerView home = Host.show(new HomeContentAdapter(R.layout.item_video_model, data));
        RecyclerView swiper = Host.show(new HomeSwiperAdapter(R.layout.item_video_model, data));
        RecyclerView tab = Host.show(new Tab2Adapter1(R.layout.item_video_model, data));
        for (RecyclerView list : new RecyclerView[]{home, swiper, tab}) {
            assertPlaceholder(R.mipmap.ic_launcher, row(list, 0).findViewById(R.id.item_img));
            assertCropped(row(list, 1).findViewById(R.id.item_img));
        }
        assertEquals("name", text(row(home, 0), R.id.item_title));
        // The swiper rows leave item_title empty even though the model has a name.
        assertEquals("", text(row(swiper, 0), R.id.item_title));
    }

    @Test
    public void pickedMediaRowsShowNameSizeAndDuration() {
        // Arguments are path, name, size in bytes and duration in ms: 1536 bytes gives "1.50KB",
        // and 3725000 ms = 1 h 2 min 5 s gives "01:02:05", with hours shown.
        List<MediaModel> picked = Arrays.asList(new MediaModel(IMAGE, "clip.mp4", 1536, 3_725_000));
        LocalVideoAdapter local = new LocalVideoAdapter();
        RecyclerView list = Host.show(local);
        // Data set after the adapter is attached, so the list must be laid out again before rows
        // exist.
        local.setList(picked);
        Host.layOut(list);
        assertEquals("clip.mp4", text(row(list, 0), R.id.title));
        assertEquals("1.50KB", text(row(list, 0), R.id.size));
        assertEquals("01:02:05", text(row(list, 0), R.id.time));
        assertImageLoaded(row(list, 0).findViewById(R.id.iv));

        // The override inflates item_video_model so the rows have the item_img view the assertions
        // read.
        Tab2Adapter2 tab = new Tab2Adapter2() {
            @NonNull
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_model, parent, false));
            }
        };
        tab.setList(Arrays.asList(new MediaModel("/missing.mp4", "x", 0, 0), new MediaModel(IMAGE, "y", 0, 0)));
        RecyclerView tabList = Host.show(tab);
        assertPlaceholder(R.mipmap.launcher_icon, row(tabList, 0).findViewById(R.id.item_img));
        assertCropped(row(tabList, 1).findViewById(R.id.item_img));
    }

    @Test
    public void recordRowsShowTimeAndSizeOnOneLine() {
        JiLuModel record = new JiLuModel();
        record.title = "录音1";
        record.time = "00:30";
        record.size = "3MB";
        record.path = IMAGE;
        Tab4Adapter adapter = new Tab4Adapter();
        adapter.setList(Arrays.asList(record));
        RecyclerView list = Host.show(adapter);
        assertEquals("录音1", text(row(list, 0), R.id.title));
        // Time and size share one text, joined by four tab characters.
        assertEquals("00:30\t\t\t\t3MB", text(row(list, 0), R.id.tv_xx));
    }
}
