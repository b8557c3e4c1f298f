/*
 * Declares three severity levels, ERROR, WARNING and INFO, in that order.
 */
package unnamed;

public enum Severity {
    ERROR,
    WARNING,
    INFO
}
