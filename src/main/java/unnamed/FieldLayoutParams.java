/*
 * Mutable holder with public fields and no constructor, so every field starts null and is filled
 * in place; readers must allow for null before the fill.
 */
package unnamed;

/**
 * What a text field lays its text out with, filled in by LambdaBlock 1: the value and style, the
 * decoration and edit callback, and, while its node is attached, the node's density, layout
 * direction and font resolver (null while it is not).
 */
public final class FieldLayoutParams {
    public TextValue value;
    public TextStyleSpec style;
    public InputDecoration decoration;
    public Fn1 onValueChange;
    public Density density;
    public LayoutDirection layoutDirection;
    public TextCache fontResolver;
}
