/*
 * A value holding a name, colour index, prefix and marker flag, with equality, hashing and text
 * built from all four fields; its toString labels it Contour.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Request implements SyncOptions {
    public final String name;
    public final int colorIndex;
    public final String prefix;
    public final boolean hideMarkers;

    public Request(String name, int colorIndex, String prefix, boolean hideMarkers) {
        // getClass on null throws NullPointerException, so a null name or prefix fails before any
        // field is set.
        name.getClass();
        prefix.getClass();

        this.name = name;
        this.colorIndex = colorIndex;
        this.prefix = prefix;
        this.hideMarkers = hideMarkers;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Request)) return false;

        if (!Objects2.equal(name, ((Request) obj).name)) return false;

        if (colorIndex != ((Request) obj).colorIndex) return false;

        return Objects2.equal(prefix, ((Request) obj).prefix)
                && hideMarkers == ((Request) obj).hideMarkers;
    }

    @Override
    public final int hashCode() {
        // hideMarkers' hash is added after name, colorIndex and prefix have been chained with
        // multiplier 31.
        return Boolean.hashCode(hideMarkers) +
                HashUtils.mix(HashUtils.mix(name.hashCode() * 31, 31, colorIndex), 31, prefix);
    }

    @Override
    public final String toString() {
        return "Contour(name=" + this.name + ", colorIndex=" + this.colorIndex + ", prefix=" + this.prefix + ", hideMarkers=" + this.hideMarkers + ")";
    }
}
