/*
 * get returns a primitive float, while setValue accepts any Object, so writers pass boxed values.
 */
package unnamed;

/**
 * A float that an animation writes frame by frame and reads back (FloatHolder is one).
 */
public interface AnimatedFloat {
    float get();

    void setValue(Object value);
}
