/*
 * Starts a message without finishing it: l appends the five pieces in order and returns the
 * builder, so callers can append more; for example, l("a", 1, "b", 2, "c") holds a1b2c.
 */
package unnamed;

/**
 * A message begun from texts and numbers (the builder the compiled code outlined) under the name it
 * calls it by: l gives first, number, second, number, third, to be appended to.
 */
public final class fa1 {
    private fa1() {
    }

    public static StringBuilder l(String first, int firstNumber, String second, int secondNumber, String third) {
        return new StringBuilder(first).append(firstNumber).append(second).append(secondNumber).append(third);
    }
}
