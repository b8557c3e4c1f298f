/*
 * Keeps a map from each pointer id to that pointer's last pressed sample, and on each event builds
 * one PointerInputChange per sample by pairing the current sample with the stored one. The changes
 * go, keyed by id, into a ChangeArray inside a new POINTER_EVENT holder; the incoming holder is
 * only read. The map lasts across calls, so transformEvent has to see a stream's events in order,
 * or a pointer's previous values come from the wrong sample.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * Turns a pointer event's samples (PointerTracker's PointerSample list, in the event holder's
 * pointers) into changes (Compose's PointerInputChangeEventProducer): each pointer's position,
 * time and press now and at its last event. A pointer is forgotten once it is up.
 */
public final class PointerChangeProducer {
    private final HashMap<Long, PointerSample> previous = new HashMap<>();

    // owner is the view the event came to; PointerTracker already gives each sample's position in
    // that view's space, so nothing is converted here.
    public final ForegroundStateHolder transformEvent(ForegroundStateHolder event, OutOfFrameExecutorProvider owner) {
        ChangeArray changes = new ChangeArray();
        List samples = (List) event.pointers;
        for (int i = 0; i < samples.size(); i++) {
            PointerSample sample = (PointerSample) samples.get(i);
            PointerSample last = this.previous.get(sample.id);
            PointerInputChange change;
            if (last == null) {
                // A new pointer starts where it is, not pressed before.
                change = new PointerInputChange(sample.id, sample.uptimeMillis, sample.position, sample.down, sample.pressure, sample.uptimeMillis, sample.position, false, sample.type, new boolean[1]);
            } else {
                change = new PointerInputChange(sample.id, sample.uptimeMillis, sample.position, sample.down, sample.pressure, last.uptimeMillis, last.position, last.down, sample.type, new boolean[1]);
            }
            if (!sample.historical.isEmpty()) {
                // The samples the platform batched into the event since the last one (HistoricalChange).
                change.historical = sample.historical;
            }
            changes.put(sample.id, change);
            // Only pressed samples are kept, so a hovering or lifted pointer looks new next time:
            // its previous position and time equal its current ones, and previousPressed is false.
            if (sample.down) {
                this.previous.put(sample.id, sample);
            } else {
                this.previous.remove(sample.id);
            }
        }
        ForegroundStateHolder result = new ForegroundStateHolder(ForegroundStateHolder.POINTER_EVENT);
        result.pointers = changes;
        return result;
    }
}
