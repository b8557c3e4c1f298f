/*
 * Boxes any value, null included, in one final field that only the constructor sets.
 */
package unnamed;

/**
 * A contract's result that is delivered without starting an activity.
 */
public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }
}
