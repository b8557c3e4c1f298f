package unnamed;

/**
 * A snapshot that can be written in (WritableSnapshot; the global one is one too) under the name
 * the compiled code types it by.
 */
public interface si1 {
}
