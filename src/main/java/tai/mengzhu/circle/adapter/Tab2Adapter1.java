package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.b_2;
import com.bumptech.glide.i_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rwcsf.jdhjsd.vxcbhr.R;

import java.util.List;

import tai.mengzhu.circle.entity.VideoModel;

/**
 * Image-only items from VideoModel; the layout comes from the caller.
 */
public class Tab2Adapter1 extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public Tab2Adapter1(int layoutResId, @Nullable List<VideoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void k(@NonNull BaseViewHolder helper, VideoModel item) {
        ((i_2) ((i_2) b_2.u(r()).r(item.img).c()).X(R.mipmap.ic_launcher)).c1((ImageView) helper.findView(R.id.item_img));
    }
}
