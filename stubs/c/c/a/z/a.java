/*
 * Stand-in for Gson's type token under the name the code calls (Gson is served only under its
 * real names): a subclass keeps its type argument, which e() gives.
 */
package c.c.a.z;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a<T> {
    protected a() {
    }

    public final Type e() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
