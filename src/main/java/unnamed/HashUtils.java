/*
 * Folds one field at a time into a running int hash: each overload takes the field's standard Java
 * hash, adds it and multiplies by the given factor, with int overflow simply wrapping.
 */
package unnamed;

/**
 * One step of a generated hashCode: the running hash already holds the fields before this one,
 * the field's own hash is added and the sum is scaled for the next field. A nullable field that
 * holds null adds 0, so two values that both lack it hash alike.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * With multiplier 31, starting from 0, a field hashing to 5 gives 155; a next field hashing to
     * 7 gives (155 + 7) * 31 = 5022.
     */
    public static int mix(int hash, int multiplier, int value) {
        return (hash + value) * multiplier;
    }

    public static int mix(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /**
     * Float.hashCode works on the float's bits, so 0.0f and -0.0f hash differently.
     */
    public static int mix(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mix(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int mix(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mix(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
