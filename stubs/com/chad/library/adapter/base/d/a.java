package com.chad.library.adapter.base.d;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 3's multi-type item (not served).
 */
public interface a {
    int getItemType();
}
