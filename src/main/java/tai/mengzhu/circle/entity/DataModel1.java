/*
 * Stores a record of text fields that LitePal persists and that is serializable, and its pos value
 * also serves as the adapter view type in multi-item lists.
 */
package tai.mengzhu.circle.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class DataModel1 extends LitePalSupport implements Serializable, MultiItemEntity {
    public long id;
    public String content;
    public String title;
    public String img;
    public String rating;
    public String des;
    public int pos;
    public String movieType;
    public String movieContentType;
    public String directors;
    public String actors;
    public String locationName;


    /**
     * Returns pos unchanged, so two items share a layout exactly when their pos values are equal.
     */
    @Override
    public int getItemType() {
        return pos;
    }


}
