package unnamed;

/**
 * A horizontal arrangement under the name rows give it.
 */
public interface HorizontalArrangement extends Arrangement {
}
