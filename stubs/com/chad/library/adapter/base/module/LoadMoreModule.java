/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3's load-more marker (not served); nothing is called
 * on it.
 */
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
