package unnamed;

/**
 * The composer as some restart lambdas type it when they hand it on (DualModeAction,
 * TileRenderAction); every Composer is one.
 */
public interface ComposeContext {
}
