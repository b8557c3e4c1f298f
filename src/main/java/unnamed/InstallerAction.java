/*
 * Wraps a ProcessTextIntentHandler and forwards every send unchanged to its invoke, in the same
 * order: context, activity to start, read-only flag, text and selection. Nothing is checked or
 * copied on the way.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

/**
 * Hands a text to a text-processing app (ProcessTextIntentHandler 2): the app's activity, whether
 * it may only read the text, the text and the selected range of it.
 */
public final class InstallerAction {
    public final ProcessTextIntentHandler handler;

    public InstallerAction(ProcessTextIntentHandler handler) {
        this.handler = handler;
    }

    public final void send(Context context, ResolveInfo tool, Boolean readOnly, String text, TextRange selection) {
        this.handler.invoke(context, tool, readOnly, text, selection);
    }
}
