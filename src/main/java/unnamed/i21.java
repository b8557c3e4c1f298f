package unnamed;

/**
 * What the last layout of a lazy list showed (LazyListLayoutInfo) under the name the compiled
 * screens type it by.
 */
public interface i21 {
}
