/*
 * Binds VideoModel items to a caller-supplied layout, showing only the center-cropped image with
 * the launcher icon as placeholder.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rwcsf.jdhjsd.vxcbhr.R;

import java.util.List;

import tai.mengzhu.circle.entity.VideoModel;

public class Tab2Adapter1 extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public Tab2Adapter1(int layoutResId, @Nullable List<VideoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoModel item) {
        // Unlike HomeContentAdapter, no title is set, so the layout only needs an item_img view.
        Glide.with(getContext()).load(item.img).centerCrop().placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.item_img));
    }
}
