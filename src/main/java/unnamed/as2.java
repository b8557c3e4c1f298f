/*
 * Forwards to SizeModifiers. The exception is j, which builds the element itself and chains it
 * after the given modifier.
 */
package unnamed;

/**
 * The size modifiers (SizeModifiers) under the name the compiled screens call them by: c the
 * width's fraction to fill, e the height, i a square size, j a width and a height.
 */
public final class as2 extends SizeModifiers {
    private as2() {
    }

    public static UiModifier j(ComposeModifier modifier, float width, float height) {
        // Each size is passed twice, so the element gets the same value in both of its width slots
        // and both of its height slots.
        return modifier.then(new SizeElement(width, width, height, height, false));
    }

    /** The width the modifier gives its layout (SizeModifiers.width). */
    public static UiModifier k(ComposeModifier modifier, float width) {
        return width(modifier, width);
    }
}
