package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The rows of a GNSS card's table as a lazy list's content: one item per row, keyed by the
 * card's stable key of that row, so a row keeps its composition when rows move. Kind 0: the
 * satellites (SatelliteInfo, SatelliteUiHelpers.MapsComposable); kind 1: the raw measurements
 * (GnssMeasurementSample, SatelliteScreenKt.satelliteItem).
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
        ((LazyListContent) builder).items(this.items.size(), new Key(this.keys), null, new Row(this.items, this.kind));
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
            return this.keys.get(((Integer) index).intValue());
        }
    }

    /** One row (scope, index, composer, changed). */
    public static final class Row implements Function4 {
        public final List items;
        public final int kind;

        public Row(List items, int kind) {
            this.items = items;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object scope, Object index, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            Object item = this.items.get(((Integer) index).intValue());
            switch (this.kind) {
                case 1:
                    SatelliteScreenKt.satelliteItem((GnssMeasurementSample) item, composer, 0);
                    break;
                default:
                    SatelliteUiHelpers.MapsComposable((SatelliteInfo) item, composer, 0);
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
