/*
 * Builds one shared Runner when the class loads, from the default DrawStepDispatcher, a false flag
 * and a fixed key.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final Runner defaultStyle;

    static {
        DrawStepDispatcher dispatcher = DrawStepDispatcher.DEFAULT;
        defaultStyle = new Runner(dispatcher, false, 1727602343);
    }
}
