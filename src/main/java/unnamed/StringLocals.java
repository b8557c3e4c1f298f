/*
 * strings is the same key object as KEY, so both names read one local.
 */
package unnamed;

/**
 * The texts' composition local (ThemeKeyA) under the holder name some screens give it.
 */
public final class StringLocals extends ThemeKeyA {
    public static final LocalThemeKey strings = KEY;
}
