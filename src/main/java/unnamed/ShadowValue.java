package unnamed;

/**
 * The shadow a span's text casts (Shadow: colour, offset, blur), as the span style types it.
 */
public interface ShadowValue {
}
