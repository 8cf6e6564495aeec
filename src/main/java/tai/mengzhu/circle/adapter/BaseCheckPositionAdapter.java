package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * An adapter with one checked position, the first at the start.
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected int checkPosition = 0;

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /** Moves the check and rebinds the rows that changed. */
    public void setCheckPosition(int position) {
        // Both rows are rebound: the old one to clear its mark and the new one to show it. Giving
        // the same position twice rebinds it twice. No bounds check is made.
        int old = checkPosition;
        checkPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }
}
