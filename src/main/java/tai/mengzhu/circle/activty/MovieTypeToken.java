package tai.mengzhu.circle.activty;

import c.c.a.z.a;

import java.util.List;

import tai.mengzhu.circle.entity.VideoBean;

/**
 * 电影列表类型
 */
public final class MovieTypeToken extends a<List<? extends VideoBean>> {
    /**
     * Subclass type token that keeps the list element type for parsing movie.json.
     */
    MovieTypeToken() {
    }
}
