package unnamed;

/**
 * The int state under the name other screens give it; IntStateHolder implements it.
 */
public interface IntState extends CacheTimer {
}
