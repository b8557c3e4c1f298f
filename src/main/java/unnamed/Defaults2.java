/*
 * Holds one shared ValueBox built from 0, published as EMPTY.
 */
package unnamed;

public abstract class Defaults2 {
   public static final ValueBox EMPTY = new ValueBox(0);
}
