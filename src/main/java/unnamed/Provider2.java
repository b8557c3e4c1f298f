/*
 * Declares a df1 subtype whose single added method returns a NodeScope.
 */
package unnamed;

public interface Provider2 extends df1 {

    NodeScope provide();
}
