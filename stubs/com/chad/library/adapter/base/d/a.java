/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3's multi-type item (not served).
 */
package com.chad.library.adapter.base.d;

public interface a {
    int getItemType();
}
