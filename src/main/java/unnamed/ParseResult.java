package unnamed;

/**
 * Why reading an input failed.
 */
public interface ParseResult {
}
