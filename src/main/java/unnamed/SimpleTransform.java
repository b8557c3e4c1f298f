/*
 * A transform that ignores its argument and returns Unit, serving as a value handler that does
 * nothing; kind is stored but never read here.
 */
package unnamed;

import kotlin.Unit;

/**
 * A value handler that keeps nothing (kind 13): what a text field's state (ScreenState) hands new
 * values to until the field is composed and gives its own onValueChange.
 */
public final class SimpleTransform implements Transform {
    public final int kind;

    public SimpleTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        return Unit.INSTANCE;
    }
}
