/*
 * Value holding a geometry import's place changes, fresh entries and fate changes, compared by all
 * three lists, with counters for the inserts and fate updates among them.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

/** Place changes, fresh entries and fate changes of a geometry import. */
public class GeometryImportPlan {
    public final List<PlaceChange> places;

    public final List<FateChange> fates;
    public final List fresh;

    public GeometryImportPlan(List<PlaceChange> places, List fresh, List<FateChange> fates) {
        this.places = places;
        this.fresh = fresh;
        this.fates = fates;
    }

    public int countPlaces() {
        List<PlaceChange> places = this.places;
        if (places.isEmpty()) return 0;
        int n = 0;
        for (PlaceChange element : places) {
            // Counts only PlaceInsert entries. The ++n < 0 test catches int wraparound past
            // Integer.MAX_VALUE and calls throwCountOverflow.
            if (element instanceof PlaceInsert && ++n < 0) CellLists.throwCountOverflow(); // Overflow check
        }
        return n;
    }

    public int countFates() {
        List<FateChange> fates = this.fates;
        if (fates.isEmpty()) return 0;
        int n = 0;
        for (FateChange element : fates) {
            // Same count, here for FateUpdate entries in fates.
            if (element instanceof FateUpdate && ++n < 0) CellLists.throwCountOverflow(); // Overflow check
        }
        return n;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        // Uses pattern-matching instanceof, so an instance of a subclass can compare equal.
        if (!(other instanceof GeometryImportPlan o)) return false;
        return places.equals(o.places) && fresh.equals(o.fresh) && fates.equals(o.fates);
    }

    @Override public int hashCode() {
        return fates.hashCode() + HashUtils.mix(places.hashCode() * 31, 31, fresh);
    }

    @Override public String toString() {
        return "GeometryImportPlan(places=" + places + ", fresh=" + fresh + ", fates=" + fates + ")";
    }
}
