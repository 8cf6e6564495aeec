package tai.mengzhu.circle.util;

import android.app.Application;

import i.f.i.p;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpInitializer {

    static {
        new OkHttpClient.Builder().build();
    }

    public static void init(Application application) {

        // Cookies are kept under the external cache dir in "RxHttpCookie".
        File cookie1 = new File(application.getExternalCacheDir(), "RxHttpCookie");// 缓存的cookie
        // Connect, read and write timeouts are 10 seconds each.
        p.p(new OkHttpClient.Builder()
            .cookieJar(new i.f.e.a(cookie1))
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build());
        p.s(true, true);

        // 缓存
        File httpCacheDirectory = new File(application.getExternalCacheDir(), "RxHttpCache");
        i.e_2.h(httpCacheDirectory, 100000L, i.f.b.b_2.REQUEST_NETWORK_FAILED_READ_CACHE);
        i.e_2.j("time");
    }

}
