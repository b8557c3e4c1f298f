/*
 * Immutable value pairing a satellite list with an optional fix-overdue time, with counting
 * helpers and value equality over both fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

/**
 * Снимок ГНСС-приёмника в один момент времени: список спутников и то, насколько просрочен фикс.
 */
public final class GnssSnapshot {

    /** Пустой снимок: нет спутников и нет данных о фиксе. */
    public static final GnssSnapshot EMPTY = new GnssSnapshot(CollectionsKt.emptyList(), null);

    /** Полный набор спутников. */
    public final List<SatelliteInfo> satellites;

    /** Насколько просрочен фикс, в миллисекундах; может быть null. */
    public final Long fixOverdueForMillis;

    public GnssSnapshot(List<SatelliteInfo> satellites, Long fixOverdueForMillis) {
        this.satellites = satellites;
        this.fixOverdueForMillis = fixOverdueForMillis;
    }

    /** Число спутников, используемых в фиксе. */
    public final int countUsedSatellites() {
        int used = 0;
        // An empty list returns 0 at once; satellites must not be null, as the loop below,
        // satelliteCount and hashCode all call it directly.
        if (satellites != null && satellites.isEmpty()) {
            return 0;
        }
        Iterator<SatelliteInfo> iterator = satellites.iterator();

        while (iterator.hasNext()) {
            // Counts entries with usedInFix, so three satellites with two used give 2; used goes
            // negative only on int wraparound, which is reported through
            // CellLists.throwCountOverflow.
            if (((SatelliteInfo) iterator.next()).usedInFix && ++used < 0) {
                CellLists.throwCountOverflow();
                throw null;
            }
        }

        return used;
    }

    /** Размер группы. */
    public final int satelliteCount() {
        // Counts every satellite, whether used in the fix or not.
        return satellites.size();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GnssSnapshot)) {
            return false;
        } else {
            GnssSnapshot snapshot = (GnssSnapshot) other;
            if (!Objects2.areEqual(satellites, snapshot.satellites)) {
                return false;
            } else {
                return Objects2.areEqual(fixOverdueForMillis, snapshot.fixOverdueForMillis);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null fixOverdueForMillis contributes 0 to the combined hash.
        int result = satellites.hashCode() * 31;
        Long fixOverdueForMillis2 = fixOverdueForMillis;
        return result + (fixOverdueForMillis2 == null ? 0 : fixOverdueForMillis2.hashCode());
    }

    @Override
    public final String toString() {
        return "GnssSnapshot(satellites=" + satellites + ", fixOverdueForMillis=" + fixOverdueForMillis + ")";
    }
}
