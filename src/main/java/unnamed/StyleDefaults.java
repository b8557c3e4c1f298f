/*
 * Holds one shared Runner built from StyleLambdas.content at class load.
 */
package unnamed;

public abstract class StyleDefaults {
    public static final Runner defaultStyle = new Runner(StyleLambdas.content, false, 127448943);
}
