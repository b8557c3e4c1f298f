/*
 * Computes the min–max Range of the points in source.e along one coordinate: field a for axis 0,
 * field b for any other axis. Each coordinate is found in two passes over the list, first the
 * minimum and then the maximum. For example, a values 3, 1, 4 give Range(1, 4). An empty list goes
 * to GammaCurve.throwNoSuchElement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;

public final class ValueRangeProvider
        implements Function0 {
    public final int axis;
    public final ItemModel source;

    public ValueRangeProvider(
            ItemModel source,
            int axis
    ) {
        this.axis = axis;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int axis = this.axis;
        ItemModel source = this.source;
        // Any non-zero axis, negative values included, uses the default branch.
        switch (axis) {
            case 0: {
                ArrayList<GeoPoint> points = source.e;
                Range none = null;
                Double min = null;
                Iterator<GeoPoint> it = points.iterator();
                if (it.hasNext()) {
                    double v = it.next().a;
                    while (it.hasNext()) {
                        double next = it.next().a;
                        v = Math.min(v, next);
                    }
                    min = v;
                }
                // min stays null only when the list is empty.
                if (min != null) {
                    double minV = min;
                    Iterator<GeoPoint> it2 = points.iterator();
                    if (it2.hasNext()) {
                        double max = it2.next().a;
                        while (it2.hasNext()) {
                            double next = it2.next().a;
                            max = Math.max(max, next);
                        }
                        return new Range(minV, max);
                    }
                }
                GammaCurve.throwNoSuchElement();
                return none;
            }
            default: {
                ArrayList<GeoPoint> points = source.e;
                Iterator<GeoPoint> it = points.iterator();
                double min;
                if (it.hasNext()) {
                    double v = it.next().b;
                    while (it.hasNext()) {
                        double next = it.next().b;
                        v = Math.min(v, next);
                    }
                    min = v;
                } else {
                    GammaCurve.throwNoSuchElement();
                    return null;
                }
                // The list is read a second time for the maximum, so it must not change between
                // the two passes.
                Iterator<GeoPoint> it2 = points.iterator();
                if (it2.hasNext()) {
                    double max = it2.next().b;
                    while (it2.hasNext()) {
                        double next = it2.next().b;
                        max = Math.max(max, next);
                    }
                    return new Range(min, max);
                }
                GammaCurve.throwNoSuchElement();
                return null;
            }
        }
    }
}
