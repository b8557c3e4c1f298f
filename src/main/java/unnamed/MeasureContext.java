package unnamed;

/**
 * The density in which arrangements turn their dp spacing into pixels; measure scopes are ones.
 */
public interface MeasureContext extends Density {
}
