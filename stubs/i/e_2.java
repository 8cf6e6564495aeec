/*
 * Stand-in for RxHttp's plug-in settings (not served): the response cache, its mode and the query
 * keys left out of the cache key.
 */
package i;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import okhttp3.Cache;

public final class e_2 {
    private static Cache cache;
    private static i.f.b.b_2 cacheMode;
    private static List<String> excludeCacheKeys;

    private e_2() {
    }

    /** The cache: an OkHttp disk cache in dir of at most maxSize bytes, used in that mode. */
    public static void h(File dir, long maxSize, i.f.b.b_2 mode) {
        cache = new Cache(dir, maxSize);
        cacheMode = mode;
    }

    /** The query keys left out of the cache key. */
    public static void j(String... keys) {
        excludeCacheKeys = Arrays.asList(keys);
    }

    public static Cache getCache() {
        return cache;
    }

    public static i.f.b.b_2 getCacheMode() {
        return cacheMode;
    }

    public static List<String> getExcludeCacheKeys() {
        return excludeCacheKeys;
    }
}
