/*
 * Shows picked local media as rows with name, size text, duration text and a Glide thumbnail
 * loaded from the file path.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaModel;
import com.rwcsf.jdhjsd.vxcbhr.R;

public class LocalVideoAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {
    /**
     * No list is passed here, so items must be set on the adapter after it is created.
     */
    public LocalVideoAdapter() {
        super(R.layout.item_local_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaModel item) {
        holder.setText(R.id.title, item.getName())
                .setText(R.id.size, item.getSizeText())
                .setText(R.id.time, item.getDurationText());
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.iv));
    }
}
