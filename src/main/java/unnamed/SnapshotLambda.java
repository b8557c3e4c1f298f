/*
 * Each invoke reads one value from source, cast according to kind; a source of the wrong type for
 * its kind throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A block that snapshotFlow runs: kind 7 reads the source's reading, kind 9 a state's value.
 */
public final class SnapshotLambda implements Function0 {
    public final Object source;
    public final int kind;

    public SnapshotLambda(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                // Kind 9 reads a state's value.
                return ((ReadableState) this.source).getValue();
            // Kind 7, and every kind other than 9, reads getReading.
            default:
                return ((SnapshotSource) this.source).getReading();
        }
    }
}
