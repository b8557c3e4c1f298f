/*
 * A two-argument function whose result depends only on the stored check, flag and kind, never on
 * its invoke arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A check over a flag of the route and contour panel, by kind. 4: whether the map's controls are enabled: the check (Transform) asked with whether the panel is expanded. */
public final class FlagLambda implements Function2 {
    public final Transform check;
    public final boolean flag;
    public final int kind;

    public FlagLambda(Transform check, boolean flag, int kind) {
        this.check = check;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Every kind takes the default branch, so any kind value returns the check applied to the
        // boxed flag.
        switch (this.kind) {
            default:
                return this.check.transform(Boolean.valueOf(this.flag));
        }
    }
}
