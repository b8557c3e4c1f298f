package unnamed;

/**
 * How the interface writes dates and times (LocalDateFormat) under the name the compiled session
 * list types it by.
 */
public interface vz {
}
