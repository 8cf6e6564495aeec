/*
 * Sets up the shared RxHttp client with an OkHttp instance that keeps cookies on disk and uses
 * 10-second timeouts. It then turns on debug logging and a disk response cache.
 */
package tai.mengzhu.circle.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class HttpInitializer {

    public static void init(Application application) {

        File cookieDirectory = new File(application.getExternalCacheDir(), "RxHttpCookie");// 缓存的cookie
        RxHttp.init(new OkHttpClient.Builder()
            .cookieJar(new CookieStore(cookieDirectory))
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build());
        RxHttp.setDebug(true, true);

        // 缓存
        File httpCacheDirectory = new File(application.getExternalCacheDir(), "RxHttpCache");
        // Allows up to 100000 bytes of cache in the external cache dir; responses come from the
        // network, and the cache is read only when the request fails.
        RxHttpPlugins.setCache(httpCacheDirectory, 100000L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // A request parameter named time is left out of the cache key, so requests that differ
        // only in it share one entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }

}
