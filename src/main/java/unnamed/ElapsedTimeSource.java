/*
 * Supplies elapsed time by asking its Handler2 owner, passing the realtime flag fixed at
 * construction on every call.
 */
package unnamed;

public final class ElapsedTimeSource implements ClockSource {
    public final boolean realtime;
    public final Handler2 owner;

    public ElapsedTimeSource(Handler2 handler2, boolean z) {
        this.owner = handler2;
        this.realtime = z;
    }

    @Override
    public final long elapsed() {
        return this.owner.elapsedTime(this.realtime);
    }
}
