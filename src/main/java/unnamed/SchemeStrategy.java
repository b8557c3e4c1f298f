package unnamed;

/**
 * How the colour mode is chosen: a fixed mode, or one that follows a source such as the system
 * night flag or the sun.
 */
public interface SchemeStrategy {
}
