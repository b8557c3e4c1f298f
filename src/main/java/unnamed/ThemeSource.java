/*
 * Wraps the clipboard service, which is fetched once from the context. setText replaces the
 * primary clip with a plain-text clip, and clipboardManager hands that same manager to callers
 * that need it directly.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The clipboard the screens copy text to (a stake's coordinates, a weather line): the value the
 * clipboard composition local hands to their copy actions. It puts plain text on the system
 * clipboard.
 */
public final class ThemeSource implements nn, ClipboardHost {
    public final ClipboardManager manager;

    public ThemeSource(Context context) {
        this.manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public final void setText(String text) {
        // The text is both the clip's label and its content, and each call replaces whatever clip
        // was there before.
        manager.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    /** The system clipboard, as a text field's clipboard commands reach it (PlatformClipboard). */
    @Override
    public final ClipboardManager clipboardManager() {
        return this.manager;
    }
}
