/*
 * Shows the watermark icon resources from IconResources.getDaIcons() as a grid of images.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rwcsf.jdhjsd.vxcbhr.R;

import tai.mengzhu.circle.util.IconResources;

public class WatermarkAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public WatermarkAdapter() {
        super(R.layout.item_watermark, IconResources.getDaIcons());
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        // Each item is a drawable resource id, set directly on the image view.
        holder.setImageResource(R.id.iv_item, item);
    }
}
