/*
 * Stand-in for RxHttp's cache mode (not served).
 */
package i.f.b;

public enum b_2 {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
