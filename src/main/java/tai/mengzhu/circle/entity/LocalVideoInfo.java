/*
 * Persists metadata for one video through LitePal: file name, file path, size, duration, a date
 * value, an id and two display flags. The no-argument constructor goes through the masked
 * constructor, which puts defaults in place of flagged parameters. The masked constructor then
 * hands every value to the full constructor, which assigns the fields. All state after
 * construction is read and changed through the final getters and setters.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.litepal.crud.LitePalSupport;

public class LocalVideoInfo extends  LitePalSupport {
    // 文件名
    private String name = "";
    // 文件路径
    private String url = "";
    // 文件大小
    private long size = 0;
    // 时长
    private long duration = 0;
    // 日期
    private long dateLong = 0;
    // id
    private long id = 0;
    // 选中
    private boolean isChecked = false;
    // 是否显示时间
    private boolean showCreateTime = false;

    public LocalVideoInfo() {
        // Mask 255 sets every bit from 0x01 to 0x80, so every parameter is replaced by its
        // default: the null name and url become empty strings, the four numbers become 0 and both
        // flags become false.
        this(null, null, 0L, 0L, 0L, 0L, false, false, 255, null);
    }

    /**
     * Assigns each argument directly, so unlike the masked path it keeps null strings as given.
     */
    public LocalVideoInfo(String name, String url, long size, long duration, long dateLong, long id, boolean isChecked,
            boolean showCreateTime) {
        super();
        this.name = name;
        this.url = url;
        this.size = size;
        this.duration = duration;
        this.dateLong = dateLong;
        this.id = id;
        this.isChecked = isChecked;
        this.showCreateTime = showCreateTime;
    }

    // 每个置位的 mask 位表示对应参数取默认值
    public LocalVideoInfo(String name, String url, long size, long duration, long dateLong, long id, boolean isChecked,
            boolean showCreateTime, int mask, DefaultConstructorMarker marker) {
        // Each bit selects one parameter in declaration order, from 0x01 for name to 0x80 for
        // showCreateTime. For example, mask 0x03 sets name and url to empty strings and passes
        // size and every later argument through unchanged.
        this((mask & 1) != 0 ? "" : name, (mask & 2) == 0 ? url : "", (mask & 4) != 0 ? 0L : size,
                (mask & 8) != 0 ? 0L : duration, (mask & 0x10) != 0 ? 0L : dateLong, (mask & 0x20) == 0 ? id : 0L,
                (mask & 0x40) != 0 ? false : isChecked, (mask & 0x80) == 0 ? showCreateTime : false);
    }

    public final long getDateLong() {
        return dateLong;
    }

    /**
     * Stores the given value in dateLong; the parameter name differs from the field but nothing
     * else is changed.
     */
    public final void setDateLong(long createTime) {
        this.dateLong = createTime;
    }

    public final long getDuration() {
        return duration;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final boolean getShowCreateTime() {
        return showCreateTime;
    }

    public final void setShowCreateTime(boolean showCreateTime) {
        this.showCreateTime = showCreateTime;
    }

    public final long getSize() {
        return size;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final void setChecked(boolean checked) {
        isChecked = checked;
    }

}
