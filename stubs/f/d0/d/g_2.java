package f.d0.d;

/**
 * Stand-in for the Kotlin marker type of the defaults constructors; it is only ever null.
 */
public final class g_2 {
}
