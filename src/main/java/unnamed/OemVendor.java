/*
 * Three vendor constants: two named device makers and OTHER.
 */
package unnamed;

public enum OemVendor {
    HUAWEI,
    XIAOMI,
    OTHER
}
