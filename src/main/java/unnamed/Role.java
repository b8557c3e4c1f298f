/*
 * Each instance is one handler over a shared ScreenState, with its kind fixed at construction.
 * Kinds 1 and 2 work together through hiddenFlag and collapsedFlag.
 */
package unnamed;

import kotlin.Unit;

/**
 * The handlers a text field's state (ScreenState) gives its input (Compose's LegacyTextFieldState
 * lambdas): kind 1 takes a new value from the keyboard or a gesture, kind 2 the same for a value
 * autofill put in (it is highlighted until the next edit), kind 3 the input method's action key
 * (whether the field had an action for it).
 */
public final class Role implements Transform {
    public final ScreenState state;
    public final int kind;

    public Role(ScreenState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        ScreenState state = this.state;
        switch (this.kind) {
            case 1: {
                TextValue next = (TextValue) value;
                // fontData holds the text last shown; while it is null, any new value counts as a
                // text change.
                TextHolder shown = state.fontData;
                // A change of the text itself ends the handles' mode and one autofill highlight:
                // the value autofill just put in keeps its highlight through its own report.
                if (shown == null || !next.text.value.equals(shown.value)) {
                    state.dragMode.setValue(HandleState.None);
                    if (((Boolean) state.hiddenFlag.getValue()).booleanValue()) {
                        state.hiddenFlag.setValue(Boolean.FALSE);
                    } else {
                        state.collapsedFlag.setValue(Boolean.FALSE);
                    }
                }
                // Any new value ends a handwriting gesture's preview.
                state.setSizeValue(PackedValue.ZERO);
                state.setOffsetValue(PackedValue.ZERO);
                // The callback sees the value only after the flags, the drag mode and the preview
                // are reset, and the scope is invalidated after it.
                state.pendingCallback.transform(next);
                state.restartScope.invalidate();
                return Unit.INSTANCE;
            }
            case 2:
                // With both flags set, the next text change through kind 1 clears only hiddenFlag,
                // and the change after that clears collapsedFlag.
                state.hiddenFlag.setValue(Boolean.TRUE);
                state.collapsedFlag.setValue(Boolean.TRUE);
                return state.onOpen.transform(value);
            default:
                // Every kind other than 1 and 2 ends here, and the answer of runAction comes back
                // boxed as a Boolean.
                return Boolean.valueOf(state.animator.runAction(value));
        }
    }
}
