/*
 * An immutable carrier of four figures about a database file, handed on as an ItemState; nothing
 * here checks how the figures relate.
 */
package unnamed;

/**
 * What a database file holds, as the database import asks about it (ScreenContent2 2): its schema
 * version (name) and its markers (total), routes (used) and contours (available).
 */
public final class UsageSummary implements ItemState {
    public final int name;
    public final long total;
    public final long used;
    public final long available;

    public UsageSummary(int name, long total, long used, long available) {
        this.name = name;
        this.total = total;
        this.used = used;
        this.available = available;
    }
}
