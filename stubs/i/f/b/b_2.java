package i.f.b;

/**
 * Stand-in for RxHttp's cache mode (not served).
 */
public enum b_2 {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
