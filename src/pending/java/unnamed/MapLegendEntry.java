package unnamed;

public final class MapLegendEntry {
    public final String label;
    public final long color;
    public final Lambda2 swatch;

    public MapLegendEntry(String label, long color, Lambda2 swatch) {
        // Throws NullPointerException on a null label or swatch.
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
                    int spaceIndex = ColorBox.defaultSpaceIndex;
                    // Colors are compared with PackedValues.equal, not with ==.
                    if (PackedValues.equal(this.color, otherColor) && Objects2.areEqual(this.swatch, other.swatch)) {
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
        int spaceIndex = ColorBox.defaultSpaceIndex;
        int mixed = HashUtils.mixLong(hash, 31, this.color);
        // Hashes the same three fields that equals compares.
        return this.swatch.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        // The color is printed through ColorBox.describe, not as the raw long.
        String colorText = ColorBox.describe(this.color);
        return FormatUtils.startBuilder("MapLegendEntry(label=", this.label, ", color=", colorText, ", swatch=").append(this.swatch).append(")").toString();
    }
}
