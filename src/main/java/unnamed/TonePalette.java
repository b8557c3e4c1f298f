/*
 * Thirty-seven colour constants, each built once by ColorBuilder.fromLong when the class is first
 * initialised and kept as the long it returns. The class is abstract and has no other members, so
 * it is only read through these static fields. Because the numbering follows the order in which
 * the colour roles first use the tones, inserting or reordering a constant shifts every later
 * number and what the roles refer to.
 */
package unnamed;

/**
 * The tones of the material light palette that the colour roles (MetricKeys, in the roles'
 * alphabetical order) are drawn from, numbered in the order the roles first use them.
 */
public abstract class TonePalette {
    public static final long TONE_1 = ColorBuilder.fromLong(0xFFFEF7FFL);
    public static final long TONE_2 = ColorBuilder.fromLong(0xFFB3261EL);
    public static final long TONE_3 = ColorBuilder.fromLong(0xFFF9DEDCL);
    public static final long TONE_4 = ColorBuilder.fromLong(0xFFF5EFF7L);
    public static final long TONE_5 = ColorBuilder.fromLong(0xFFD0BCFFL);
    public static final long TONE_6 = ColorBuilder.fromLong(0xFF322F35L);
    public static final long TONE_7 = ColorBuilder.fromLong(0xFF1D1B20L);
    /**
     * TONE_8, TONE_10, TONE_13, TONE_17 and TONE_32 are built from the same value and so are
     * equal, yet each is a separate constant: changing one leaves the others as they are.
     */
    public static final long TONE_8 = ColorBuilder.fromLong(0xFFFFFFFFL);
    public static final long TONE_9 = ColorBuilder.fromLong(0xFF410E0BL);
    public static final long TONE_10 = ColorBuilder.fromLong(0xFFFFFFFFL);
    public static final long TONE_11 = ColorBuilder.fromLong(0xFF21005DL);
    public static final long TONE_12 = ColorBuilder.fromLong(0xFF4F378BL);
    public static final long TONE_13 = ColorBuilder.fromLong(0xFFFFFFFFL);
    public static final long TONE_14 = ColorBuilder.fromLong(0xFF1D192BL);
    public static final long TONE_15 = ColorBuilder.fromLong(0xFF4A4458L);
    public static final long TONE_16 = ColorBuilder.fromLong(0xFF49454FL);
    public static final long TONE_17 = ColorBuilder.fromLong(0xFFFFFFFFL);
    public static final long TONE_18 = ColorBuilder.fromLong(0xFF31111DL);
    public static final long TONE_19 = ColorBuilder.fromLong(0xFF633B48L);
    public static final long TONE_20 = ColorBuilder.fromLong(0xFF79747EL);
    public static final long TONE_21 = ColorBuilder.fromLong(0xFFCAC4D0L);
    public static final long TONE_22 = ColorBuilder.fromLong(0xFF6750A4L);
    public static final long TONE_23 = ColorBuilder.fromLong(0xFFEADDFFL);
    public static final long TONE_24 = ColorBuilder.fromLong(0xFF000000L);
    public static final long TONE_25 = ColorBuilder.fromLong(0xFF625B71L);
    public static final long TONE_26 = ColorBuilder.fromLong(0xFFE8DEF8L);
    public static final long TONE_27 = ColorBuilder.fromLong(0xFFCCC2DCL);
    public static final long TONE_28 = ColorBuilder.fromLong(0xFFF3EDF7L);
    public static final long TONE_29 = ColorBuilder.fromLong(0xFFECE6F0L);
    public static final long TONE_30 = ColorBuilder.fromLong(0xFFE6E0E9L);
    public static final long TONE_31 = ColorBuilder.fromLong(0xFFF7F2FAL);
    public static final long TONE_32 = ColorBuilder.fromLong(0xFFFFFFFFL);
    public static final long TONE_33 = ColorBuilder.fromLong(0xFFDED8E1L);
    public static final long TONE_34 = ColorBuilder.fromLong(0xFFE7E0ECL);
    public static final long TONE_35 = ColorBuilder.fromLong(0xFF7D5260L);
    public static final long TONE_36 = ColorBuilder.fromLong(0xFFFFD8E4L);
    public static final long TONE_37 = ColorBuilder.fromLong(0xFFEFB8C8L);
}
