/*
 * Stand-in for the Kotlin marker type of the defaults constructors; it is only ever null.
 */
package f.d0.d;

public final class g_2 {
}
