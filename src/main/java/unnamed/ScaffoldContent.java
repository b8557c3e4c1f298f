/*
 * Composable content that skips when the caller marks it unchanged and the composer is skipping.
 * Otherwise it registers a disposable effect keyed on the layer entry, with a remembered callback
 * rebuilt when the entry or config instance changes. It then provides a saved-state scope around a
 * cached body lambda built from the trigger and entry.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final LayerEntry sheet;
    public final ComponentConfig state;
    public final SavedStateHolder modifier;
    public final LogTag logTag;
    public final ConfiguredComponent trigger;

    public ScaffoldContent(final LayerEntry layerEntry, final ComponentConfig state, final SavedValueStore modifier, final LogTag logTag, final ConfiguredComponent trigger) {
        this.sheet = layerEntry;
        this.state = state;
        this.modifier = modifier;
        this.logTag = logTag;
        this.trigger = trigger;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // Low bits equal to 2 mean the caller saw no change, so the group can be skipped.
        if ((((Number) o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final LayerEntry layerEntry = this.sheet;
            final boolean i = composer.changedInstance(layerEntry);
            final ComponentConfig state = this.state;
            // A plain or, not a short-circuit, so both changedInstance calls run on every pass and
            // the composer's change records stay aligned.
            final boolean b = i | composer.changedInstance(state);
            Object p = composer.rememberedValue();
            if (b || p == Composer.Empty) {
                p = new CoroutineStep(this.logTag, layerEntry, state, 3);
                composer.updateRememberedValue(p);
            }
            CellLists.disposableEffect(layerEntry, (Transform) p, composer);
            // The fixed key identifies this cached lambda across recompositions.
            final Runner rememberCachedLambda = ComposableLambdas.composableLambda(-497631156, new ScaffoldBody(0, this.trigger, layerEntry), composer);
            CursorUtils.ProvideStateScope(layerEntry, this.modifier, rememberCachedLambda, composer, 384);
        }
        return VoidResult.INSTANCE;
    }
}
