/*
 * Gson type token for a list of VideoBean, used to parse the short-drama asset JSON.
 */
package tai.mengzhu.circle.activty;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import tai.mengzhu.circle.entity.VideoBean;

/**
 * 短剧列表类型
 */
public final class MiniMovieTypeToken extends TypeToken<List<? extends VideoBean>> {
    MiniMovieTypeToken() {
    }
}
