/*
 * Holds a field's keyboard action handler, which stays null until the field supplies one, and
 * reports whether running it for an action code had an effect.
 */
package unnamed;

/**
 * Runs a text field's keyboard action (Compose's TextFieldKeyboardActionRunner): when the input
 * method reports its action key (done, next, search...), or Enter is pressed in a single-line
 * field (CoroutineStep 23), the action the field was given for it runs (ScreenState's IME action
 * handler, Role kind 3). The field hands its actions in when it is composed; until then the key
 * is not handled. keyboard is what the field's state was made with for the soft keyboard.
 */
public final class Animator {
    public final Density keyboard;
    /** The field's keyboard actions: takes the action code, answers whether one ran (a Boolean). */
    public Transform keyboardActions;

    public Animator(Density keyboard) {
        this.keyboard = keyboard;
    }

    /** Whether the field had an action for the code and ran it. */
    public final boolean runAction(Object imeAction) {
        Transform actions = this.keyboardActions;
        // With no handler this answers false without calling anything; otherwise the handler's
        // result must be a Boolean, or the cast throws.
        return actions != null && ((Boolean) actions.transform(imeAction)).booleanValue();
    }
}
