/*
 * Bridges EmojiCompat's load to a: a callback that is already a wd1 goes through as it is, and any
 * other is wrapped by wd1.forwardingTo before a sees it.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * The library's loader of emoji metadata (EmojiCompat.MetadataRepoLoader) under its compiled
 * name: a loads the metadata and reports to the callback (a wd1).
 */
public interface h90 extends EmojiCompat.MetadataRepoLoader {
    void a(wd1 callback);

    @Override
    default void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        a(callback instanceof wd1 ? (wd1) callback : wd1.forwardingTo(callback));
    }
}
