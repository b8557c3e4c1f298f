/*
 * A mutable builder that yields a RouteRecord once id, start and end are all set, and null
 * otherwise. Title, parentId, correction and entries are passed through as they are, including
 * null.
 */
package unnamed;

import java.util.List;

public final class ProfileBuilder {
    public String id;
    public String title;
    public Long start;
    public Long end;
    public Long parentId;
    public ExchangeCorrection correction;
    public List entries;

    public final RouteRecord build() {
        String str = this.id;
        RouteRecord routeRecord = null;
        if (str == null) {
            return null;
        }
        Long startValue = this.start;
        // start and end are unboxed to long, so both must be non-null before the record is built.
        if (startValue != null) {
            long longValue = startValue.longValue();
            Long endValue = this.end;
            if (endValue != null) {
                long longValue2 = endValue.longValue();
                routeRecord = new RouteRecord(str, this.title, longValue, longValue2, this.parentId, this.correction, this.entries);
            }
        }
        return routeRecord;
    }
}
