package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.i_2;
import com.bumptech.glide.load.b_2;
import com.bumptech.glide.load.n.j;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.VideoBean;

class ThumbnailLoadTask implements Runnable {
    final VideoBean bean;
    final ImageView view;

    /**
     * The adapter argument is not stored.
     */
    ThumbnailLoadTask(VideoBottomAdapter adapter, VideoBean bean, ImageView view) {
        this.bean = bean;
        this.view = view;
    }

    @Override
    public void run() {
        ((i_2) ((i_2) ((i_2) com.bumptech.glide.b_2.u(App.getContext())
                .j()
                .h1(bean.getImg())
                .w0(true))
                .i(b_2.PREFER_RGB_565))
                .f(j.a_4))
                .Z0(new ThumbnailTarget(this));
    }
}
