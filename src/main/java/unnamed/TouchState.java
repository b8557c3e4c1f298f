/*
 * Mutable holder of lock, streak and timing fields with no methods; waitStart and lastSeen are
 * boxed and start as null.
 */
package unnamed;

public final class TouchState {

    public boolean locked;

    public long lastStreakTime;
    public Long waitStart;
    public Long lastSeen;
    public long lockTimestamp;

    public boolean lockedByStreak;
    public int  streak;
}
