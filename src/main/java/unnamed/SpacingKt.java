/*
 * Inherits the size modifiers and republishes FILL_BOTH under a new name; the private constructor
 * leaves only static use.
 */
package unnamed;

/**
 * The size modifiers (SizeModifiers) under the name the satellite table and other layouts call
 * them by. fillMaxSize is also read as a value: the modifier that fills all the space there is.
 */
public final class SpacingKt extends SizeModifiers {
    public static final FillElement fillMaxSize = FILL_BOTH;

    private SpacingKt() {
    }

    /**
     * The height kept between the two dp values (heightIn); a greatest height of NaN leaves it
     * open, as the text field's core does while it has no single-line height yet.
     */
    public static UiModifier sizeRange(ComposeModifier modifier, float minHeight, float maxHeight) {
        // Both bounds pass through unchanged, in dp; this method only gives heightIn a shorter
        // argument list.
        return heightIn(modifier, minHeight, maxHeight, 0);
    }
}
