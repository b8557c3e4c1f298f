/*
 * Callback that reruns the header section from its captured state whenever it is invoked with a
 * composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards the captured arguments to ChartSections.Header and returns Unit.INSTANCE.
 */
public final class ProgressDrawer implements Function2 {
    public final int $changed;
    public final int $force;
    public final LocationSample2 $graphs;
    public final boolean $withSeconds;

    public ProgressDrawer(LocationSample2 locationSample2, boolean withSeconds, int changed, int force) {
        this.$graphs = locationSample2;
        this.$withSeconds = withSeconds;
        this.$changed = changed;
        this.$force = force;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured changed flags get bit 0 set before spreadBits remaps them; the Integer
        // second argument is only null-checked and otherwise unused.
        int spreadBits = LocationComposeUtils.spreadBits(this.$changed | 1);
        int force = this.$force;
        LocationSample2 locationSample2 = this.$graphs;
        ChartSections.Header(locationSample2, this.$withSeconds, composer, spreadBits, force);
        return Unit.INSTANCE;
    }
}
