package unnamed;

/**
 * An image drawn from vector paths (an image vector), as the compiled code names it. The image
 * vector cache keys its entries (ImageVectorEntry) by it, one image being one key.
 */
public final class mr0 {
}
