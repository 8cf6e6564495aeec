/*
 * Stand-in for the pick-media library's picked media item (not served).
 */
package com.quexin.pickmedialib.c;

import com.quexin.pickmedialib.a;

public class b_2 {
    private final String path;
    private final String name;
    private final long size;
    private final long duration;

    public b_2(String path, String name, long size, long duration) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.duration = duration;
    }

    /** The name. */
    public String e() {
        return name;
    }

    /** The size text. */
    public String g() {
        return a.b(size);
    }

    /** The duration text. */
    public String b() {
        return a.j(duration);
    }

    /** The path. */
    public String f() {
        return path;
    }
}
