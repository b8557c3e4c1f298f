/*
 * Mutable int box. Its toString shows the element and the object's hash in hexadecimal.
 */
package unnamed;

public final class IntRef {
    public int element = 0;

    @Override
    public final String toString() {
        CoroutineUtils.checkRadix(16);
        String hash = Integer.toString(this.hashCode(), 16);
        return "IntRef(element = " + this.element + ")@" + hash;
    }
}
