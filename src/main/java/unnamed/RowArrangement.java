package unnamed;

/**
 * A horizontal arrangement under another name.
 */
public interface RowArrangement extends HorizontalArrangement {
}
