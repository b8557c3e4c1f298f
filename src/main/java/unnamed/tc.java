package unnamed;

/**
 * A vertical arrangement of a column (VerticalArrangement) under the name the compiled screens type
 * it by.
 */
public interface tc extends ArrangementStrategy {
}
