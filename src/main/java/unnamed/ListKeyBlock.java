/*
 * Fills a lazy list with one item per element of items. Compose gets each row's key from the
 * parallel keys list, and a binder chosen by kind draws the row.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The rows of a GNSS card's table as a lazy list's content: one item per row, keyed by the
 * card's stable key of that row, so a row keeps its composition when rows move. Each row is drawn
 * by ItemBinderAction of the same kind. Kind 0: the satellites (SatelliteInfo,
 * SatelliteUiHelpers.MapsComposable); kind 1: the raw measurements (GnssMeasurementSample,
 * SatelliteScreenKt.satelliteItem).
 */
public class ListKeyBlock implements Transform {
    public final List items;
    public final List keys;
    public final int kind;

    public ListKeyBlock(List items, List keys, int kind) {
        this.items = items;
        this.keys = keys;
        this.kind = kind;
    }

    @Override
    public Object transform(Object builder) {
        ((LazyListContent) builder).items(this.items.size(), new Key(this.keys), null, new ItemBinderAction(this.kind, this.items));
        return Unit.INSTANCE;
    }

    /** The key of the row at an index. */
    public static final class Key implements Function1 {
        public final List keys;

        public Key(List keys) {
            this.keys = keys;
        }

        @Override
        public Object invoke(Object index) {
            // An index beyond the end of keys fails with IndexOutOfBoundsException.
            return this.keys.get(((Integer) index).intValue());
        }
    }
}
