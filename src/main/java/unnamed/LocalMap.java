/*
 * Looks locals up in a HashMap and falls back to the key's own default on a miss. plus writes into
 * a copy, so it never changes an existing LocalMap. Equality and hash come from the map's
 * contents, so two maps holding the same pairs compare equal.
 */
package unnamed;

import java.util.HashMap;

/**
 * The composition locals provided at one point of the composition, from the local to its value.
 * It is never changed: providing more values makes a new map.
 */
public final class LocalMap implements Policy {
    public static final LocalMap EMPTY = new LocalMap(new HashMap());

    public final HashMap values;

    public LocalMap(HashMap values) {
        this.values = values;
    }

    public boolean contains(CompositionKey local) {
        // True only for a value that was provided; a local that only has a default is not
        // contained.
        return values.containsKey(local);
    }

    /** The provided value, or the local's default when nothing provides it. */
    public Object get(CompositionKey local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        // A stored null is returned as null and is not replaced by the default, because
        // containsKey decides.
        return local.getDefaultValue();
    }

    /** This map with the given values added; a value that may not override keeps what is here. */
    public LocalMap plus(ProvidedValue[] provided) {
        HashMap merged = new HashMap(values);
        for (ProvidedValue value : provided) {
            // The check reads values, not merged. A non-overriding value for a local that is
            // already provided is dropped, and for the same local a later entry in provided
            // overwrites an earlier one.
            if (value.canOverride || !values.containsKey(value.local)) {
                merged.put(value.local, value.getEffectiveValue());
            }
        }
        return new LocalMap(merged);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalMap && values.equals(((LocalMap) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "LocalMap" + values;
    }
}
