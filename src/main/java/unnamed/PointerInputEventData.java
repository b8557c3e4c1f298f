/*
 * Carries one pointer's data for an input event as a value object: id, uptime, positions, press
 * state, pressure, type, hover flag, past samples, scroll delta, scale factor, pan offset and
 * original position. equals checks the thirteen fields in declaration order and returns at the
 * first difference. hashCode folds the same fields with multiplier 31.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Immutable per-pointer event record. Long fields are packed points, printed and compared through
 * Meters. The historical list is stored as passed, so equals and hashCode follow its current
 * contents.
 */
public final class PointerInputEventData {
    /**
     * Compared through MiscUtilsKt.isSameId and printed through pointerIdToString, rather than as
     * a raw long.
     */
    public final long pointerId;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    /**
     * Compared as a plain int and printed by name through PointerTypes.
     */
    public final int type;
    public final boolean activeHover;
    /**
     * Must be non-null, because hashCode and equals both call methods on it directly.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    public PointerInputEventData(long pointerId, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.pointerId = pointerId;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public String toString() {
        String id = MiscUtilsKt.pointerIdToString(this.pointerId);
        return "PointerInputEventData(id=" + id + ", uptime=" + this.uptime + ", positionOnScreen=" + Meters.format(this.positionOnScreen) + ", position=" + Meters.format(this.position) + ", down=" + this.down + ", pressure=" + this.pressure + ", type=" + PointerTypes.name(this.type) + ", activeHover=" + this.activeHover + ", historical=" + this.historical + ", scrollDelta=" + Meters.format(this.scrollDelta) + ", scaleGestureFactor=" + this.scaleGestureFactor + ", panGestureOffset=" + Meters.format(this.panGestureOffset) + ", originalEventPosition=" + Meters.format(this.originalEventPosition) + ")";
    }

    @Override
    public int hashCode() {
        // Starts from the pointer id. Each mix call takes the running hash, 31 and the next field
        // in declaration order.
        int hash = Long.hashCode(this.pointerId);
        hash = HashUtils.mix(hash * 31, 31, this.uptime);
        hash = HashUtils.mix(hash, 31, this.positionOnScreen);
        hash = HashUtils.mix(hash, 31, this.position);
        hash = HashUtils.mix(hash, 31, this.down);
        hash = HashUtils.mix(hash, 31, this.pressure);
        hash = HashUtils.mix(hash, 31, this.type);
        hash = HashUtils.mix(hash, 31, this.activeHover);
        // The list's hash is added, and the sum is multiplied by 31 before scrollDelta is mixed
        // in.
        hash = (this.historical.hashCode() + hash) * 31;
        hash = HashUtils.mix(hash, 31, this.scrollDelta);
        hash = HashUtils.mix(hash, 31, this.scaleGestureFactor);
        hash = HashUtils.mix(hash, 31, this.panGestureOffset);
        // The last field is added without another multiplication.
        return hash + Long.hashCode(this.originalEventPosition);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PointerInputEventData)) {
            return false;
        } else {
            PointerInputEventData other = (PointerInputEventData)o;
            if (!MiscUtilsKt.isSameId(this.pointerId, other.pointerId)) {
                return false;
            } else if (this.uptime != other.uptime) {
                return false;
            } else if (!Meters.sameValue(this.positionOnScreen, other.positionOnScreen)) {
                return false;
            } else if (!Meters.sameValue(this.position, other.position)) {
                return false;
            } else if (this.down != other.down) {
                return false;
            } else if (Float.compare(this.pressure, other.pressure) != 0) {
                return false;
            } else if (this.type != other.type) {
                return false;
            } else if (this.activeHover != other.activeHover) {
                return false;
            } else if (!this.historical.equals(other.historical)) {
                return false;
            } else if (!Meters.sameValue(this.scrollDelta, other.scrollDelta)) {
                return false;
            } else if (Float.compare(this.scaleGestureFactor, other.scaleGestureFactor) != 0) {
                return false;
            } else if (!Meters.sameValue(this.panGestureOffset, other.panGestureOffset)) {
                return false;
            } else {
                return Meters.sameValue(this.originalEventPosition, other.originalEventPosition);
            }
        }
    }
}
