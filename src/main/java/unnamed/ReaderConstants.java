/*
 * DEFAULT_FLAGS is 0; class loading also builds a PendingResult(0) and discards it.
 */
package unnamed;

public abstract class ReaderConstants {
   public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new PendingResult(0);
    }
}
