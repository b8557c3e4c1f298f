package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Remainder of ImageCache: members that nothing in the tree calls (their callers are lost). The
 * building ImageCache is in src/pending or src/main.
 */
public final class ImageCache {
    public final void putEntry(String key, LayoutEntry entry) {
        this.entries.put(key, entry);
        // Counts four bytes per pixel: a 512 x 512 bitmap adds 1,048,576 bytes against a limit of
        // 25,165,824.
        this.totalBytes += (long)entry.key.bitmap.getWidth() * entry.key.bitmap.getHeight() * 4L;
        Iterator iterator = this.entries.entrySet().iterator();

        // Evict least recently used entries above 24 MiB, always keeping the newest one
        while (this.totalBytes > 24L * 1024 * 1024 && this.entries.size() > 1) {
            Object next = iterator.next();
            Map.Entry entry2 = (Map.Entry)next;
            this.totalBytes -= (long)((LayoutEntry)entry2.getValue()).key.bitmap.getWidth() * ((LayoutEntry)entry2.getValue()).key.bitmap.getHeight() * 4L;
            iterator.remove();
        }
    }
}
