/*
 * A Compose content lambda that, given a Composer and change flags, shows a confirm dialog. The
 * confirm action is a remembered ViewportUpdateTask, and the dismiss action is a remembered
 * NumberStateFunction over the second number state. The two variants differ only in the mode
 * integers given to these actions: variant 0 passes 1 and 3, and any other variant passes 0 and 2.
 * The confirm action is rebuilt when the zoom controller or the scope changes, while the dismiss
 * action is built once and then reused.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ComposableEffect implements Function2 {
    public final int variant;
    public final ZoomController zoomController;
    public final CoroutineScope scope;
    public final StringResources strings;
    public final ValueState firstState;
    public final FloatStateHolder firstNumber;
    public final ValueState secondState;
    public final FloatStateHolder secondNumber;

    public ComposableEffect(ZoomController zoomController, CoroutineScope coroutineScope, StringResources stringResources, ValueState firstState, FloatStateHolder firstNumber, ValueState secondState, FloatStateHolder secondNumber, int variant) {
        this.variant = variant;
        this.zoomController = zoomController;
        this.scope = coroutineScope;
        this.strings = stringResources;
        this.firstState = firstState;
        this.firstNumber = firstNumber;
        this.secondState = secondState;
        this.secondNumber = secondNumber;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 of the flags is passed along with whether the low two bits differ from 2.
                // When the composer reports nothing to run, the group is skipped instead.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ZoomController zoomController = this.zoomController;
                    // The non-short-circuit | makes both checks run on every pass, so the
                    // composer's slot reads stay in the same order even when the first check
                    // already reports a change.
                    boolean changed = composer.changed(zoomController) | composer.changedInstance(this.scope);
                    Object action = composer.rememberedValue();
                    FloatStateHolder numberState = this.secondNumber;
                    // A new action is built when an input changed or when nothing was stored yet
                    // (Composer.Empty); otherwise the stored action is reused.
                    if (changed || action == Composer.Empty) {
                        action = new ViewportUpdateTask(this.firstState, this.firstNumber, zoomController, this.scope, this.secondState, numberState, 1);
                        composer.updateRememberedValue(action);
                    }
                    Function0 confirmAction = (Function0) action;
                    Object dismissAction = composer.rememberedValue();
                    // The dismiss action depends on no checked inputs, so it is created only when
                    // its slot is still empty.
                    if (dismissAction == Composer.Empty) {
                        dismissAction = new NumberStateFunction(numberState, 3);
                        composer.updateRememberedValue(dismissAction);
                    }
                    // The dismiss action is cast back to Function0 because rememberedValue returns
                    // Object.
                    DrawingKt.confirmDialog(confirmAction, (Function0) dismissAction, this.strings.label(), null, composer, 48, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Same flow as case 0, except the actions are created with modes 0 and 2.
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ZoomController zoomController2 = this.zoomController;
                    boolean changed2 = composer2.changed(zoomController2) | composer2.changedInstance(this.scope);
                    Object action2 = composer2.rememberedValue();
                    FloatStateHolder numberState2 = this.secondNumber;
                    if (changed2 || action2 == Composer.Empty) {
                        action2 = new ViewportUpdateTask(this.firstState, this.firstNumber, zoomController2, this.scope, this.secondState, numberState2, 0);
                        composer2.updateRememberedValue(action2);
                    }
                    Function0 confirmAction2 = (Function0) action2;
                    Object dismissAction2 = composer2.rememberedValue();
                    if (dismissAction2 == Composer.Empty) {
                        dismissAction2 = new NumberStateFunction(numberState2, 2);
                        composer2.updateRememberedValue(dismissAction2);
                    }
                    DrawingKt.confirmDialog(confirmAction2, (Function0) dismissAction2, this.strings.label(), null, composer2, 48, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
