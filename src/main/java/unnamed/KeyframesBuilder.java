/*
 * at stores each keyframe in a LinkedHashMap keyed by time, so iteration follows the order in
 * which times were first given, not time order. durationMillis starts at 300 and may be reassigned
 * before use.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The keyframes of an animation as its block lists them: the whole duration, and the value at each
 * time in milliseconds. A second keyframe at the same time takes the place of the first.
 */
public final class KeyframesBuilder {
    public int durationMillis = 300;
    public final LinkedHashMap<Integer, KeyframeEntry> keyframes = new LinkedHashMap<>();

    /** The keyframe reaching value at timeMillis; its easing may be set on the entry returned. */
    public final KeyframeEntry at(Object value, int timeMillis) {
        KeyframeEntry entry = new KeyframeEntry(value);
        this.keyframes.put(Integer.valueOf(timeMillis), entry);
        return entry;
    }
}
