package tai.mengzhu.circle.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.p.j.c_2;
import com.bumptech.glide.p.k.b_2;

/**
 * Receives the decoded thumbnail bitmap and sets it on the task's view.
 */
class ThumbnailTarget extends c_2<Bitmap> {
    final ThumbnailLoadTask loadTask;

    ThumbnailTarget(ThumbnailLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void g(@Nullable Drawable placeholder) {

    }

    @Override
    public void b(@NonNull Bitmap resource, @Nullable b_2<? super Bitmap> transition) {
        loadTask.view.setImageBitmap(resource);  // 在回调中更新UI
    }
}
