/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3's multi-type item (not served).
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
