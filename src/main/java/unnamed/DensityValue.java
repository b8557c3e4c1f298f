package unnamed;

/**
 * A density under the name the layer interface (RenderLayer) gives it; every Density is one.
 */
public interface DensityValue {
}
