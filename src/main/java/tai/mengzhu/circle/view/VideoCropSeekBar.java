/*
 * Shows a video's thumbnails as a horizontal strip under a CropSeekBar with two handles, and
 * converts handle positions into times in the video. setVideoUri reads the duration on a
 * background thread. On the UI thread it then sizes coverRect from the seek bar's intervals and
 * starts a second thread. That thread pulls frames and posts each one as an ImageView into
 * coverView. onLayout and touch drags place coverView at coverRect, so dragging moves the strip
 * under the handles. duration, coverRect and frameWidth are shared by these threads and by the
 * time getters, which return 0 until a duration has been read.
 */
package tai.mengzhu.circle.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCropSeekBar extends FrameLayout {

    /**
     * Video length in milliseconds, parsed from the retriever's metadata. While it is 0, both
     * slide-time getters multiply by 0 and return 0.
     */
    private long duration;
    private LinearLayout coverView;
    private CropSeekBar seekBar;
    private float lastTouchX;
    /**
     * Target thumbnail width in pixels. extractFrames replaces it with the strip width divided by
     * the frame count, and addFrame reads it when sizing each ImageView.
     */
    private float frameWidth = 80;
    /**
     * Where coverView sits in this view's coordinates. It is empty until onRetriever sets it, is
     * then shifted or clamped by drags, and is applied by layoutCover.
     */
    private RectF coverRect = new RectF();
    /**
     * Both callbacks start as no-op singletons, so they can be invoked before any listener is set.
     */
    private Function2<? super Float, ? super Float, Unit> sectionChangeCallback = NoOpSectionListener.INSTANCE;
    private Function1<? super Boolean, Unit> touchChangeCallback = NoOpTouchListener.INSTANCE;

    public VideoCropSeekBar(Context context) {
        super(context);
        initViews(context);
    }

    public VideoCropSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public VideoCropSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Called from the frame thread. Posting moves the view work onto the UI thread, where each
     * bitmap becomes a fixed-width ImageView appended after the previous ones, since a
     * LinearLayout is horizontal by default.
     */
    private void addFrame(final Bitmap bitmap) {
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    LinearLayout linearLayout = VideoCropSeekBar.this.coverView;
                    if (linearLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coverView");
                        throw null;
                    }
                    ImageView imageView = new ImageView(getContext());
                    // Fixed width, full strip height.
                    imageView.setLayoutParams(new LinearLayout.LayoutParams((int) frameWidth, LinearLayout.LayoutParams.MATCH_PARENT));
                    // CENTER_CROP fills each slot and cuts off whatever part of the frame does not
                    // match the slot's aspect ratio.
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageBitmap(bitmap);
                    linearLayout.addView(imageView);
                } catch (Exception e) {
                    // A failure only loses this one thumbnail; later posts still run.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the video and reads its duration on a background thread, then hands the still-open
     * retriever to onReady on the UI thread. onReady owns the retriever from then on and must
     * release it. A video that cannot be opened or has no duration is printed, its retriever
     * released, and onReady is not called.
     */
    private void loadMetadata(final Uri videoPath, final Function1<? super MediaMetadataRetriever, Unit> onReady) {
        // The arguments mean: start now, not a daemon, default class loader, default name and
        // default priority. The block therefore runs at once on a new thread.
        ThreadsKt.thread(true, false, null, null, -1, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                execute();
                return Unit.INSTANCE;
            }

            public final void execute() {
                final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(VideoCropSeekBar.this.getContext(), videoPath);
                    VideoCropSeekBar videoCropSeekBar = VideoCropSeekBar.this;
                    // The duration is in milliseconds. The value is required to be
                    // present; a video without it throws and never reaches onReady.
                    String extractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    Intrinsics.checkNotNull(extractMetadata);
                    // Stored in the field so that the getters and onRetriever can read it later on
                    // the UI thread.
                    videoCropSeekBar.duration = Long.parseLong(extractMetadata);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        mediaMetadataRetriever.release();
                    } catch (IOException releaseError) {
                        releaseError.printStackTrace();
                    }
                    // Returning here skips the redraw and section callback below, as well as
                    // onReady.
                    return;
                }
                CropSeekBar cropSeekBar = seekBar;
                if (cropSeekBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                    throw null;
                }
                // This is the background thread, so the redraw is posted to the UI thread.
                cropSeekBar.postInvalidate();
                // The section callback is invoked here on the background thread with the handles'
                // current positions, before onReady runs on the UI thread.
                Function2<Float, Float, Unit> sectionChange = getOnSectionChange();
                CropSeekBar cropSeekBar2 = seekBar;
                if (cropSeekBar2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                    throw null;
                }
                float seekLeft = cropSeekBar2.getSeekLeft();
                CropSeekBar cropSeekBar3 = seekBar;
                if (cropSeekBar3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                    throw null;
                }
                sectionChange.invoke(seekLeft, cropSeekBar3.getSeekRight());
                post(new Runnable() {
                    @Override
                    public final void run() {
                        onReady.invoke(mediaMetadataRetriever);
                    }
                });
            }
        });
    }

    /**
     * coverView is added before the seek bar, so the bar, added second, draws on top of the
     * thumbnails. The bar's section changes are forwarded through getOnSectionChange on every
     * call, so a listener set later takes effect without being registered again.
     */
    private final void initViews(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        this.coverView = linearLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coverView");
            throw null;
        }
        addView(linearLayout);
        CropSeekBar cropSeekBar = new CropSeekBar(context);
        cropSeekBar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.seekBar = cropSeekBar;
        if (cropSeekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBar");
            throw null;
        }
        addView(cropSeekBar);
        CropSeekBar cropSeekBar2 = this.seekBar;
        if (cropSeekBar2 != null) {
            cropSeekBar2.setOnSectionChange(new Function2<Float, Float, Unit>() {
                @Override
                public Unit invoke(Float left, Float right) {
                    sectionChanged(left.floatValue(), right.floatValue());
                    return Unit.INSTANCE;
                }

                public final void sectionChanged(float left, float right) {
                    VideoCropSeekBar.this.getOnSectionChange().invoke(left, right);
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("seekBar");
            throw null;
        }
    }

    /**
     * Truncates each edge of coverRect to whole pixels. Before a video loads, coverRect is empty,
     * so the strip gets zero size.
     */
    private final void layoutCover() {
        LinearLayout linearLayout = this.coverView;
        if (linearLayout != null) {
            linearLayout.layout((int) this.coverRect.left, (int) this.coverRect.top, (int) this.coverRect.right, (int) this.coverRect.bottom);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("coverView");
            throw null;
        }
    }

    /**
     * Maps the left handle to a time in milliseconds. It takes seekLeft's offset from the strip's
     * left edge, adds half a handle width, divides by the strip width and multiplies by duration.
     * Example: seekLeft 40, strip left 20 and slideW 30 give 20 + 15 = 35 px; on a 700 px strip of
     * a 70000 ms video that is 35 / 700 × 70000 = 3500 ms.
     */
    public final long getLeftSlideSecond() {
        CropSeekBar cropSeekBar = this.seekBar;
        if (cropSeekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBar");
            throw null;
        }
        float seekLeft = cropSeekBar.getSeekLeft() - this.coverRect.left;
        CropSeekBar cropSeekBar2 = this.seekBar;
        if (cropSeekBar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBar");
            throw null;
        }
        float slideW = seekLeft + (cropSeekBar2.getSlideW() / 2);
        LinearLayout linearLayout = this.coverView;
        if (linearLayout != null) {
            return (long) ((slideW / linearLayout.getWidth()) * this.duration);
        }
        Intrinsics.throwUninitializedPropertyAccessException("coverView");
        throw null;
    }

    public final Function2<Float, Float, Unit> getOnSectionChange() {
        return (Function2<Float, Float, Unit>) this.sectionChangeCallback;
    }

    public final Function1<Boolean, Unit> getOnTouchChange() {
        return (Function1<Boolean, Unit>) this.touchChangeCallback;
    }

    /**
     * Same mapping for the right handle, except that half a handle width is subtracted. With the
     * strip left at 20, seekRight 700 and slideW 30 the offset is 665 px, which on a 700 px strip
     * of 70000 ms gives 66500 ms.
     */
    public final long getRightSlideSecond() {
        CropSeekBar cropSeekBar = this.seekBar;
        if (cropSeekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBar");
            throw null;
        }
        float seekRight = cropSeekBar.getSeekRight() - this.coverRect.left;
        CropSeekBar cropSeekBar2 = this.seekBar;
        if (cropSeekBar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBar");
            throw null;
        }
        float slideW = seekRight - (cropSeekBar2.getSlideW() / 2);
        LinearLayout linearLayout = this.coverView;
        if (linearLayout != null) {
            return (long) ((slideW / linearLayout.getWidth()) * this.duration);
        }
        Intrinsics.throwUninitializedPropertyAccessException("coverView");
        throw null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        CropSeekBar cropSeekBar = this.seekBar;
        if (cropSeekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBar");
            throw null;
        }
        // The seek bar always fills this whole view.
        cropSeekBar.layout(0, 0, getWidth(), getHeight());
        // Runs after super.onLayout, so coverRect overrides FrameLayout's own placement of the
        // strip.
        layoutCover();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Actions other than down, up and move fall through to the
        // default handling.
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                // Up reports the touch as ended, then leaves the return value to the default
                // handling.
                this.touchChangeCallback.invoke(Boolean.FALSE);
                return super.onTouchEvent(motionEvent);
            } else if (action != MotionEvent.ACTION_MOVE) {
                return super.onTouchEvent(motionEvent);
            }
            // Drag the cover strip, keeping its edges clamped to the slider bounds
            float x = motionEvent.getX() - this.lastTouchX;
            RectF rectF = this.coverRect;
            float newLeft = rectF.left + x;
            CropSeekBar cropSeekBar = this.seekBar;
            if (cropSeekBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                throw null;
            }
            float slidePadding = cropSeekBar.getSlidePadding();
            CropSeekBar cropSeekBar2 = this.seekBar;
            if (cropSeekBar2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                throw null;
            }
            // The strip's left edge may not move right of the left handle's inner edge
            // (slidePadding + slideW). If it would, the left edge is pinned there and the right
            // edge follows at the strip's current width. With a 1080 px bar, padding 20 and slideW
            // 30, the limits are 50 on the left and 1030 on the right.
            if (newLeft > slidePadding + cropSeekBar2.getSlideW()) {
                RectF rectF2 = this.coverRect;
                CropSeekBar cropSeekBar3 = this.seekBar;
                if (cropSeekBar3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                    throw null;
                }
                float slidePadding2 = cropSeekBar3.getSlidePadding();
                CropSeekBar cropSeekBar4 = this.seekBar;
                if (cropSeekBar4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                    throw null;
                }
                rectF2.left = slidePadding2 + cropSeekBar4.getSlideW();
                RectF rectF3 = this.coverRect;
                LinearLayout linearLayout = this.coverView;
                if (linearLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coverView");
                    throw null;
                }
                rectF3.right = linearLayout.getWidth() + this.coverRect.left;
            } else {
                float newRight = this.coverRect.right + x;
                CropSeekBar cropSeekBar5 = this.seekBar;
                if (cropSeekBar5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                    throw null;
                }
                int width = cropSeekBar5.getWidth();
                CropSeekBar cropSeekBar6 = this.seekBar;
                if (cropSeekBar6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                    throw null;
                }
                float slidePadding3 = width - cropSeekBar6.getSlidePadding();
                CropSeekBar cropSeekBar7 = this.seekBar;
                if (cropSeekBar7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                    throw null;
                }
                // Likewise the right edge may not come left of the right handle's inner edge. A
                // strip exactly as wide as the space between the handles, as set for videos
                // shorter than the maximum interval, is pinned in either direction and cannot
                // move.
                if (newRight <= slidePadding3 - cropSeekBar7.getSlideW()) {
                    RectF rectF4 = this.coverRect;
                    CropSeekBar cropSeekBar8 = this.seekBar;
                    if (cropSeekBar8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    int width2 = cropSeekBar8.getWidth();
                    CropSeekBar cropSeekBar9 = this.seekBar;
                    if (cropSeekBar9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    float slidePadding4 = width2 - cropSeekBar9.getSlidePadding();
                    CropSeekBar cropSeekBar10 = this.seekBar;
                    if (cropSeekBar10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekBar");
                        throw null;
                    }
                    rectF4.right = slidePadding4 - cropSeekBar10.getSlideW();
                    RectF rectF5 = this.coverRect;
                    float right = rectF5.right;
                    LinearLayout linearLayout2 = this.coverView;
                    if (linearLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coverView");
                        throw null;
                    }
                    rectF5.left = right - linearLayout2.getWidth();
                } else {
                    // Within both limits the strip moves by the full delta, keeping its width.
                    RectF rectF6 = this.coverRect;
                    rectF6.left += x;
                    rectF6.right += x;
                }
            }
            layoutCover();
            // Updated on every move, so the next delta is measured from this event and not from
            // the down position.
            this.lastTouchX = motionEvent.getX();
            return true;
        }
        // Down stores the drag origin and reports the touch as started. Returning true keeps the
        // following move and up events coming to this view.
        this.lastTouchX = motionEvent.getX();
        this.touchChangeCallback.invoke(Boolean.TRUE);
        return true;
    }

    /**
     * The interval is in the same milliseconds as duration, since onRetriever compares the two.
     * postInvalidate may be called from any thread.
     */
    public final void setCropMaxInterval(long maxInterval) {
        CropSeekBar cropSeekBar = this.seekBar;
        if (cropSeekBar != null) {
            cropSeekBar.setMaxInterval(maxInterval);
            postInvalidate();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("seekBar");
            throw null;
        }
    }

    /**
     * The callback is called on the UI thread by the bar and by the delayed post in setVideoUri,
     * and also from loadMetadata's background thread.
     */
    public final void setOnSectionChange(Function2<? super Float, ? super Float, Unit> onSectionChange) {
        Intrinsics.checkNotNullParameter(onSectionChange, "<set-?>");
        this.sectionChangeCallback = onSectionChange;
    }

    /**
     * The callback receives true on touch down and false on touch up.
     */
    public final void setOnTouchChange(Function1<? super Boolean, Unit> onTouchChange) {
        Intrinsics.checkNotNullParameter(onTouchChange, "<set-?>");
        this.touchChangeCallback = onTouchChange;
    }

    /**
     * Returns at once. The intervals, strip size and thumbnails are updated later, after the
     * metadata thread hands over the retriever.
     */
    public final void setVideoUri(final Uri videoPath) {
        Intrinsics.checkNotNullParameter(videoPath, "videoPath");
        loadMetadata(videoPath, new Function1<MediaMetadataRetriever, Unit>() {

            @Override
            public Unit invoke(MediaMetadataRetriever retriever) {
                onRetriever(retriever);
                return Unit.INSTANCE;
            }

            // Runs on the UI thread. A video shorter than the bar's minimum or maximum interval
            // lowers that interval to its own duration.
            public final void onRetriever(final MediaMetadataRetriever retriever) {
                Intrinsics.checkNotNullParameter(retriever, "retriever");
                CropSeekBar cropSeekBar = seekBar;
                if (duration < cropSeekBar.getMinInterval()) {
                    cropSeekBar.setMinInterval(duration);
                }
                float coverWidth;
                // Otherwise the strip is wider than the track in proportion to the video's length.
                // Example: 60000 ms against a 15000 ms maximum, on a 1080 px view with padding 20
                // and slideW 30, gives 4 × (1080 − 40 − 60) = 3920 px.
                if (duration < cropSeekBar.getMaxInterval()) {
                    // When the whole video fits in one selection, the strip spans exactly the gap
                    // between the handles' inner edges.
                    coverWidth = cropSeekBar.getSeekRight() - cropSeekBar.getSeekLeft() - cropSeekBar.getSlideW();
                    cropSeekBar.setMaxInterval(duration);
                } else {
                    // Strip is wider than the track in proportion to how much the video exceeds the max interval
                    coverWidth = (float) duration / cropSeekBar.getMaxInterval()
                            * (getWidth() - cropSeekBar.getSlidePadding() * 2 - cropSeekBar.getSlideW() * 2);
                }
                // The strip starts at the left handle's inner edge and is inset top and bottom by
                // slideOutH plus strokeW.
                float coverLeft = cropSeekBar.getSlidePadding() + cropSeekBar.getSlideW();
                coverRect.set(coverLeft, cropSeekBar.getSlideOutH() + cropSeekBar.getStrokeW(), coverWidth + coverLeft,
                        getHeight() - cropSeekBar.getSlideOutH() - cropSeekBar.getStrokeW());
                // A new video replaces the thumbnails of the one before.
                coverView.removeAllViews();
                // Redraws this view after the interval changes above.
                invalidate();
                // One second later the handle positions are reported again, this time on the UI
                // thread.
                postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        getOnSectionChange().invoke(seekBar.getSeekLeft(),
                                seekBar.getSeekRight());
                    }
                }, 1000L);
                final float stripWidth = coverWidth;
                // Frames are pulled on another new thread so the UI thread is not blocked. Each
                // bitmap is passed to addFrame as soon as it is decoded.
                ThreadsKt.thread(true, false, null, null, -1, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        extractFrames();
                        return Unit.INSTANCE;
                    }

                    // Fill the cover strip with frames taken at even intervals over the video
                    public final void extractFrames() {
                        // The retriever is released when this block ends, on success or failure.
                        try (retriever) {
                            // Example: a 1000 px strip with 80 px frames gives 12 frames, each
                            // widened to 83.33 px. A strip narrower than one frame gets one frame
                            // as wide as the strip.
                            int frameCount = Math.max((int) (stripWidth / frameWidth), 1);
                            frameWidth = stripWidth / frameCount;
                            // Times here are in microseconds. The first frame is taken at 1 µs
                            // from the previous sync frame.
                            Bitmap firstFrame = retriever.getFrameAtTime(1L, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC);
                            addFrame(firstFrame);
                            // Later frames are duration / frameCount ms apart, and the loop stops
                            // at the first multiple that reaches duration. Example: 12000 ms with
                            // 12 frames gives an interval of 1000 ms and frames at 1000 through
                            // 11000 ms, 12 in all counting the first.
                            long frameInterval = duration / frameCount;
                            int index = 1;
                            while (true) {
                                long frameTime = index * frameInterval;
                                if (frameTime >= duration) {
                                    break;
                                }
                                index++;
                                // Converts milliseconds to microseconds and takes the
                                // closest sync frame, which is faster than an exact frame.
                                Bitmap frame = retriever.getFrameAtTime(frameTime * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                                addFrame(frame);
                            }
                        } catch (Exception e) {
                            // Any failure stops extraction, and frames already posted stay in the
                            // strip.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
