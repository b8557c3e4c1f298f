package unnamed;

/**
 * A measurable child as row and column policies name it.
 */
public interface MeasurableItem extends Measurable {
}
