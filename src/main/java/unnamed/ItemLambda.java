/*
 * Serves as two functions in one class. As a one-argument function it maps a marker to its id. As
 * a two-argument composable it picks an animation spec, chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A function of a list's item, one class for several (case index kind); 21: a marker's key, its id,
 * by which a built point set (PointSetBuilder) tells markers apart. As a composable (composer,
 * changed), the specs a list item animates with (ThemeAnimationSpecs): 9 its move to a new place, 10
 * its fade in and out.
 */
public final class ItemLambda implements Function1, Function2 {
    public final int kind;

    public ItemLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // The item must be a MapPoint or the cast throws; the long id is boxed so the caller gets
        // an Object key.
        return Long.valueOf(((MapPoint) item).id);
    }

    /**
     * Any kind but 9, including 21, gets the fade spec; composer and changed are never read.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // A moved item springs to its new place and stops within a pixel of it; a fading one
        // springs its alpha without a threshold of its own.
        return kind == 9 ? AnimationDefaults2.colorSpec : AnimationDefaults2.fadeSpec;
    }
}
