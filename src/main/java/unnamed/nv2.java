/*
 * Its single read, getValue, returns the current value untyped.
 */
package unnamed;

/**
 * A state whose reads are observed (AnimationStateHolder) under the name the compiled screens type
 * it by.
 */
public interface nv2 {
    Object getValue();
}
