/*
 * Section-change callback that ignores both positions and returns Unit. Its shared INSTANCE is the
 * default section listener, so callers can invoke it without a null check.
 */
package tai.mengzhu.circle.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NoOpSectionListener extends Lambda<Unit> implements Function2<Float, Float, Unit> {
    public static final NoOpSectionListener INSTANCE = new NoOpSectionListener();

    NoOpSectionListener() {
        // The 2 is the arity passed to Kotlin's Lambda base class.
        super(2);
    }

    @Override
    public Unit invoke(Float left, Float right) {
        onSectionChanged(left.floatValue(), right.floatValue());
        return Unit.INSTANCE;
    }

    public final void onSectionChanged(float left, float right) {
    }
}
