/*
 * A composable modifier factory that attaches a key-event handler. Inside a replace group it
 * remembers one EditComposing and one StateBox, then builds a KeyProcessor from its nine stored
 * fields plus those two holders. It remembers a reference to the processor's process method,
 * rebuilding it when the composer reports the processor changed. The returned modifier is
 * BorderModifiers.withKeyHandler applied to DpUnit.INSTANCE with that reference.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class KeyInputNodeFactory implements Function3 {
    public final ScreenState screenState;
    public final TextFieldSelection handler;
    public final TextValue gestureDetector;
    public final boolean enabled;
    public final boolean interactive;
    public final OffsetMapping shape;
    public final UndoStack colors;
    public final Transform keyHandler;
    public final int flags;

    public KeyInputNodeFactory(ScreenState screenState, TextFieldSelection handler, TextValue gestureDetector, boolean enabled, boolean interactive, OffsetMapping shape, UndoStack colors, Transform keyHandler, int flags) {
        this.screenState = screenState;
        this.handler = handler;
        this.gestureDetector = gestureDetector;
        this.enabled = enabled;
        this.interactive = interactive;
        this.shape = shape;
        this.colors = colors;
        this.keyHandler = keyHandler;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object modifierArg, Object composerArg, Object flagsArg) {
        ComposeModifier modifier = (ComposeModifier)modifierArg;
        Composer composer = (Composer)composerArg;
        // The group key must stay fixed so the three remembered slots line up with the same values
        // on every recomposition.
        composer.startReplaceGroup(851809892);
        Object remembered = composer.rememberedValue();
        // Composer.Empty marks a slot with no stored value yet. Both holders are created once and
        // then reused for later calls.
        if (remembered == Composer.Empty) {
            remembered = new EditComposing();
            composer.updateRememberedValue(remembered);
        }

        EditComposing floatHolder = (EditComposing)remembered;
        Object rememberedBox = composer.rememberedValue();
        if (rememberedBox == Composer.Empty) {
            rememberedBox = new StateBox();
            composer.updateRememberedValue(rememberedBox);
        }

        StateBox stateBox = (StateBox)rememberedBox;
        KeyProcessor processor = new KeyProcessor(this.screenState, this.handler, this.gestureDetector, this.enabled, this.interactive, floatHolder, this.shape, this.colors, stateBox, this.keyHandler, this.flags);
        // Compares this call's processor with the one the composer last saw. When it reports a
        // change, the remembered reference is replaced, so the handler always points at a current
        // processor.
        boolean changed = composer.changed(processor);
        Object rememberedHandler = composer.rememberedValue();
        if (changed || rememberedHandler == Composer.Empty) {
            // An arity-1 reference to process, which takes an android KeyEvent and returns a
            // boolean.
            ReadAllReference reference = new ReadAllReference(1, processor, KeyProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 14);
            composer.updateRememberedValue(reference);
            rememberedHandler = reference;
        }

        Transform keyEventHandler = (Transform)rememberedHandler;
        modifier = BorderModifiers.withKeyHandler(DpUnit.INSTANCE, keyEventHandler);
        // Must pair with startReplaceGroup on every path before returning.
        composer.end(false);
        return modifier;
    }
}
