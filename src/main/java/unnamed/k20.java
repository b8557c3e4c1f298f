/*
 * Keeps a draw node's text style in a mutable holder so recomposition can swap the style in place:
 * the constructor wraps the first style, and update overwrites x.e with a new one.
 */
package unnamed;

/**
 * A node that draws text, under its compiled name: x holds what it was last given, x.e the text
 * style (c92) it draws with. Its colour comes from FontSizeResolver when it draws.
 */
public final class k20 extends ModifierNode {
    public final Params x;

    public k20(c92 style) {
        this.x = new Params(style);
    }

    /** The node's parameters: e is the style; update hands in a changed one. */
    public static final class Params {
        /**
         * The field is typed Object, so anything that reads it must cast it back to c92.
         */
        public Object e;

        public Params(Object style) {
            this.e = style;
        }
    }

    public final void update(c92 style) {
        this.x.e = style;
    }
}
