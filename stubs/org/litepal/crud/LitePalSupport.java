/*
 * Stand-in for LitePal's base of persisted entities (not served); no member of it is called.
 */
package org.litepal.crud;

/**
 * This has none of LitePal's members, such as save().
 */
public class LitePalSupport {
}
