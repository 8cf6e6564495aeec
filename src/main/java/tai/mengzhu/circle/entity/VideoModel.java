package tai.mengzhu.circle.entity;

/**
 * One row of the video database: title as name, img, and content as url.
 */
public class VideoModel {
    /**
     * Public fields with no accessors. Tests set them directly.
     */
    public String name;
    public String img;
    public String url;
}
