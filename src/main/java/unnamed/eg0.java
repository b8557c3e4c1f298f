/*
 * A single-method interface that takes style and synthesis as raw ints rather than dh0 and eh0
 * objects, and returns an a83.
 */
package unnamed;

/**
 * What resolves a font request to a typeface (a font family resolver), under the name the compiled
 * text code calls it by: b the family, weight, style (dh0.a) and synthesis (eh0.a) to a result.
 */
public interface eg0 {
    a83 b(dg0 fontFamily, ih0 fontWeight, int fontStyle, int fontSynthesis);
}
