/*
 * Immutable record of one input sample, pairing a time stamp and event id with a position, a scale
 * factor and a pan offset.
 */
package unnamed;

/**
 * One historical input sample. position and panOffset hold packed points and are printed with
 * Meters.format.
 */
public final class HistoricalChange {
	public final long uptimeMillis;
	public final long position;
	public final float scaleFactor;
	public final long panOffset;
	public final long eventId;

	public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long eventId) {
		this.uptimeMillis = uptimeMillis;
		this.position = position;
		this.scaleFactor = scaleFactor;
		this.panOffset = panOffset;
		this.eventId = eventId;
	}

	public final String toString() {
		String positionText = Meters.format(this.position);
		String panOffsetText = Meters.format(this.panOffset);
		// The text shows uptime, position, scale factor and pan offset; eventId is left out.
		return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + positionText + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + panOffsetText + ")";
	}
}
