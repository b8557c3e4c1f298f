/*
 * Abstract subclass that adds nothing to v42; its constructor passes all five arguments through
 * unchanged.
 */
package unnamed;

public abstract class li1 extends v42 {
    public li1(Object owner, Class javaClass, String name, String signature, int flags) {
        super(owner, javaClass, name, signature, flags);
    }
}
