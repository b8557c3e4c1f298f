/*
 * Holds the parsed parts of one sentence head as final fields that are set once.
 */
package unnamed;

/**
 * The head of an NMEA sentence as CoroutineUtils.parseDescriptor reads it: the talker (stationId,
 * e.g. "GP" of "$GPGGA", or "P" for a proprietary sentence), the sentence type after it ("GGA"),
 * the index where the fields start (prefixEnd), the index of the '*' before the checksum
 * (suffixStart, null without one) and whether that checksum matched (muted: a matching checksum
 * is shown muted; null without one). The names are those the NMEA log's label reads.
 */
public final class ParsedDescriptor {
    public final String stationId;
    public final String sentenceType;
    public final int prefixEnd;
    public final Integer suffixStart;
    public final Boolean muted;

    /**
     * The parameters say what each value is; they are stored under the label's names, so
     * fieldsStart goes to prefixEnd, checksumIndex to suffixStart and checksumValid to muted.
     */
    public ParsedDescriptor(String stationId, String sentenceType, int fieldsStart, Integer checksumIndex, Boolean checksumValid) {
        this.stationId = stationId;
        this.sentenceType = sentenceType;
        this.prefixEnd = fieldsStart;
        this.suffixStart = checksumIndex;
        this.muted = checksumValid;
    }
}
