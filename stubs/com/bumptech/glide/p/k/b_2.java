package com.bumptech.glide.p.k;

/**
 * Stand-in for Glide's transition; the stand-in hands images over without one.
 */
public interface b_2<R> {
}
