/*
 * Reuses ColorDefaults under another name, and TRANSPARENT copies the inherited transparent value
 * once, when the class loads.
 */
package unnamed;

/**
 * A colour (ColorDefaults) under the name the NMEA log's label holds its talker's colour by.
 */
public final class GammaTint extends ColorDefaults {
    public static final long TRANSPARENT = transparent;

    public GammaTint(long value) {
        super(value);
    }
}
