package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;
import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Shared throw sites; none of these methods ever returns normally.
 */
public abstract class ThrowHelpers {
    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The Void return type lets callers write the call as an expression, though it always throws.
     */
    public static final Void failIllegalStateVoid(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Reached when a minimum, maximum or first element is asked of an empty collection.
     */
    public static final void failNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static final void failNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /**
     * Reached when an exhaustive when over an enum or sealed type meets a value it does not list.
     */
    public static final void failNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Reached after a call typed as returning Nothing has returned after all.
     */
    public static final void failNothingValue() {
        throw new KotlinNothingValueException();
    }

    /**
     * A reader found that the table it walks was changed by a writer since it started.
     */
    public static final void failConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final void failNumberFormat(String input) {
        throw new NumberFormatException("Invalid number format: '" + input + "'");
    }
}
