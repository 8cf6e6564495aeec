/*
 * Stand-in for Glide's decode format.
 */
package com.bumptech.glide.load;

public enum b_2 {
    PREFER_RGB_565
}
