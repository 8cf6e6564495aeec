/*
 * Stand-in for Glide's custom target: b() gets the loaded resource on the main thread, g() is
 * called when the target is cleared.
 */
package com.bumptech.glide.p.j;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.p.k.b_2;

public abstract class c_2<T> {
    public abstract void b(T resource, b_2<? super T> transition);

    public abstract void g(Drawable placeholder);
}
