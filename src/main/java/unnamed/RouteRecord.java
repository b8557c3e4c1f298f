/*
 * Carries one finished route as plain final fields set once in the constructor; the stop list is
 * held as given.
 */
package unnamed;

import java.util.List;

/**
 * One route of the history exchange file: the finished session's identity, times, elapsed time,
 * position correction and planned stops. Its track follows it in the file, so it carries none.
 */
public final class RouteRecord {
    public final String uuid;
    public final String routeName;
    public final long startedAt;
    public final long endedAt;
    /**
     * The elapsed time is a boxed Long, unlike the two time stamps, so a record can carry none.
     */
    public final Long elapsedMillis;
    public final ExchangeCorrection correction;
    public final List<GeoStop> stops;

    public RouteRecord(String uuid, String routeName, long startedAt, long endedAt, Long elapsedMillis,
            ExchangeCorrection correction, List<GeoStop> stops) {
        this.uuid = uuid;
        this.routeName = routeName;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.elapsedMillis = elapsedMillis;
        this.correction = correction;
        this.stops = stops;
    }
}
