/*
 * Static aliases that give the light scheme's colour roles their names, each one copied from a
 * numbered MetricKeys constant when the class initialises. ColorSchemes.lightScheme reads every
 * role here except the surface tint, for which it reuses primary. The key numbers do not follow
 * the role order, so each mapping has to be checked by name, not by position. A key that maps to
 * the wrong role still compiles and only shows up as a miscoloured surface.
 */
package unnamed;

/**
 * The material light scheme's colour roles, which ThemedContainer builds the light scheme from: the
 * first commit's MetricKeys, by role name.
 */
public abstract class ColorTokens {
    /**
     * Each role is a separate alias. Pointing two roles at one key makes them share a colour, and
     * changing a key's value changes every role that uses it.
     */
    public static final long primary = MetricKeys.KEY_26;
    public static final long onPrimary = MetricKeys.KEY_10;
    public static final long primaryContainer = MetricKeys.KEY_27;
    public static final long onPrimaryContainer = MetricKeys.KEY_11;
    public static final long inversePrimary = MetricKeys.KEY_5;
    public static final long secondary = MetricKeys.KEY_31;
    public static final long onSecondary = MetricKeys.KEY_14;
    public static final long secondaryContainer = MetricKeys.KEY_32;
    public static final long onSecondaryContainer = MetricKeys.KEY_15;
    public static final long tertiary = MetricKeys.KEY_44;
    public static final long onTertiary = MetricKeys.KEY_20;
    public static final long tertiaryContainer = MetricKeys.KEY_45;
    public static final long onTertiaryContainer = MetricKeys.KEY_21;
    public static final long background = MetricKeys.KEY_1;
    public static final long onBackground = MetricKeys.KEY_7;
    public static final long surface = MetricKeys.KEY_35;
    public static final long onSurface = MetricKeys.KEY_18;
    public static final long surfaceVariant = MetricKeys.KEY_43;
    public static final long onSurfaceVariant = MetricKeys.KEY_19;
    /**
     * The inverse roles use keys 6 and 4, the reverse of their field order here. This is why the
     * mappings cannot be reordered to follow the key numbers.
     */
    public static final long inverseSurface = MetricKeys.KEY_6;
    public static final long inverseOnSurface = MetricKeys.KEY_4;
    public static final long error = MetricKeys.KEY_2;
    public static final long onError = MetricKeys.KEY_8;
    public static final long errorContainer = MetricKeys.KEY_3;
    public static final long onErrorContainer = MetricKeys.KEY_9;
    public static final long outline = MetricKeys.KEY_24;
    public static final long outlineVariant = MetricKeys.KEY_25;
    public static final long scrim = MetricKeys.KEY_30;
    public static final long surfaceBright = MetricKeys.KEY_36;
    public static final long surfaceContainer = MetricKeys.KEY_37;
    public static final long surfaceContainerHigh = MetricKeys.KEY_38;
    public static final long surfaceContainerHighest = MetricKeys.KEY_39;
    public static final long surfaceContainerLow = MetricKeys.KEY_40;
    public static final long surfaceContainerLowest = MetricKeys.KEY_41;
    public static final long surfaceDim = MetricKeys.KEY_42;
    public static final long primaryFixed = MetricKeys.KEY_28;
    public static final long primaryFixedDim = MetricKeys.KEY_29;
    public static final long onPrimaryFixed = MetricKeys.KEY_12;
    public static final long onPrimaryFixedVariant = MetricKeys.KEY_13;
    public static final long secondaryFixed = MetricKeys.KEY_33;
    public static final long secondaryFixedDim = MetricKeys.KEY_34;
    public static final long onSecondaryFixed = MetricKeys.KEY_16;
    public static final long onSecondaryFixedVariant = MetricKeys.KEY_17;
    public static final long tertiaryFixed = MetricKeys.KEY_46;
    public static final long tertiaryFixedDim = MetricKeys.KEY_47;
    public static final long onTertiaryFixed = MetricKeys.KEY_22;
    /**
     * The last colour alias. The text size defined below it is a TextUnits value, not a colour,
     * even though it is also stored as a long.
     */
    public static final long onTertiaryFixedVariant = MetricKeys.KEY_23;
    /**
     * The plain label's text size (LabelledAction's default kind hands it to Text as the font
     * size): the body text's 14 sp.
     */
    public static final long defaultValue = TextUnits.sp(14);
}
