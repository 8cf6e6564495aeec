package com.bumptech.glide.load;

/**
 * Stand-in for Glide's decode format.
 */
public enum b_2 {
    PREFER_RGB_565
}
