/*
 * Exposes the trash icon as the slot the removal card's confirm button draws; it is the same
 * object as IconKind.TRASH.
 */
package unnamed;

/**
 * The confirm button's glyph of the remove-the-correction card (ScreenContentLambda4 variant 2).
 * The first commit's own glyph for it is lost; the removal shows the bin every delete action of
 * the sheets shows.
 */
public final class FormatKt {
    public static final ComposableSlot EMPTY_SLOT = IconKind.TRASH;

    private FormatKt() {
    }
}
