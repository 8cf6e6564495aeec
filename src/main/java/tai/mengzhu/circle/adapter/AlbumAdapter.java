/*
 * Binds LocalVideoInfo items into album rows showing name, time or duration, size and a
 * Glide-loaded cover from the item URL.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaUtils;
import com.rwcsf.jdhjsd.vxcbhr.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import tai.mengzhu.circle.entity.LocalVideoInfo;

public class AlbumAdapter extends BaseQuickAdapter<LocalVideoInfo, BaseViewHolder> {
    public AlbumAdapter(List<LocalVideoInfo> data) {
        super(R.layout.item_ablum, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalVideoInfo item) {
        // When getShowCreateTime() is true, the duration field is treated as epoch milliseconds
        // and printed as a date-time in the device's default time zone. Otherwise it is formatted
        // as a play length.
        holder.setText(R.id.title, item.getName())
                .setText(R.id.duration, item.getShowCreateTime()
                        ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(new Date(item.getDuration())) :
                        MediaUtils.formatDuration(item.getDuration()))
                .setText(R.id.size, MediaUtils.formatSize(item.getSize()));
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) holder.getView(R.id.cover));
    }
}
