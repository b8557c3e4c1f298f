package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Yields the sensor event (selector 0) or the heading (any other selector).
 *
 * <p>Nothing is yielded while {@code preferDefault} is set. Otherwise, when
 * {@code useSnapshotWhenUnbound} is set and there is no binder, the snapshot's value is used;
 * in every other case the supplier's current value is.
 */
public final class ConditionalValue implements Function0 {
    /**
     * When set, call() yields null for every selector, whatever the other fields hold.
     */
    public final boolean preferDefault;
    public final boolean useSnapshotWhenUnbound;
    public final ServiceBinder primary;
    public final SensorSnapshot fallback;
    public final AnimationStateHolder supplier;
    public final int selector;

    /**
     * The supplier parameter is a MutableState stored in an AnimationStateHolder field. Only
     * getValue() is used on it.
     */
    public ConditionalValue(final boolean preferDefault, final boolean useSnapshotWhenUnbound, final ServiceBinder primary, final SensorSnapshot fallback, final MutableState supplier, final int selector) {
        this.selector = selector;
        this.preferDefault = preferDefault;
        this.useSnapshotWhenUnbound = useSnapshotWhenUnbound;
        this.primary = primary;
        this.fallback = fallback;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        // The fields are copied into locals before the branches, so each check and its read use
        // the same references.
        AnimationStateHolder supplier = this.supplier;
        SensorSnapshot fallback = this.fallback;
        ServiceBinder primary = this.primary;
        boolean useSnapshotWhenUnbound = this.useSnapshotWhenUnbound;
        if (!preferDefault) {
            switch (this.selector) {
                case 0:
                    // The snapshot is used only when snapshot use is enabled and no binder is
                    // present. With a binder, the supplier wins even if a snapshot exists.
                    if (useSnapshotWhenUnbound && primary == null) {
                        // A missing snapshot gives null rather than falling through to the
                        // supplier.
                        return fallback != null ? fallback.sensorEvent : null;
                    }
                    if (supplier != null) {
                        // The cast fails with ClassCastException if the supplier holds anything
                        // other than a LocationSample2 for selector 0.
                        return (LocationSample2) supplier.getValue();
                    }
                    return null;
                // Every selector other than 0 means heading, so 1, 2 or -1 all take this branch.
                default:
                    if (useSnapshotWhenUnbound && primary == null) {
                        return fallback != null ? fallback.headingData : null;
                    }
                    if (supplier != null) {
                        // As above, the value must be a HeadingData, otherwise the cast throws.
                        return (HeadingData) supplier.getValue();
                    }
                    return null;
            }
        }
        // Reached only when preferDefault is set.
        return null;
    }
}
