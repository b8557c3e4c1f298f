/*
 * Carries a map fit's two results, the zoom size and the packed pan offset, in final fields.
 */
package unnamed;

/** Where the map's fit moves it: size the zoom (pixels per metre), offset the pan (packed pixels). */
public final class SizeResult {
    public final float size;
    public final long offset;

    public SizeResult(float size, long offset) {
        this.size = size;
        this.offset = offset;
    }
}
