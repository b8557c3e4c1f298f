/*
 * One shared, stateless instance whose invoke ignores scope and composer, reads nothing else, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of a slot with a scope (scope, composer, changed) that shows nothing: what a slot
 * holds when its caller gives it no content (SharedDefaults.mapper).
 */
public final class MapperLambdas implements Function3 {
    public static final MapperLambdas SHARED = new MapperLambdas();

    /**
     * The private constructor leaves SHARED as the only instance.
     */
    private MapperLambdas() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The changed flags are still unboxed, so a call with anything but a Number fails here.
        ((Number) changed).intValue();
        return Unit.INSTANCE;
    }
}
