/*
 * Both statics end in CoroutineUtils.materialize, and materializeModifier is only another name for
 * materialize. The protected constructor lets subclasses such as NodeUpdates' heirs reach these
 * statics by their own names.
 */
package unnamed;

/**
 * What a layout emitted at composition takes as its modifier: the first commit's
 * CoroutineUtils.rememberFallbackModifier, which builds the composed elements in the composer and
 * takes every other element as it is given.
 */
public class ModifierMaterializer {
    protected ModifierMaterializer() {
    }

    public static UiModifier materialize(Composer composer, ComposeModifier modifier) {
        return CoroutineUtils.materialize(composer, modifier);
    }

    public static UiModifier materializeModifier(Composer composer, ComposeModifier modifier) {
        return materialize(composer, modifier);
    }
}
