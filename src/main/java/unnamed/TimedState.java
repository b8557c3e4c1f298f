/*
 * Mutable holder of a start time and a phase, which start as 0 and null.
 */
package unnamed;

public final class TimedState extends MiscUtilsKt {
    public long startTime;
    public StatePhase state;
}
