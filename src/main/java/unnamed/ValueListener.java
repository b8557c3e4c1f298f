/*
 * A single-method callback, so a lambda can implement it; it receives both values of one edit
 * together.
 */
package unnamed;

/**
 * Told of a text field's new value after an edit (CoroutineStep 22; Compose's TextInputSession
 * updateState), so the input method sees the text, selection and composing region it now has.
 * The old value is null when the listener should take the new one whole.
 */
public interface ValueListener {
    void onChanged(TextValue oldValue, TextValue newValue);
}
