package unnamed;

/**
 * Builds a timing spec for values handled by the given type converter.
 */
public interface ValueConverter {
    TimingSpec convert(ValueTypeConverter converter);
}
