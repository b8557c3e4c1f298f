/*
 * Forwards each value it transforms to the stored BiCallback together with the stored flag, and
 * returns the callback's answer.
 */
package unnamed;

/** A callback of the route and contour panel that adds a flag, by kind. 6: what shows on the map is asked of the visibility check (BiCallback) with the value and whether the screen lies in landscape. */
public final class ToggleLambda implements Transform {
    public final BiCallback callback;
    public final boolean flag;
    public final int kind;

    public ToggleLambda(BiCallback callback, boolean flag, int kind) {
        this.callback = callback;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object transform(Object value) {
        switch (this.kind) {
            default:
                // There are no other cases, so every kind takes this branch. The flag is boxed as
                // the callback's second argument.
                return this.callback.invoke(value, Boolean.valueOf(this.flag));
        }
    }
}
