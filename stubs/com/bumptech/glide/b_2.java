/*
 * Stand-in for Glide's entry point and request manager (Glide is served only under its real
 * names): u(Context) gives a manager whose requests load with that context.
 */
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    final Context context;

    private b_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static b_2 u(Context context) {
        return new b_2(context);
    }

    /** A request that loads the source into a drawable view. */
    public i_2 r(Object source) {
        return new i_2(this).h1(source);
    }

    /** A request that loads as a bitmap. */
    public i_2 j() {
        return new i_2(this);
    }
}
