package tai.mengzhu.circle.entity;

/**
 * One entry of assets/mini_movie.json and assets/movie.json, filled by Gson.
 */
public class VideoBean {
    /**
     * Field names must match the JSON keys, because Gson fills fields by name.
     */
    private String title;
    private String img;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
