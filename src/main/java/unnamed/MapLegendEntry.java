/*
 * Value for one legend entry: a label, a color packed into a long, and a Function2 swatch.
 * Equality and hashing cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class MapLegendEntry {
    public final String label;
    public final long color;
    public final Function2 swatch;

    public MapLegendEntry(String label, long color, Function2 swatch) {
        // Calling getClass throws NullPointerException for a null label or swatch, so every
        // instance holds both.
        label.getClass();
        swatch.getClass();
        this.label = label;
        this.color = color;
        this.swatch = swatch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MapLegendEntry) {
                MapLegendEntry other = (MapLegendEntry) obj;
                if (Objects2.areEqual(this.label, other.label)) {
                    long otherColor = other.color;
                    int spaceIndex = ColorDefaults.defaultSpaceIndex;
                    if (Intrinsics.areEqual(this.color, otherColor) && Intrinsics.areEqual(this.swatch, other.swatch)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.label.hashCode() * 31;
        int spaceIndex = ColorDefaults.defaultSpaceIndex;
        // The color is folded into the label's hash through HashUtils.mix, and the swatch's hash
        // is added last with no final multiply.
        int mixed = HashUtils.mix(hash, 31, this.color);
        return this.swatch.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        // The color is printed through ColorDefaults.toString, not as the raw long.
        String colorText = ColorDefaults.toString(this.color);
        return StringConcat.startBuilder("MapLegendEntry(label=", this.label, ", color=", colorText, ", swatch=").append(this.swatch).append(")").toString();
    }
}
