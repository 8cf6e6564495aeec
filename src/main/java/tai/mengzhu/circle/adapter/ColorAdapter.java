/*
 * Renders a row of color swatches from IconResources.getXiaoIcons(). Each swatch is a rounded
 * outline in its own color, and only the checked position is filled.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rwcsf.jdhjsd.vxcbhr.R;

import tai.mengzhu.circle.util.IconResources;

public class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public ColorAdapter() {
        super(R.layout.item_color, IconResources.getXiaoIcons());
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        View v_item = holder.getView(R.id.iv_item);
        // mutate() gives this view its own drawable state, so changing stroke and fill does not
        // alter other views sharing the same background.
        GradientDrawable drawable = ((GradientDrawable) v_item.getBackground().mutate());
        drawable.setStroke(SizeUtils.dp2px(1.0f), item);
        drawable.setCornerRadius(SizeUtils.dp2px(15f));
        // Color 0 is fully transparent, so unchecked swatches show only their outline ring.
        drawable.setColor(getItemPosition(item) == checkPosition ? item : 0);
    }
}
