/*
 * Stand-in for RxHttp's settings (not served): the shared OkHttp client and the debug switches.
 */
package i.f.i;

import okhttp3.OkHttpClient;

public final class p {
    private static OkHttpClient okHttpClient;
    private static boolean debug;

    private p() {
    }

    /** Sets the shared client. */
    public static void p(OkHttpClient client) {
        okHttpClient = client;
    }

    /** Turns debug logging on or off; segmentPrint splits long logs, which the stand-in has none of. */
    public static void s(boolean debug, boolean segmentPrint) {
        p.debug = debug;
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static boolean isDebug() {
        return debug;
    }
}
