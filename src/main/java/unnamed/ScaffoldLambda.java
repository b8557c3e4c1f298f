package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {
    public final ComposeModifier scope;
    public final float sizeDp;
    public final Function2 content;

    /**
     * The trailing int argument is not stored.
     */
    public ScaffoldLambda(ComposeModifier listener, float f, Function2 runner, int i) {
        this.scope = listener;
        this.sizeDp = f;
        this.content = runner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Passes a fixed changed mask to Closeables.drawIndicator instead of the caller's.
        int changed = ChangedFlags.updateChangedFlags(391);
        Closeables.drawIndicator(this.scope, this.sizeDp, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
