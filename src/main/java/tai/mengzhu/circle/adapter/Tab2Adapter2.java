/*
 * Binds MediaModel items as center-cropped image tiles loaded from their path, and implements
 * LoadMoreModule so the list library can attach load-more paging to it.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaModel;
import com.rwcsf.jdhjsd.vxcbhr.R;

public class Tab2Adapter2 extends BaseQuickAdapter<MediaModel, BaseViewHolder> implements LoadMoreModule {
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MediaModel item) {
        Glide.with(getContext()).load(item.getPath()).placeholder(R.mipmap.launcher_icon).centerCrop().into((ImageView) baseViewHolder.getView(R.id.item_img));
    }

    /**
     * Protected, so only this package or subclasses can create it; it passes layout id 0 and no
     * initial data.
     */
    protected Tab2Adapter2() {
        super(0);
    }
}
