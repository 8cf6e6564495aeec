/*
 * Touch-state callback that ignores the flag and returns Unit. Its shared INSTANCE is the default
 * touch listener, so callers can invoke it without a null check.
 */
package tai.mengzhu.circle.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpTouchListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

    NoOpTouchListener() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean touching) {
        onTouchChanged(touching.booleanValue());
        return Unit.INSTANCE;
    }

    public final void onTouchChanged(boolean touching) {
    }
}
