/*
 * A Function1 that takes a Meters and returns its x or its y as a boxed Float: kind 25 gives x,
 * and every other kind gives y.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The keys of ChartGeometry.DEFAULT_STYLE's order of points (Meters): 25 the x, 26 the y, so
 * points run left to right and, at one x, top to bottom.
 */
public final class SelectorLambda implements Function1 {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Reads the packed long once and decodes the wanted coordinate with Meters.x or Meters.y.
        long point = ((Meters) obj).packed;
        switch (this.kind) {
            case 25:
                return Float.valueOf(Meters.x(point));
            default:
                return Float.valueOf(Meters.y(point));
        }
    }
}
