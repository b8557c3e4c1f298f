/*
 * Measuring goes through c, which takes the constraints packed into one long and returns a
 * MapOverlay; the other four each map one int size to another.
 */
package unnamed;

/**
 * A measurable as the compiled code names it: c measures it, b0 and f are its largest and least
 * intrinsic heights for a width, U and Z its largest and least intrinsic widths for a height.
 * Every Measurable is one.
 */
public interface yd1 {
    MapOverlay c(long constraints);

    int b0(int width);

    int f(int width);

    int U(int height);

    int Z(int height);
}
