/*
 * Callback with one method that receives two Item values, left and right.
 */
package unnamed;

public interface PairCallback {
    void onPairChanged(Item left, Item right);
}
