/*
 * An immutable record of four values. The boxed Long and Integer fields let null mark the cases
 * the class comment describes, while sessionId is a primitive and always holds a value.
 */
package unnamed;

/**
 * What an open session tells the recorder when it is resumed: when its newest point was taken
 * (null without points), and the realtime anchor and boot its elapsed time was last checkpointed
 * against (null before the first checkpoint).
 */
public final class EntryMeta {
    public final long sessionId;
    public final Long lastPointMillis;
    public final Long elapsedRealtimeAnchorNanos;
    public final Integer bootCount;

    public EntryMeta(long sessionId, Long lastPointMillis, Long elapsedRealtimeAnchorNanos, Integer bootCount) {
        this.sessionId = sessionId;
        this.lastPointMillis = lastPointMillis;
        this.elapsedRealtimeAnchorNanos = elapsedRealtimeAnchorNanos;
        this.bootCount = bootCount;
    }
}
