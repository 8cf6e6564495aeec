/*
 * Stand-in for utilcode's size helper (served only under its real names).
 */
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class u {
    private u() {
    }

    /** dp converted to pixels for the display density, rounded. */
    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
