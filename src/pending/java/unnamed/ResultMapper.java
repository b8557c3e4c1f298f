package unnamed;

/**
 * Converts a Policy result into a value of any type.
 */
public interface ResultMapper {
    Object mapResult(Policy result);
}
