/*
 * transform has only a default branch, so every kind acts as 18, and the owner must be a
 * SavedValueStore or the cast throws. With no registry above the holder the answer is always true;
 * otherwise the registry's contains decides.
 */
package unnamed;

/**
 * A test on a value, of the kind given. Kind 18, a saveable state holder's (SavedValueStore): a
 * value can be saved where the registry above the holder (lastState) can save it, or anywhere when
 * there is none.
 */
public final class KeyPredicate implements Transform {
    public final int kind;
    public final Object owner;

    public KeyPredicate(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            default: {
                SavedEntry parent = ((SavedValueStore) this.owner).lastState;
                return Boolean.valueOf(parent == null || parent.contains(value));
            }
        }
    }
}
