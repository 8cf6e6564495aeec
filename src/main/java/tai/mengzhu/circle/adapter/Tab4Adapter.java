/*
 * Shows JiLuModel records as rows with an image from the record's path, a title, and a combined
 * time and size line.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rwcsf.jdhjsd.vxcbhr.R;

import tai.mengzhu.circle.entity.JiLuModel;

public class Tab4Adapter extends BaseQuickAdapter<JiLuModel, BaseViewHolder> {
    public Tab4Adapter() {
        super(R.layout.tab4_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JiLuModel item) {
        Glide.with(getContext()).load(item.path).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
        // Four tab characters separate the time from the size on the same text line.
        helper.setText(R.id.tv_xx, item.time + "\t\t\t\t" + item.size);
    }
}
