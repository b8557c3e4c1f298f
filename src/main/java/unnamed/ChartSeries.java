/*
 * Holds one chart series as a value: a label, seven float settings, a list of entries and a list
 * of points. equals and hashCode both cover all ten fields, while iteration yields only the
 * points. The constructor keeps the two list references as given, so later changes made through
 * those lists show in the series.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Raw Iterable, so each point comes out as Object and callers cast it themselves.
 */
public final class ChartSeries extends ChartNode implements Iterable, KMappedMarker {
    public final String label;
    public final float scale;
    public final float offsetX;
    public final float offsetY;
    public final float minValue;
    public final float maxValue;
    public final float left;
    public final float top;
    public final List entries;
    public final ArrayList points;

    public ChartSeries(final String label, final float scale, final float offsetX, final float offsetY, final float minValue,
                       final float maxValue, final float left, final float top, final List entries,
                       final ArrayList points) {
        this.label = label;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.left = left;
        this.top = top;
        this.entries = entries;
        this.points = points;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null || !(obj instanceof ChartSeries)) return false;
        final ChartSeries other = (ChartSeries) obj;
        // Floats are compared with ==, so 0.0f matches -0.0f, and two separate series holding NaN
        // in the same field are unequal.
        return ObjectUtils.areEqual(this.label, other.label)
                && this.scale == other.scale
                && this.offsetX == other.offsetX
                && this.offsetY == other.offsetY
                && this.minValue == other.minValue
                && this.maxValue == other.maxValue
                && this.left == other.left
                && this.top == other.top
                && ObjectUtils.areEqual(this.entries, other.entries)
                && this.points.equals(other.points);
    }

    @Override
    public final int hashCode() {
        // label is dereferenced directly, so it must be non-null to hash. Each float then goes to
        // a2.b with the running value and 31, in declaration order, so reordering the calls can
        // change the result.
        final int hash = this.label.hashCode() * 31;
        final int withScale = a2.b(this.scale, hash, 31);
        final int withOffsetX = a2.b(this.offsetX, withScale, 31);
        final int withOffsetY = a2.b(this.offsetY, withOffsetX, 31);
        final int withMinValue = a2.b(this.minValue, withOffsetY, 31);
        final int withMaxValue = a2.b(this.maxValue, withMinValue, 31);
        final int withLeft = a2.b(this.left, withMaxValue, 31);
        final int withTop = a2.b(this.top, withLeft, 31);
        return this.points.hashCode() + HashUtils.mix(withTop, 31, this.entries);
    }

    @Override
    public final Iterator iterator() {
        // Hands out the ArrayList's own iterator, so remove() through it deletes from this series'
        // points.
        return this.points.iterator();
    }
}
