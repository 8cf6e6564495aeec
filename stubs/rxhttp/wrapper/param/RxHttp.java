/*
 * Stand-in for RxHttp's generated RxHttp class (not served): the shared OkHttp client and the
 * debug switches.
 */
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

public final class RxHttp {
    private static OkHttpClient okHttpClient;
    private static boolean debug;

    private RxHttp() {
    }

    /** Sets the shared client. */
    public static void init(OkHttpClient client) {
        okHttpClient = client;
    }

    /** Turns debug logging on or off; segmentPrint splits long logs, which the stand-in has none of. */
    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static boolean isDebug() {
        return debug;
    }
}
