/*
 * Glide target that receives a decoded thumbnail bitmap and sets it on the ImageView held by its
 * ThumbnailLoadTask.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class ThumbnailTarget extends CustomTarget<Bitmap> {
    final ThumbnailLoadTask loadTask;

    ThumbnailTarget(ThumbnailLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    /**
     * Left empty, so when Glide clears the request the bitmap already on the view stays there.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Reaches the view through the load task, which keeps both the bean and its ImageView.
        loadTask.view.setImageBitmap(resource);  // 在回调中更新UI
    }
}
