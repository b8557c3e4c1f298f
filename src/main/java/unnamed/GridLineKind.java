/*
 * Kinds of grid line: MERIDIAN (ordinal 0) and PARALLEL (ordinal 1).
 */
package unnamed;

public enum GridLineKind {
   MERIDIAN,
   PARALLEL;

   GridLineKind() {
   }
}
