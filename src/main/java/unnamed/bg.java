package unnamed;

/**
 * A two-axis alignment (Alignment) under the name the compiled screens type it by.
 */
public interface bg extends BoxAlignment {
}
