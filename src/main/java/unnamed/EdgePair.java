/*
 * Mutable pair of CacheTimer references, first and second, with no logic of its own.
 */
package unnamed;

public class EdgePair
{
    public CacheTimer first;

    public CacheTimer second;
}
