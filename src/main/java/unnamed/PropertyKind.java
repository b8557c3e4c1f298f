/*
 * Three constants with no fields; the kind alone tells how the stored value is read.
 */
package unnamed;

/**
 * What a palette property holds, in the order the override loop switches on: a colour (stored as
 * a Long), a plain float (an alpha or a factor) or a dp value (stored as a Float).
 */
public enum PropertyKind {
    COLOR,
    FLOAT,
    DP
}
