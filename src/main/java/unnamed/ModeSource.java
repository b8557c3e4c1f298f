/*
 * Callers rely on the declaration order of the two constants.
 */
package unnamed;

/**
 * What an adaptive scheme follows. Order matters: resolveColorScheme reads the ordinal, 0 for the
 * system night flag, 1 for the sun.
 */
public enum ModeSource {
    System,
    Sun
}
