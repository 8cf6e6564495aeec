package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.a;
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
    protected void k(BaseViewHolder holder, LocalVideoInfo item) {
        // When getShowCreateTime is true, the duration field is treated as epoch milliseconds and
        // shown as a date, for example 0 gives 1970-01-01 in UTC; otherwise it is formatted as a
        // duration.
        holder.setText(R.id.title, item.getName())
                .setText(R.id.duration, item.getShowCreateTime()
                        ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(new Date(item.getDuration())) :
                        a.j(item.getDuration()))
                .setText(R.id.size, a.b(item.getSize()));
        // The cover is loaded from the item's url into the cover view.
        b_2.u(r()).r(item.getUrl()).c1((ImageView) holder.getView(R.id.cover));
    }
}
