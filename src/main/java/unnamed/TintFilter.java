package unnamed;

/**
 * A colour filter under the name the layer interface (RenderLayer) gives it; ColorFilter is one.
 */
public abstract class TintFilter {
}
