/*
 * Holds three untyped final fields read by position. Callers cast each one back to the type they
 * stored.
 */
package unnamed;

/**
 * Three values handed back together, as the unit converters do: for a pressure the value in the
 * chosen unit, its number of digits after the separator and the unit's symbol.
 */
public final class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
