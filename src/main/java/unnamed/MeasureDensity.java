package unnamed;

/** The density a text is measured at, as the background text measurement types it: a Density. */
public interface MeasureDensity extends Density {
}
