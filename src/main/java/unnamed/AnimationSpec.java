/*
 * Lets a spec produce the timing form that suits a given value type's converter.
 */
package unnamed;

/**
 * Builds a timing spec for values handled by the given type converter.
 */
public interface AnimationSpec extends AnimSpec {
    TimingSpec convert(ValueTypeConverter converter);
}
