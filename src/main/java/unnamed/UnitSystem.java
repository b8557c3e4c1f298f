package unnamed;

/**
 * The units chosen for every kind of quantity, as the formatters and screens pass them on.
 */
public interface UnitSystem {
}
