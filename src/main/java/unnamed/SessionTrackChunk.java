/*
 * An immutable value record for one chunk of a session's stored track. It holds the session it
 * belongs to, the chunk's place in order, a point count, a time span, a latitude and longitude
 * bounding box, and a byte payload. equals and hashCode cover all ten fields. hashCode and
 * toString read the payload's contents through Arrays.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class SessionTrackChunk {
    public final long sessionId;
    public final int chunkIndex;
    public final int pointCount;
    public final long startTimestampMillis;
    public final long endTimestampMillis;
    public final double minLatitudeDeg;
    public final double maxLatitudeDeg;
    public final double minLongitudeDeg;
    public final double maxLongitudeDeg;
    /**
     * The chunk's byte payload; it is never null.
     */
    public final byte[] blob;

    public SessionTrackChunk(long sessionId, int chunkIndex, int pointCount, long startTimestampMillis, long endTimestampMillis, double minLatitudeDeg, double maxLatitudeDeg, double minLongitudeDeg, double maxLongitudeDeg, byte[] blob) {
        // A null blob fails here with a NullPointerException, so every instance holds an array.
        // The array is stored rather than copied, so later writes to it are visible through this
        // object.
        blob.getClass();
        this.sessionId = sessionId;
        this.chunkIndex = chunkIndex;
        this.pointCount = pointCount;
        this.startTimestampMillis = startTimestampMillis;
        this.endTimestampMillis = endTimestampMillis;
        this.minLatitudeDeg = minLatitudeDeg;
        this.maxLatitudeDeg = maxLatitudeDeg;
        this.minLongitudeDeg = minLongitudeDeg;
        this.maxLongitudeDeg = maxLongitudeDeg;
        this.blob = blob;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof SessionTrackChunk)) {
            return false;
        }
        // Fields are compared in declaration order, and the comparison stops at the first
        // difference.
        if(this.sessionId != ((SessionTrackChunk)object).sessionId) {
            return false;
        }
        if(this.chunkIndex != ((SessionTrackChunk)object).chunkIndex) {
            return false;
        }
        if(this.pointCount != ((SessionTrackChunk)object).pointCount) {
            return false;
        }
        if(this.startTimestampMillis != ((SessionTrackChunk)object).startTimestampMillis) {
            return false;
        }
        if(this.endTimestampMillis != ((SessionTrackChunk)object).endTimestampMillis) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        if(Double.compare(this.minLatitudeDeg, ((SessionTrackChunk)object).minLatitudeDeg) != 0) {
            return false;
        }
        if(Double.compare(this.maxLatitudeDeg, ((SessionTrackChunk)object).maxLatitudeDeg) != 0) {
            return false;
        }
        if(Double.compare(this.minLongitudeDeg, ((SessionTrackChunk)object).minLongitudeDeg) != 0) {
            return false;
        }
        if(Double.compare(this.maxLongitudeDeg, ((SessionTrackChunk)object).maxLongitudeDeg) != 0) {
            return false;
        }
        return UiUtils.areEqual(this.blob, ((SessionTrackChunk)object).blob);
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with sessionId's hash times 31 and folded with each later field
        // through HashUtils.mix using factor 31, in declaration order. For example, sessionId 5
        // seeds 155.
        int v = HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(Long.hashCode(this.sessionId) * 31, 31, this.chunkIndex), 31, this.pointCount), 31, this.startTimestampMillis), 31, this.endTimestampMillis);
        int v1 = HashUtils.mix(v, 31, this.minLatitudeDeg);
        v1 = HashUtils.mix(v1, 31, this.maxLatitudeDeg);
        v1 = HashUtils.mix(v1, 31, this.minLongitudeDeg);
        // The blob's content hash is added last, with no multiplier.
        return Arrays.hashCode(this.blob) + HashUtils.mix(v1, 31, this.maxLongitudeDeg);
    }

    @Override
    public final String toString() {
        // The label reads SessionTrackChunkEntity rather than the class name. The blob's bytes are
        // listed in full, so a large payload gives a long string.
        String blobText = Arrays.toString(this.blob);
        StringBuilder stringBuilder0 = new StringBuilder("SessionTrackChunkEntity(sessionId=");
        stringBuilder0.append(this.sessionId);
        stringBuilder0.append(", chunkIndex=");
        stringBuilder0.append(this.chunkIndex);
        stringBuilder0.append(", pointCount=");
        stringBuilder0.append(this.pointCount);
        stringBuilder0.append(", startTimestampMillis=");
        stringBuilder0.append(this.startTimestampMillis);
        stringBuilder0.append(", endTimestampMillis=");
        stringBuilder0.append(this.endTimestampMillis);
        stringBuilder0.append(", minLatitudeDeg=");
        stringBuilder0.append(this.minLatitudeDeg);
        stringBuilder0.append(", maxLatitudeDeg=");
        stringBuilder0.append(this.maxLatitudeDeg);
        stringBuilder0.append(", minLongitudeDeg=");
        stringBuilder0.append(this.minLongitudeDeg);
        stringBuilder0.append(", maxLongitudeDeg=");
        stringBuilder0.append(this.maxLongitudeDeg);
        stringBuilder0.append(", blob=");
        return StringConcat.concat(stringBuilder0, blobText, ")");
    }
}
