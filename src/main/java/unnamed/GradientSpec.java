/*
 * Only a constructor, passing the int straight to TextAlignment.
 */
package unnamed;

/** A text's alignment (TextAlignment's values), under the name the session card makes it by. */
public final class GradientSpec extends TextAlignment {
    public GradientSpec(int value) {
        super(value);
    }
}
