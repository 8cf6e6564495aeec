package com.chad.library.adapter.base.g;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 3's load-more marker (not served); nothing is called
 * on it.
 */
public interface d_2 {
}
