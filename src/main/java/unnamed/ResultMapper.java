/*
 * Converts a Policy result into some object through a single method.
 */
package unnamed;

public interface ResultMapper {
    Object transform(Policy result);
}
