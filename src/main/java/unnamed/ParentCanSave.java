/*
 * A Transform that answers, boxed as a Boolean, whether a value may be saved under the given
 * parent entry.
 */
package unnamed;

/**
 * Whether a value can be saved by a registry that sits under another (DelegatingSaveableHolder):
 * where the registry above can save it, or anywhere when there is none above.
 */
public final class ParentCanSave implements Transform {
    public final SavedEntry parent;

    public ParentCanSave(SavedEntry parent) {
        this.parent = parent;
    }

    @Override
    public final Object transform(Object value) {
        return Boolean.valueOf(this.parent == null || this.parent.contains(value));
    }
}
