/*
 * BaseProvider that also reports an integer count through getCount.
 */
package unnamed;

public interface CountProvider extends BaseProvider {
    public int getCount();
}
