/*
 * Checks the shared HTTP setup that App's onCreate makes before any test code runs: timeouts,
 * debug mode, a cookie store kept on disk and the response cache.
 */
package tai.mengzhu.circle.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class HttpInitializerTest {
    @Test
    public void appStartSetsUpTheSharedClientAndCache() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates App before the test, so init has already built this client.
        OkHttpClient client = RxHttp.getOkHttpClient();
        assertEquals(10_000, client.connectTimeoutMillis());
        assertEquals(10_000, client.readTimeoutMillis());
        assertEquals(10_000, client.writeTimeoutMillis());
        assertTrue(RxHttp.isDebug());

        HttpUrl url = HttpUrl.get("https://a.test/");
        // Saving a cookie writes a file per host under RxHttpCookie in the external cache dir, and
        // loading reads it back.
        client.cookieJar().saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "k=v; Max-Age=60")));
        assertTrue(new File(app.getExternalCacheDir(), "RxHttpCookie/a.test").exists());
        assertEquals("v", client.cookieJar().loadForRequest(url).get(0).value());

        assertEquals(new File(app.getExternalCacheDir(), "RxHttpCache"), RxHttpPlugins.getCache().directory());
        // A 100000-byte cache in RxHttpCache, read only when the network request fails, with the
        // time parameter left out of cache keys.
        assertEquals(100000L, RxHttpPlugins.getCache().maxSize());
        assertEquals(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE, RxHttpPlugins.getCacheMode());
        assertEquals(Arrays.asList("time"), RxHttpPlugins.getExcludeCacheKeys());
    }
}
