package unnamed;

/** A row's measure policy (RowMeasurePolicy) under the name the track point's sheet types it by. */
public interface SpacingSpec {
}
