/*
 * Stand-in for RxHttp's cache mode (not served).
 */
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /**
     * RxHttp has more cache modes. Only this one exists here.
     */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
