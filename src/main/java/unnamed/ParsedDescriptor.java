package unnamed;

/**
 * The head of an NMEA sentence as CoroutineUtils.parseDescriptor reads it: the talker (stationId,
 * e.g. "GP" of "$GPGGA", or "P" for a proprietary sentence), the sentence type after it ("GGA"),
 * the index where the fields start, the index of the '*' before the checksum (null without one)
 * and whether that checksum matched (null without one).
 */
public final class ParsedDescriptor {
    public final String stationId;
    public final String sentenceType;
    public final int fieldsStart;
    public final Integer checksumIndex;
    public final Boolean checksumValid;

    public ParsedDescriptor(String stationId, String sentenceType, int fieldsStart, Integer checksumIndex, Boolean checksumValid) {
        this.stationId = stationId;
        this.sentenceType = sentenceType;
        this.fieldsStart = fieldsStart;
        this.checksumIndex = checksumIndex;
        this.checksumValid = checksumValid;
    }
}
