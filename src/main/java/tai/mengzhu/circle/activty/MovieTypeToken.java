/*
 * Gson type token for a list of VideoBean, used to parse the movie asset JSON.
 */
package tai.mengzhu.circle.activty;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import tai.mengzhu.circle.entity.VideoBean;

/**
 * 电影列表类型
 */
public final class MovieTypeToken extends TypeToken<List<? extends VideoBean>> {
    MovieTypeToken() {
    }
}
