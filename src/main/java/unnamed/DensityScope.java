package unnamed;

/**
 * The density in which vertical arrangements work; measure scopes are ones.
 */
public interface DensityScope extends Density {
}
