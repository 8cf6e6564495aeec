/*
 * Stores a record persisted through LitePal and serializable, holding title, size, path and time,
 * all as strings.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class JiLuModel extends LitePalSupport implements Serializable {
    public long id;
    public String title;
    public String size;
    public String path;
    public String time;



}
