/*
 * Holds references only: the TextClassification and the Drawable are stored as given, so the item
 * shares them with whatever built it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

/**
 * A text menu item from a text classification (an address, a phone number... in the selection):
 * the classification, which of its actions (a negative index: its own primary action) and the
 * icon to show, if any.
 */
public final class SmartAction {
    public final TextClassification classification;
    public final int actionIndex;
    public final Drawable icon;

    public SmartAction(TextClassification classification, int actionIndex, Drawable icon) {
        this.classification = classification;
        this.actionIndex = actionIndex;
        this.icon = icon;
    }
}
