/*
 * Stand-in for Glide's transition; the stand-in hands images over without one.
 */
package com.bumptech.glide.p.k;

public interface b_2<R> {
}
