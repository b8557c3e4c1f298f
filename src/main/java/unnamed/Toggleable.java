/*
 * Animation state holder that also reports whether it is enabled.
 */
package unnamed;

public interface Toggleable extends AnimationStateHolder {
    boolean isEnabled();
}
