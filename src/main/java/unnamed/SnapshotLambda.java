package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A block that snapshotFlow runs: kind 7 reads the source's reading.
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
            default:
                return ((SnapshotSource) this.source).getReading();
        }
    }
}
