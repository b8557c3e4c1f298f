/*
 * Groups a form's observable states: the point-and-distance pair, plus two text labels that start
 * out empty.
 */
package unnamed;

/**
 * A correction form's state (LambdaCoroutine 4): the corrected point with its distance, and the
 * offset's east and north parts as the texts the form's two fields show.
 */
public final class OffsetState {
    public final OffsetFields states = new OffsetFields();
    public final MutableState xLabel = SnapshotMutableState.mutableStateOf("");
    public final MutableState yLabel = SnapshotMutableState.mutableStateOf("");
}
