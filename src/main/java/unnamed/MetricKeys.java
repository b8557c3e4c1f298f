/*
 * Holds 47 long constants, all filled at class initialization from TonePalette. Thirty-seven keys
 * copy a distinct tone, TONE_1 through TONE_37 in order. The other ten reuse a key assigned
 * earlier, so several keys share one value. The class is abstract and declares nothing but these
 * constants and their initializer.
 */
package unnamed;

public abstract class MetricKeys {
    public static final long KEY_1;
    public static final long KEY_2;
    public static final long KEY_3;
    public static final long KEY_4;
    public static final long KEY_5;
    public static final long KEY_6;
    public static final long KEY_7;
    public static final long KEY_8;
    public static final long KEY_9;
    public static final long KEY_10;
    public static final long KEY_11;
    public static final long KEY_12;
    public static final long KEY_13;
    public static final long KEY_14;
    public static final long KEY_15;
    public static final long KEY_16;
    public static final long KEY_17;
    public static final long KEY_18;
    public static final long KEY_19;
    public static final long KEY_20;
    public static final long KEY_21;
    public static final long KEY_22;
    public static final long KEY_23;
    public static final long KEY_24;
    public static final long KEY_25;
    public static final long KEY_26;
    public static final long KEY_27;
    public static final long KEY_28;
    public static final long KEY_29;
    public static final long KEY_30;
    public static final long KEY_31;
    public static final long KEY_32;
    public static final long KEY_33;
    public static final long KEY_34;
    public static final long KEY_35;
    public static final long KEY_36;
    public static final long KEY_37;
    public static final long KEY_38;
    public static final long KEY_39;
    public static final long KEY_40;
    public static final long KEY_41;
    public static final long KEY_42;
    public static final long KEY_43;
    public static final long KEY_44;
    public static final long KEY_45;
    public static final long KEY_46;
    public static final long KEY_47;

    static {
        // Each alias reads a key assigned above it. Java rejects reading a blank static final
        // before its assignment, so an alias must stay below its source.
        KEY_1 = TonePalette.TONE_1;
        KEY_2 = TonePalette.TONE_2;
        KEY_3 = TonePalette.TONE_3;
        KEY_4 = TonePalette.TONE_4;
        KEY_5 = TonePalette.TONE_5;
        KEY_6 = TonePalette.TONE_6;
        KEY_7 = TonePalette.TONE_7;
        KEY_8 = TonePalette.TONE_8;
        KEY_9 = TonePalette.TONE_9;
        KEY_10 = TonePalette.TONE_10;
        KEY_11 = TonePalette.TONE_11;
        // KEY_12 equals KEY_11. The same pattern gives KEY_16 = KEY_15, KEY_22 = KEY_21, KEY_28 =
        // KEY_27, KEY_33 = KEY_32 and KEY_46 = KEY_45.
        KEY_12 = KEY_11;
        KEY_13 = TonePalette.TONE_12;
        KEY_14 = TonePalette.TONE_13;
        KEY_15 = TonePalette.TONE_14;
        KEY_16 = KEY_15;
        KEY_17 = TonePalette.TONE_15;
        // KEY_18 reuses the earlier KEY_7 instead of a new tone, so changing TONE_7 changes both.
        KEY_18 = KEY_7;
        KEY_19 = TonePalette.TONE_16;
        KEY_20 = TonePalette.TONE_17;
        KEY_21 = TonePalette.TONE_18;
        KEY_22 = KEY_21;
        KEY_23 = TonePalette.TONE_19;
        KEY_24 = TonePalette.TONE_20;
        KEY_25 = TonePalette.TONE_21;
        KEY_26 = TonePalette.TONE_22;
        KEY_27 = TonePalette.TONE_23;
        KEY_28 = KEY_27;
        // KEY_29 reuses KEY_5 and moves with TONE_5.
        KEY_29 = KEY_5;
        KEY_30 = TonePalette.TONE_24;
        KEY_31 = TonePalette.TONE_25;
        KEY_32 = TonePalette.TONE_26;
        KEY_33 = KEY_32;
        KEY_34 = TonePalette.TONE_27;
        // KEY_35 and KEY_36 both end up equal to KEY_1, through the chain KEY_36 = KEY_35 = KEY_1.
        KEY_35 = KEY_1;
        KEY_36 = KEY_35;
        KEY_37 = TonePalette.TONE_28;
        KEY_38 = TonePalette.TONE_29;
        KEY_39 = TonePalette.TONE_30;
        KEY_40 = TonePalette.TONE_31;
        KEY_41 = TonePalette.TONE_32;
        KEY_42 = TonePalette.TONE_33;
        KEY_43 = TonePalette.TONE_34;
        KEY_44 = TonePalette.TONE_35;
        KEY_45 = TonePalette.TONE_36;
        KEY_46 = KEY_45;
        KEY_47 = TonePalette.TONE_37;
    }
}
