/*
 * An immutable pair: the word shown beside the icon and the kind number that picks its shape.
 */
package unnamed;

/**
 * An icon of the route and contour panel's buttons. Its art is a placeholder: one solid shape by
 * kind (0 a square, 1 a circle) in the button's colour, with its word beside it.
 */
public final class IconAsset {
    public final String word;
    public final int kind;

    public IconAsset(String word, int kind) {
        this.word = word;
        this.kind = kind;
    }
}
