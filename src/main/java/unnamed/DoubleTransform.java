/*
 * The single method maps one channel value through the curve in one direction.
 */
package unnamed;

/**
 * A transfer function of a colour space, between linear light and encoded values.
 */
public interface DoubleTransform {
    double transformChannel(double x);
}
