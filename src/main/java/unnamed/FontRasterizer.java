/*
 * An immutable holder of one emoji's glyph index, font data and metadata, all fixed at
 * construction; getMetadata returns the stored entry as it is.
 */
package unnamed;

/**
 * Draws one emoji: its glyph (index) in the emoji font's data (metadataRepo) and its entry in the
 * font's metadata (its height and width in font units).
 */
public final class FontRasterizer {
    public final GlyphRepository metadataRepo;
    public final int index;
    public final GlyphMetadata metadata;

    public FontRasterizer(GlyphRepository metadataRepo, int index, GlyphMetadata metadata) {
        this.metadataRepo = metadataRepo;
        this.index = index;
        this.metadata = metadata;
    }

    public final GlyphMetadata getMetadata() {
        return this.metadata;
    }
}
