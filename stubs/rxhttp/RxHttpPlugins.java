/*
 * Stand-in for RxHttp's plug-in settings (not served): the response cache, its mode and the query
 * keys left out of the cache key.
 */
package rxhttp;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import okhttp3.Cache;
import rxhttp.wrapper.cahce.CacheMode;

public final class RxHttpPlugins {
    private static Cache cache;
    private static CacheMode cacheMode;
    private static List<String> excludeCacheKeys;

    private RxHttpPlugins() {
    }

    /** The cache: an OkHttp disk cache in dir of at most maxSize bytes, used in that mode. */
    public static void setCache(File dir, long maxSize, CacheMode mode) {
        cache = new Cache(dir, maxSize);
        cacheMode = mode;
    }

    /** The query keys left out of the cache key. */
    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = Arrays.asList(keys);
    }

    public static Cache getCache() {
        return cache;
    }

    public static CacheMode getCacheMode() {
        return cacheMode;
    }

    public static List<String> getExcludeCacheKeys() {
        return excludeCacheKeys;
    }
}
