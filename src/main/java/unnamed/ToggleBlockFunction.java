/*
 * Composes a toggle through ToggleRenderer and builds its two handlers, a click transform and a
 * dismiss action. Each handler is built once and kept across recompositions until target changes.
 * When the composer says the body need not run, the group is skipped instead.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Composable wrapper that remembers the handlers and passes them to ToggleRenderer.
public final class ToggleBlockFunction implements Function2 {

    public final LocationSample2 source;
    public final MapPoint target;
    public final MutableValue onClick;
    public final MutableValue onLongClick;
    public final MutableValue onFocus;
    public final MutableValue onDismiss;
    public final int paramA;
    public final int paramB;

    public ToggleBlockFunction(
        LocationSample2 source,
        int paramA,
        int paramB,
        MapPoint target,
        MutableValue clickHandler,
        MutableValue longClickHandler,
        MutableValue focusHandler,
        MutableValue dismissHandler
    ) {
        this.source = source;
        this.paramA = paramA;
        this.paramB = paramB;
        this.target = target;
        this.onClick = clickHandler;
        this.onLongClick = longClickHandler;
        this.onFocus = focusHandler;
        this.onDismiss = dismissHandler;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int flags = (Integer) second;
        // The decision uses the low bit and whether the two low bits equal 2: flags 2 passes (0,
        // false) and flags 3 passes (1, true).
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            MapPoint point = this.target;
            boolean b = composer.changed(point);
            Object next = composer.rememberedValue();
            Transform transform;
            // The transform is rebuilt only when target changed or nothing is remembered yet. The
            // handler holders are not checked, so new holders on their own keep the old transform.
            if (b || next == Composer.Empty) {
                next = new MultiStepLambda(point, this.onClick, this.onLongClick, this.onFocus, 10);
                composer.updateRememberedValue(next);
            }
            transform = (Transform) next;
            MapPoint dismiss = this.target;
            boolean b2 = composer.changed(dismiss);
            Object next2 = composer.rememberedValue();
            if (b2 || next2 == Composer.Empty) {
                // The dismiss action is keyed the same way, on target alone, and captures onClick
                // and onDismiss.
                next2 = new StateResetAction(dismiss, this.onClick, this.onDismiss, 2);
                composer.updateRememberedValue(next2);
            }
            Function0 callback = (Function0) next2;
            // Always passes 8 as the last argument, whatever flags holds.
            ToggleRenderer.render(source, paramA, paramB, transform, callback, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
