/*
 * Wraps one EmojiCompat instance and forwards emojiStart to its getEmojiStart. Callers learn where
 * an emoji begins without handling the library type themselves.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * The loaded emoji support (EmojiCompat), asked where an emoji around a position starts so that a
 * delete removes the whole emoji (CursorUtils.emojiSupportIfLoaded gives it once it is loaded).
 */
public final class EmojiSupport {
    public final EmojiCompat emojiCompat;

    public EmojiSupport(EmojiCompat emojiCompat) {
        this.emojiCompat = emojiCompat;
    }

    /** The start of the emoji that covers index, or -1 when no emoji covers it. */
    public final int emojiStart(CharSequence text, int index) {
        return this.emojiCompat.getEmojiStart(text, index);
    }
}
