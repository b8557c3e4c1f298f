/*
 * Declares modify, which takes the density and the current parent data and returns the data to
 * pass on.
 */
package unnamed;

/**
 * A modifier node that tells the parent layout something about its child (a weight, an
 * alignment): it turns the data given by the nodes inside it into the data passed on.
 */
public interface ParentDataProvider {
    Object modify(Density density, Object parentData);
}
