/*
 * Stand-in for Glide's request builder (Glide is served only under its real names). The
 * placeholder shows at once; the image is read on a worker thread (http/https from the network, a
 * path or file/content uri from storage, a video by one of its frames), decoded with BitmapFactory
 * and handed to the view or target on the main thread. A failed load leaves the placeholder. No
 * cache is kept, so the cache options have nothing to act on.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.n.j;
import com.bumptech.glide.p.j.c_2;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.function.Consumer;

public final class i_2 {
    private final Context context;
    private Object source;
    private boolean centerCrop;
    private int placeholder;
    private Bitmap.Config config = Bitmap.Config.ARGB_8888;

    i_2(b_2 manager) {
        context = manager.context;
    }

    /** The source: a url, a path or a uri. */
    public i_2 h1(Object source) {
        this.source = source;
        return this;
    }

    /** Centre-crops the image in its view. */
    public i_2 c() {
        centerCrop = true;
        return this;
    }

    /** The drawable shown until the image arrives. */
    public i_2 X(int resId) {
        placeholder = resId;
        return this;
    }

    /** Skips the memory cache, which the stand-in does not keep. */
    public i_2 w0(boolean skip) {
        return this;
    }

    /** The decode format. */
    public i_2 i(com.bumptech.glide.load.b_2 format) {
        config = format == com.bumptech.glide.load.b_2.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
        return this;
    }

    /** The disk-cache strategy, which the stand-in has no cache for. */
    public i_2 f(j strategy) {
        return this;
    }

    /** Loads into the view; a later request for the same view wins. */
    public void c1(ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        view.setTag(this);
        load(bitmap -> {
            if (view.getTag() == this) {
                view.setImageBitmap(bitmap);
            }
        });
    }

    /** Loads into the target. */
    public <T extends c_2<Bitmap>> T Z0(T target) {
        load(bitmap -> target.b(bitmap, null));
        return target;
    }

    private void load(Consumer<Bitmap> onReady) {
        new Thread(() -> {
            Bitmap bitmap = decode();
            if (bitmap != null) {
                new Handler(Looper.getMainLooper()).post(() -> onReady.accept(bitmap));
            }
        }).start();
    }

    private Bitmap decode() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        String text = String.valueOf(source);
        Uri uri = Uri.parse(text);
        try {
            if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                try (InputStream in = new URL(text).openStream()) {
                    return BitmapFactory.decodeStream(in, null, options);
                }
            }
            if (uri.getScheme() == null) {
                uri = Uri.fromFile(new File(text));
            }
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(context, uri);
                    bitmap = retriever.getFrameAtTime();
                } finally {
                    retriever.release();
                }
            }
            return bitmap;
        } catch (Exception e) {
            Log.w("i_2", "Could not load " + text, e);
            return null;
        }
    }
}
