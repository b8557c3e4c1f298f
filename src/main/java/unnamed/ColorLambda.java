/*
 * Adds nothing to TintedIconContent; tint and kind go straight to its constructor.
 */
package unnamed;

/**
 * The inline icon in a tint (TintedIconContent) under the name the heading's rows make it by:
 * kind 3 trails the deviation row.
 */
public final class ColorLambda extends TintedIconContent {
    public ColorLambda(long tint, int kind) {
        super(tint, kind);
    }
}
