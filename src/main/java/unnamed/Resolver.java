package unnamed;

/**
 * What the navigation tile (Flows.renderTile) is handed to resolve its places by; the tile hands
 * it on to its restart (TileRenderAction) as it got it.
 */
public interface Resolver {
}
