/*
 * An immutable, already resolved result: getValue returns the stored typeface and isEnabled
 * reports cacheable. Nothing is loaded lazily, so both answers are fixed at construction.
 */
package unnamed;

/**
 * A typeface result known at once (a Toggleable, as the async font-list loader's StateReader is):
 * the typeface, and whether it may be kept in the typeface cache (isEnabled).
 */
public final class FontResult implements Toggleable {
    public final Object value;
    public final boolean cacheable;

    public FontResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean isEnabled() {
        return this.cacheable;
    }
}
