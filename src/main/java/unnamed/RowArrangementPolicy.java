package unnamed;

/** A row's measure policy (RowMeasurePolicy) under the name some screens type it by. */
public interface RowArrangementPolicy {
}
