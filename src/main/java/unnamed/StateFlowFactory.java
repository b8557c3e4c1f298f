package unnamed;

/**
 * The derived state maker (CacheUtils.wrapInHolder, derivedStateOf) under the name the sky map
 * card calls it by.
 */
public abstract class StateFlowFactory extends CacheUtils {
}
