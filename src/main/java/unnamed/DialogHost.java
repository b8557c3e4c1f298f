/*
 * A single call by which a screen asks for confirmation, passing the title, the text and the
 * action to run on confirm.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Where a screen shows its confirmation dialogs (ComposeLambda3 4's confirmed action): the title
 * and text asked about, and what runs when the user confirms.
 */
public interface DialogHost {
    void confirm(String title, String text, Function0 onConfirm);
}
