package unnamed;

/**
 * What a subcomposing layout is given from outside (Compose's SubcomposeLayoutState): state() is
 * the slots' state it measures with; TaskRunnable 2 asks it to compose every slot again.
 */
public final class SubcomposeHolder {
    public final SubcomposeMeasureScope scope;

    public SubcomposeHolder(SubcomposeMeasureScope scope) {
        this.scope = scope;
    }

    public final SubcomposeMeasureScope state() {
        return this.scope;
    }
}
