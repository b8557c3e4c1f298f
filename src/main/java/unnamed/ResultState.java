package unnamed;

/**
 * The outcome of reading an input: one of its cases (FailedResult) holds why it failed.
 */
public interface ResultState {
}
