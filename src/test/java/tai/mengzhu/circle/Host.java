package tai.mengzhu.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** What the tests need of the host: a laid-out list, and time for worker threads. */
public final class Host {
    private Host() {
    }

    /** Runs the main looper until what worker threads hand to it makes the condition true. */
    public static void until(BooleanSupplier condition) {
        // Polls for up to 10 s of wall time. The main looper is drained before each check, so
        // results posted to it land first.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // A short sleep lets worker threads move on between drains.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A list showing the adapter's rows, laid out in a shown screen, so that an image sized by its
     * layout gets its size when the screen is drawn.
     */
    public static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        RecyclerView list = new RecyclerView(activity);
        // A fixed size that matches the numbers layOut uses.
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, 4000));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // Laid out by hand, so the rows exist on return without waiting for a frame.
        layOut(list);
        return list;
    }

    /**
     * Call this again after data changes. A rebind only reaches the views once the list is
     * measured and laid out again.
     */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }
}
