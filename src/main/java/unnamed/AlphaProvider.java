/*
 * A one-method supplier; get returns an untyped Object that callers must cast.
 */
package unnamed;

/**
 * Gives the alphas an indication draws with (a RippleAlpha), read each time a highlight starts.
 */
public interface AlphaProvider {
    Object get();
}
