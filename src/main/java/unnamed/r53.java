package unnamed;

/**
 * One sampled point of a track preview (PreviewPoint) under the name the compiled session list
 * types it by.
 */
public interface r53 {
}
