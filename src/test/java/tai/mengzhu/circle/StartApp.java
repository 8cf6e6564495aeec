/*
 * Launches the app's first screen in Robolectric, prints its title and grid entries, and draws the
 * whole window into a PNG file.
 */
package tai.mengzhu.circle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rwcsf.jdhjsd.vxcbhr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import tai.mengzhu.circle.activty.VideoListActivityTest;
import tai.mengzhu.circle.adapter.VideoBottomAdapter;

/**
 * Starts the app in Robolectric through the launcher intent, prints what the first screen holds
 * and saves a picture of it as target/first-screen.png (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Goes through the launcher intent, so the printed screen is whichever activity the
        // manifest names.
        Activity activity = VideoListActivityTest.launch();
        RecyclerView list = activity.findViewById(R.id.list);
        VideoBottomAdapter adapter = (VideoBottomAdapter) list.getAdapter();
        System.out.println("Screen:     " + activity.getClass().getSimpleName());
        System.out.println("Title:      " + VideoListActivityTest.firstText(activity.findViewById(R.id.topBar)));
        // The child count covers only the rows laid out in the window, which can be fewer than the
        // adapter's items.
        System.out.println("Grid cells: " + adapter.getItemCount() + " in 3 columns, "
                + list.getChildCount() + " on screen");
        // Lists at most the first six entries.
        for (int i = 0; i < Math.min(6, adapter.getItemCount()); i++) {
            System.out.println("  " + (i + 1) + ". " + adapter.getItem(i).getTitle() + "  " + adapter.getItem(i).getUrl());
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size; the NATIVE graphics mode on the class
        // makes draw produce real pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target directory must already exist, or the stream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture:    target/first-screen.png");
    }
}
