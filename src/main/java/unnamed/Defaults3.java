/*
 * Builds one shared Runner at class load from SHADOW_STEP_0.
 */
package unnamed;

public abstract class Defaults3 {
    public static final Runner defaultShape;

    static {
        DrawStepDispatcher drawStepDispatcher = DrawStepDispatcher.SHADOW_STEP_0;
        defaultShape = new Runner(drawStepDispatcher, false, 1983620158);
    }
}
