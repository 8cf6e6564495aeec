package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.i_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.g.d_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.c.b_2;
import com.rwcsf.jdhjsd.vxcbhr.R;

public class Tab2Adapter2 extends BaseQuickAdapter<b_2, BaseViewHolder> implements d_2 {
    @Override
    protected void k(@NonNull BaseViewHolder baseViewHolder, b_2 o) {
        ((i_2) ((i_2) com.bumptech.glide.b_2.u(r()).r(o.f()).X(R.mipmap.launcher_icon)).c()).c1((ImageView) baseViewHolder.getView(R.id.item_img));
    }

    /**
     * Layout id 0 means subclasses or callers must supply the item layout.
     */
    protected Tab2Adapter2() {
        super(0);
    }
}
