package unnamed;

/** What a row of the units settings picks between: a MeasurementSystem, or none for the default. */
public interface UnitChoice {
}
