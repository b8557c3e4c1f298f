/*
 * A single-argument Kotlin function type: g takes one value and returns one result.
 */
package unnamed;

public interface li0 extends kotlin.Function {
    Object g(Object p1);
}
