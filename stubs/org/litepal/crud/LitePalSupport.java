package org.litepal.crud;

/**
 * Stand-in for LitePal's base of persisted entities (not served); no member of it is called.
 */
public class LitePalSupport {
}
