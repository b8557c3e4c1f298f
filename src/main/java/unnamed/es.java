/*
 * A one-method interface whose implementers return the step's input from q.
 */
package unnamed;

/**
 * The context of a decoding step, as ComposeUtilsKt.failWithMessage reads it: q its input, which
 * must be there when the step fails.
 */
public interface es {
    Object q();
}
