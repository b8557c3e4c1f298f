package unnamed;

/**
 * Context element with a fixed key, so all implementations share one slot.
 */
public interface HasDensity extends ContextElementKey {
    float getDensity();

    @Override
    default ContextKey getKey() {
        return UiStrings.DENSITY_KEY;
    }
}
