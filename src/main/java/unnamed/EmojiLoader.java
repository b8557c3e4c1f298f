/*
 * Static forwards to EmojiCompat; EmojiCompat.get fails when nothing is configured, so callers ask
 * isConfigured first.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * The emoji support of the library (EmojiCompat), under the name the loading task calls it by.
 */
public final class EmojiLoader {
    private EmojiLoader() {
    }

    public static boolean isConfigured() {
        return EmojiCompat.isConfigured();
    }

    public static EmojiCompat get() {
        return EmojiCompat.get();
    }
}
