/*
 * Caches built text layouts and tracks drawn bitmap entries. Each of the three layout getters
 * builds a key from a kind prefix, its style inputs and the text, and reuses a hit from the shared
 * BitmapLruCache. On a miss it creates a paragraph with TextLayoutFactory and stores it. putEntry
 * keeps an access-ordered map of LayoutEntry bitmaps and caps their summed size by evicting the
 * least recently used ones.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ImageCache {
    public final TextLayoutFactory factory;
    public final BitmapLruCache cache;
    /**
     * Access-ordered, so iteration starts at the entry read or written least recently.
     */
    public final LinkedHashMap entries;
    /**
     * The summed size of the bitmaps in entries, counted at four bytes per pixel.
     */
    public long totalBytes;

    public ImageCache(TextLayoutFactory factory) {
        this.factory = factory;
        cache = new BitmapLruCache(64, 0.75F, true, 1);
        entries = new LinkedHashMap<>(64, 0.75F, true);
    }

    public final TextLayout bodyLayout(String text, long color) {
        // The b, l and t prefixes keep the three layout kinds apart within the one shared cache.
        String key = "b|" + Long.toUnsignedString(color) + "|" + text;
        BitmapLruCache cache = this.cache;
        Object layout = cache.get(key);
        if (layout == null) {
            TextStyleHolder style = TextStyleHolder.copyWith(FontSettings.DEFAULT_TEXT_STYLE, color, TextUnits.sp(9), null, null, 0L, 0L, null, null, 16744444);
            layout = TextLayoutFactory.createParagraph(this.factory, text, style, 1020);
            cache.put(key, layout);
        }
        return (TextLayout) layout;
    }

    public final void putEntry(String key, LayoutEntry entry) {
        this.entries.put(key, entry);
        // A 1000 by 1000 bitmap adds 4,000,000 bytes; the cap of 24 MiB is 25,165,824 bytes, so
        // six such entries fit.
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

    public final TextLayout lineLayout(String text, float size) {
        // The size is rounded to quarter steps so that nearby sizes share an entry: 12.3 gives 49
        // steps and a style size of 12.25.
        int quarterSteps = Math.round(size * 4.0F);
        String key = "l|" + quarterSteps + "|" + text;
        BitmapLruCache cache = this.cache;
        Object layout = cache.get(key);
        if (layout == null) {
            TextStyleHolder style = TextStyleHolder.copyWith(FontSettings.DEFAULT_TEXT_STYLE, 0L, TextUnits.pack(quarterSteps / 4.0F, 4294967296L), null, null, 0L, 0L, null, null, 16744445);
            layout = TextLayoutFactory.createParagraph(this.factory, text, style, 1020);
            cache.put(key, layout);
        }
        return (TextLayout) layout;
    }

    public final ScaledLayout scaledLabel(String text, float sizeSp) {
        // Builds the layout at a whole size of at least 1 and returns the leftover ratio: 12.6
        // gives base 13 and factor 12.6/13, and 0.3 gives base 1 and factor 0.3.
        int rounded = Math.round(sizeSp);
        int base = rounded >= 1 ? rounded : 1;
        return new ScaledLayout(this.lineLayout(text, (float)base), sizeSp / (float)base);
    }

    public final TextLayout titleLayout(String text, float size, long color) {
        int quarterSteps = Math.round(size * 4.0F);
        String key = "t|" + Long.toUnsignedString(color) + "|" + quarterSteps + "|" + text;
        BitmapLruCache cache = this.cache;
        Object layout = cache.get(key);
        if (layout == null) {
            TextStyleHolder style = TextStyleHolder.copyWith(FontSettings.DEFAULT_TEXT_STYLE, color, TextUnits.pack(quarterSteps / 4.0F, 4294967296L), null, null, 0L, 0L, null, null, 16744444);
            layout = TextLayoutFactory.createParagraph(this.factory, text, style, 1020);
            cache.put(key, layout);
        }
        return (TextLayout) layout;
    }
}
