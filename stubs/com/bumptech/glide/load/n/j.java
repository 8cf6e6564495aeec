/*
 * Stand-in for Glide's disk-cache strategy; the stand-in keeps no caches, so it has nothing to act
 * on.
 */
package com.bumptech.glide.load.n;

public enum j {
    a_4
}
