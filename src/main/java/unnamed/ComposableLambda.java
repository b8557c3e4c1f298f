/*
 * Composable lambda with two bodies, picked by the constructor: the Supplier one sets arity 0, the
 * Runner one arity 1. Body 0 is a modifier factory that reads the local ColorDefaults color and
 * returns the given modifier with a remembered ColorDrawer applied. Body 1 emits a full-width row
 * node whose padding and spacing depend on enabled, and runs the Runner inside it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.Function;

public final class ComposableLambda implements Function3 {
    public final int arity;
    public final Function content;
    public final boolean enabled;

    public ComposableLambda(Supplier runnable, boolean z) {
        arity = 0;
        this.content = runnable;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function content = this.content;
        boolean enabled = this.enabled;
        switch (arity) {
            case 0: {
                Supplier supplier = (Supplier) content;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                composer.startReplaceGroup(-196777734);
                long color = ((ColorDefaults) composer.consume(ColorKeys.LOCAL)).value;
                // Uses | rather than || so every changed call runs, whatever the earlier ones
                // return. The drawer is rebuilt when the color, supplier or enabled flag differs,
                // or on the first pass while the slot still holds Composer.Empty.
                boolean changed = composer.changed(color) | composer.changed(supplier) | composer.changed(enabled);
                Object nextSlot = composer.rememberedValue();
                if (changed || nextSlot == Composer.Empty) {
                    nextSlot = new ColorDrawer(color, supplier, enabled);
                    composer.updateRememberedValue(nextSlot);
                }
                Modifier n = HoverHelper.applyDraw(modifier, (Transform) nextSlot);
                composer.endGroup(false);
                return n;
            }
            default: {
                Runner runnable = (Runner) content;
                ComposeHolder composeHolder = (ComposeHolder) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                composeHolder.getClass();
                // Bit 0 of the flags is passed on. (i & 17) != 16 is false only when bit 4 is set
                // and bit 0 is clear, so 16 gives false while 0 and 17 give true.
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // Padding takes 14 and 9 when enabled, 14 and 12 otherwise, and f (5 or 8)
                    // goes into the row's measure policy.
                    Modifier modifier = Paddings.padding(SizeModifiers.fillWidth(DpUnit.INSTANCE, 1.0f), 14.0f, enabled ? 9.0f : 12.0f);
                    float f = enabled ? 5.0f : 8.0f;
                    MeasurePolicy a = RowKt.measurePolicy(new BoxConstraints(f, true, new GammaCurve(0)), UiStrings.rowAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap m = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposeUiUtils.materialize(composer, modifier);
                    ComposeNode.factory.getClass();
                    composer.startNode();
                    // A new node is created while inserting. Otherwise the node already at this
                    // position is reused.
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.updateIfChanged(UiStrings.SET_MEASURE_POLICY, composer, a);
                    ComposerUpdater.updateIfChanged(UiStrings.SET_LOCALS, composer, m);
                    ComposerUpdater.updateIfChanged(UiStrings.SET_HASH, composer, Integer.valueOf(hashCode));
                    ComposerUpdater.dispatchEmpty(composer);
                    ComposerUpdater.updateIfChanged(UiStrings.SET_MODIFIER, composer, materialized);
                    // Content runs inside the node with flags 6, before the node's group is
                    // closed.
                    runnable.invoke(ComposeHolder.INSTANCE, composer, Integer.valueOf(6));
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ComposableLambda(boolean z, Runner runnable) {
        arity = 1;
        this.enabled = z;
        this.content = runnable;
    }
}
