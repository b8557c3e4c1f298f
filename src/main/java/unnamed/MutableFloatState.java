package unnamed;

/** A float state (FloatStateHolder) as the session map's outline surface takes its rotation and zoom. */
public interface MutableFloatState extends FloatSource {
}
