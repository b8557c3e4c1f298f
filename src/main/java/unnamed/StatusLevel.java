package unnamed;

/**
 * How serious a recording status message is; the log maps the levels by this order.
 */
public enum StatusLevel {
    ERROR,
    WARNING,
    INFO
}
