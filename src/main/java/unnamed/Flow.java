package unnamed;

/**
 * A cold stream of values under the name the compiled flows give it: it is kotlinx's Flow, which
 * delivers its values to the collector that collect is given.
 */
public interface Flow extends kotlinx.coroutines.flow.Flow {
}
