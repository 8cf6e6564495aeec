/*
 * Draws the two crop handles and the frame between them, moves one handle per drag within its
 * limits and reports both centres to onSectionChange after each move.
 */
package tai.mengzhu.circle.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The two handles of VideoCropSeekBar and the frame between them, drawn over the thumbnail strip.
 * The track between the handles' inner edges at their widest stands for maxInterval. Dragging a
 * handle keeps the gap between the inner edges at no less than minInterval/maxInterval of the
 * track; a touch that takes no handle is left to the parent. Positions are the x of the handles'
 * centres, in pixels; intervals are in ms.
 */
public final class CropSeekBar extends View {
    /**
     * Handle width in px; a touch within this distance of a handle's centre grabs it.
     */
    private final float slideW = SizeUtils.dp2px(12f);
    private final float slidePadding = SizeUtils.dp2px(16f);
    private final float slideOutH = SizeUtils.dp2px(4f);
    private final float strokeW = SizeUtils.dp2px(2f);
    private long minInterval = 3000;
    private long maxInterval = 15000;
    private float seekLeft;
    private float seekRight;
    private boolean dragLeft;
    private float lastTouchX;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A no-op at first, so invoke needs no null check before a caller sets one.
     */
    private Function2<? super Float, ? super Float, Unit> onSectionChange = NoOpSectionListener.INSTANCE;

    public CropSeekBar(Context context) {
        super(context);
    }

    // 尺寸变化时两个滑块回到两端
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // With slidePadding 40 and slideW 30 px, the centres land at 55 and w - 55.
        seekLeft = slidePadding + slideW / 2;
        seekRight = w - slidePadding - slideW / 2;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The left handle is tested first, so it wins when both are in reach; returning
                // false on a miss gives up the rest of the gesture.
                if (Math.abs(x - seekLeft) <= slideW) {
                    dragLeft = true;
                } else if (Math.abs(x - seekRight) <= slideW) {
                    dragLeft = false;
                } else {
                    return false;
                }
                lastTouchX = x;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves are relative to the last event, so a clamped handle stays put while the
                // finger goes on.
                float dx = x - lastTouchX;
                lastTouchX = x;
                float track = getWidth() - slidePadding * 2 - slideW * 2;
                // With a 1000 px view, slidePadding 40 and slideW 30: track = 1000 - 80 - 60 =
                // 860, and 3000 of 15000 ms gives minGap = 172 px.
                float minGap = track * minInterval / maxInterval;
                if (dragLeft) {
                    // So the left centre stays within 55 and seekRight - 30 - 172; with the right
                    // handle at rest at 945 it stops at 743.
                    seekLeft = Math.max(slidePadding + slideW / 2, Math.min(seekLeft + dx, seekRight - slideW - minGap));
                } else {
                    // Mirror rule: at most w - 55, and at least slideW + minGap right of the left
                    // centre.
                    seekRight = Math.min(getWidth() - slidePadding - slideW / 2, Math.max(seekRight + dx, seekLeft + slideW + minGap));
                }
                invalidate();
                // Called on every move, even when clamping left the positions unchanged.
                onSectionChange.invoke(seekLeft, seekRight);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float bottom = getHeight() - slideOutH;
        paint.setColor(Color.WHITE);
        // The frame lines span the handle centres and sit slideOutH in from top and bottom, so the
        // full-height handles stick out past them.
        canvas.drawRect(seekLeft, slideOutH, seekRight, slideOutH + strokeW, paint);
        canvas.drawRect(seekLeft, bottom - strokeW, seekRight, bottom, paint);
        paint.setColor(Color.parseColor("#FFC107"));
        canvas.drawRoundRect(seekLeft - slideW / 2, 0, seekLeft + slideW / 2, getHeight(), slideW / 4, slideW / 4, paint);
        canvas.drawRoundRect(seekRight - slideW / 2, 0, seekRight + slideW / 2, getHeight(), slideW / 4, slideW / 4, paint);
    }

    public float getSeekLeft() {
        return seekLeft;
    }

    public float getSeekRight() {
        return seekRight;
    }

    public float getSlideW() {
        return slideW;
    }

    public float getSlidePadding() {
        return slidePadding;
    }

    public float getSlideOutH() {
        return slideOutH;
    }

    public float getStrokeW() {
        return strokeW;
    }

    public long getMinInterval() {
        return minInterval;
    }

    public void setMinInterval(long minInterval) {
        this.minInterval = minInterval;
    }

    public long getMaxInterval() {
        return maxInterval;
    }

    public void setMaxInterval(long maxInterval) {
        this.maxInterval = maxInterval;
    }

    public void setOnSectionChange(Function2<? super Float, ? super Float, Unit> onSectionChange) {
        this.onSectionChange = onSectionChange;
    }
}
