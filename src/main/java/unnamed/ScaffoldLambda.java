/*
 * Composable callback that ignores its incoming flags and calls ha2.g with the stored scope, size
 * and content.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {
    public final ff1 scope;
    public final float sizeDp;
    public final mq content;

    public ScaffoldLambda(ff1 listener, float f, mq runner, int i) {
        this.scope = listener;
        this.sizeDp = f;
        this.content = runner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = ChangedFlags.updateChangedFlags(391);
        ha2.g(this.scope, this.sizeDp, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
