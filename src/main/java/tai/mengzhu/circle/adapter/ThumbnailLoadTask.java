/*
 * Runnable that starts a Glide bitmap load of a VideoBean's image and hands the result to a
 * ThumbnailTarget, which sets it on the stored ImageView.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.VideoBean;

class ThumbnailLoadTask implements Runnable {
    final VideoBean bean;
    final ImageView view;

    ThumbnailLoadTask(VideoBottomAdapter adapter, VideoBean bean, ImageView view) {
        this.bean = bean;
        this.view = view;
    }

    @Override
    public void run() {
        // RGB_565 uses 2 bytes per pixel instead of 4, and skipping the memory cache keeps grid
        // thumbnails out of RAM. DiskCacheStrategy.ALL keeps both the source and decoded data on
        // disk for reuse.
        Glide.with(App.getContext())
                .asBitmap()
                .load(bean.getImg())
                .skipMemoryCache(true)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new ThumbnailTarget(this));
    }
}
