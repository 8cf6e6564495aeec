package tai.mengzhu.circle.activty;

import c.c.a.z.a;

import java.util.List;

import tai.mengzhu.circle.entity.VideoBean;

/**
 * 短剧列表类型
 */
public final class MiniMovieTypeToken extends a<List<? extends VideoBean>> {
    /**
     * Subclass type token that keeps the list element type for parsing mini_movie.json.
     */
    MiniMovieTypeToken() {
    }
}
