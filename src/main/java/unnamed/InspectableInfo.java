package unnamed;

/**
 * What a modifier tells the layout inspector about itself (Compose's inspector info): called with
 * the inspector's record of the modifier.
 */
public interface InspectableInfo extends Transform {
}
