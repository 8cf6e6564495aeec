package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.c.b_2;
import com.rwcsf.jdhjsd.vxcbhr.R;

/**
 * Binds picked local videos; the data is supplied after construction.
 */
public class LocalVideoAdapter extends BaseQuickAdapter<b_2, BaseViewHolder> {
    public LocalVideoAdapter() {
        super(R.layout.item_local_video);
    }

    @Override
    protected void k(BaseViewHolder holder, b_2 item) {
        holder.setText(R.id.title, item.e())
                .setText(R.id.size, item.g())
                .setText(R.id.time, item.b());
        // The fully qualified Glide class is needed because b_2 here names the item type.
        com.bumptech.glide.b_2.u(r()).r(item.f()).c1((ImageView) holder.getView(R.id.iv));
    }
}
