/*
 * Grid adapter for VideoBean items that binds only the icon image. Each bind hands the work to a
 * ThumbnailLoadTask on its own thread.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rwcsf.jdhjsd.vxcbhr.R;

import java.util.List;

import tai.mengzhu.circle.entity.VideoBean;

public class VideoBottomAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {
    public VideoBottomAdapter(@Nullable List<VideoBean> data) {
        super(R.layout.item_video_bottom, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoBean item) {
        // Each convert call, including rebinds during scrolling, starts a new Thread for that
        // item's thumbnail.
        ImageView view = helper.getView(R.id.icon);
        // 将耗时且可能卡顿的任务放到子线程中执行
        new Thread(new ThumbnailLoadTask(this, item, view)).start();
    }
}
