/*
 * Supplies a card's satellite list from its source snapshot, and gives an empty list when there is
 * nothing to show.
 */
package unnamed;

import java.util.List;

/**
 * A value drawn from a card's source. Kind 0: the satellites of the GnssSnapshot the source gives,
 * none while there is no snapshot yet.
 */
public final class UnitBlock implements Supplier {
    public final int kind;
    public final Supplier source;

    public UnitBlock(int kind, Supplier source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            // Because default shares case 0, every kind value behaves as kind 0.
            default:
            case 0: {
                // The cast expects the source to supply a GnssSnapshot or null. Any other type
                // makes the cast fail.
                GnssSnapshot snapshot = (GnssSnapshot) this.source.get();
                List satellites = snapshot != null ? snapshot.satellites : null;
                // Both a missing snapshot and a snapshot with no satellites give
                // EmptyItems.INSTANCE, so callers never see null.
                return satellites != null ? satellites : EmptyItems.INSTANCE;
            }
        }
    }
}
