/*
 * Thirty shared two-argument functions, one per index, each replacing a single colour in a
 * StateHolder4. invoke casts its first argument to StateHolder4 and its second to ColorDefaults,
 * reads the colour's value, and rebuilds the state through StateHolder4.copy with one nested group
 * reopened. Indices 0 to 4 reopen the controls colours, 5 to 7 the effect colours, 8 to 24 the map
 * colours, and 25 onward the radar colours. Every nested copy follows the same mask rule, where a
 * set bit keeps the old field and a clear bit takes the passed one. Each case clears a single bit
 * at both the outer and the inner level.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ControlSetter implements Function2 {
    /**
     * Shared instances whose name number equals the index, so controlSlot7 runs case 7. The public
     * constructor can still build any other index, and such an index falls to the default case.
     */
    public static final ControlSetter controlSlot0 = new ControlSetter(0);
    public static final ControlSetter controlSlot1 = new ControlSetter(1);
    public static final ControlSetter controlSlot2 = new ControlSetter(2);
    public static final ControlSetter controlSlot3 = new ControlSetter(3);
    public static final ControlSetter controlSlot4 = new ControlSetter(4);
    public static final ControlSetter controlSlot5 = new ControlSetter(5);
    public static final ControlSetter controlSlot6 = new ControlSetter(6);
    public static final ControlSetter controlSlot7 = new ControlSetter(7);
    public static final ControlSetter controlSlot8 = new ControlSetter(8);
    public static final ControlSetter controlSlot9 = new ControlSetter(9);
    public static final ControlSetter controlSlot10 = new ControlSetter(10);
    public static final ControlSetter controlSlot11 = new ControlSetter(11);
    public static final ControlSetter controlSlot12 = new ControlSetter(12);
    public static final ControlSetter controlSlot13 = new ControlSetter(13);
    public static final ControlSetter controlSlot14 = new ControlSetter(14);
    public static final ControlSetter controlSlot15 = new ControlSetter(15);
    public static final ControlSetter controlSlot16 = new ControlSetter(16);
    public static final ControlSetter controlSlot17 = new ControlSetter(17);
    public static final ControlSetter controlSlot18 = new ControlSetter(18);
    public static final ControlSetter controlSlot19 = new ControlSetter(19);
    public static final ControlSetter controlSlot20 = new ControlSetter(20);
    public static final ControlSetter controlSlot21 = new ControlSetter(21);
    public static final ControlSetter controlSlot22 = new ControlSetter(22);
    public static final ControlSetter controlSlot23 = new ControlSetter(23);
    public static final ControlSetter controlSlot24 = new ControlSetter(24);
    public static final ControlSetter controlSlot25 = new ControlSetter(25);
    public static final ControlSetter controlSlot26 = new ControlSetter(26);
    public static final ControlSetter controlSlot27 = new ControlSetter(27);
    public static final ControlSetter controlSlot28 = new ControlSetter(28);
    public static final ControlSetter controlSlot29 = new ControlSetter(29);
    /**
     * Selects the case in invoke and is fixed at construction.
     */
    public final int index;

    public ControlSetter(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object state, Object color) {
        // A state that is not a StateHolder4, or a colour that is not a ColorDefaults, fails with
        // ClassCastException at the cast in the chosen case.
        switch (this.index) {
            case 0:
                // Outer mask 1007 is 1023 - 16, so only bit 4, the controls slot, takes a new
                // value; the nulls fill slots whose bits stay set. Inner mask 255 keeps ruler
                // through legend and frees bit 8, so fitTrack receives the colour.
                return StateHolder4.copy((StateHolder4) state, null, null, null, null, ControlColors.copy(((StateHolder4) state).controls, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ((ColorDefaults) color).value, 255), null, null, null, null, null, 1007);
            case 1:
                // 510 = 511 - 1 frees bit 0, ruler.
                return StateHolder4.copy((StateHolder4) state, null, null, null, null, ControlColors.copy(((StateHolder4) state).controls, ((ColorDefaults) color).value, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 510), null, null, null, null, null, 1007);
            case 2:
                // 509 = 511 - 2 frees bit 1, recenter.
                return StateHolder4.copy((StateHolder4) state, null, null, null, null, ControlColors.copy(((StateHolder4) state).controls, 0L, ((ColorDefaults) color).value, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 509), null, null, null, null, null, 1007);
            case 3:
                // 507 = 511 - 4 frees bit 2, markers.
                return StateHolder4.copy((StateHolder4) state, null, null, null, null, ControlColors.copy(((StateHolder4) state).controls, 0L, 0L, ((ColorDefaults) color).value, 0L, 0L, 0L, 0L, 0L, 0L, 507), null, null, null, null, null, 1007);
            case 4:
                // 503 = 511 - 8 frees bit 3, addMarker. None of cases 0 to 4 frees bits 4 to 7, so
                // radar, sun, elevation and legend in ControlColors are never changed here.
                return StateHolder4.copy((StateHolder4) state, null, null, null, null, ControlColors.copy(((StateHolder4) state).controls, 0L, 0L, 0L, ((ColorDefaults) color).value, 0L, 0L, 0L, 0L, 0L, 503), null, null, null, null, null, 1007);
            // Cases 5 to 7 rebuild the effect colours. EffectColors mask 254 frees bit 0, 253 bit 1 and 247 bit 3;
            // bit 2 and the float fields stay kept. The outer mask 511 frees only bit 9, the effect
            // slot.
            case 5:
                // The colour goes in the first long; the zeros in the other positions are ignored
                // because their bits stay set.
                return StateHolder4.copy((StateHolder4) state, null, null, null, null, null, null, null, null, null, EffectColors.copy(((StateHolder4) state).effect, ((ColorDefaults) color).value, 0L, 0.0f, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 254), 511);
            case 6:
                // The colour goes in the second long, bit 1.
                return StateHolder4.copy((StateHolder4) state, null, null, null, null, null, null, null, null, null, EffectColors.copy(((StateHolder4) state).effect, 0L, ((ColorDefaults) color).value, 0.0f, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 253), 511);
            case 7:
                // The colour goes in the fourth position, the long after the first float, matching
                // bit 3.
                return StateHolder4.copy((StateHolder4) state, null, null, null, null, null, null, null, null, null, EffectColors.copy(((StateHolder4) state).effect, 0L, 0L, 0.0f, ((ColorDefaults) color).value, 0.0f, 0.0f, 0.0f, 0.0f, 247), 511);
            // Cases 8 to 24 change one long of MapColors. 4194303 is 2^22 - 1, all 22 fields
            // kept, and each mask clears one bit: 4194287 = 4194303 - 16 frees field 4. The order
            // is not monotonic: case 18 frees field 0 and cases 22 to 24 fields 1 to 3. Outer mask
            // 1015 = 1023 - 8 opens the map slot.
            case 8:
                // The colour is the fifth long, index 4. The 17 longs take bits 0 to 16 and the
                // five floats take bits 17 to 21; across cases 8 to 24 every long bit is freed
                // once and no float bit is freed.
                return StateHolder4.copy((StateHolder4) state, null, null, null, MapColors.copy(((StateHolder4) state).map, 0L, 0L, 0L, 0L, ((ColorDefaults) color).value, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 4194287), null, null, null, null, null, null, 1015);
            case 9:
                // 4194303 - 32 frees bit 5.
                return StateHolder4.copy((StateHolder4) state, null, null, null, MapColors.copy(((StateHolder4) state).map, 0L, 0L, 0L, 0L, 0L, ((ColorDefaults) color).value, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 4194271), null, null, null, null, null, null, 1015);
            case 10:
                // Minus 64 frees bit 6.
                return StateHolder4.copy((StateHolder4) state, null, null, null, MapColors.copy(((StateHolder4) state).map, 0L, 0L, 0L, 0L, 0L, 0L, ((ColorDefaults) color).value, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 4194239), null, null, null, null, null, null, 1015);
            case 11:
                // Minus 128 frees bit 7.
                return StateHolder4.copy((StateHolder4) state, null, null, null, MapColors.copy(((StateHolder4) state).map, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ((ColorDefaults) color).value, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 4194175), null, null, null, null, null, null, 1015);
            case 12:
                // Minus 256 frees bit 8.
                return StateHolder4.copy((StateHolder4) state, null, null, null, MapColors.copy(((StateHolder4) state).map, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ((ColorDefaults) color).value, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 4194047), null, null, null, null, null, null, 1015);
            case 13:
                // Minus 512 frees bit 9.
                return StateHolder4.copy((StateHolder4) state, null, null, null, MapColors.copy(((StateHolder4) state).map, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ((ColorDefaults) color).value, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 4193791), null, null, null, null, null, null, 1015);
            case 14:
                // Minus 1024 frees bit 10.
                return StateHolder4.copy((StateHolder4) state, null, null, null, MapColors.copy(((StateHolder4) state).map, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ((ColorDefaults) color).value, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 4193279), null, null, null, null, null, null, 1015);
            case 15:
                // Minus 2048 frees bit 11.
                return StateHolder4.copy((StateHolder4) state, null, null, null, MapColors.copy(((StateHolder4) state).map, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ((ColorDefaults) color).value, 0L, 0L, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 4192255), null, null, null, null, null, null, 1015);
            case 16:
                // Minus 4096 frees bit 12.
                return StateHolder4.copy((StateHolder4) state, null, null, null, MapColors.copy(((StateHolder4) state).map, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ((ColorDefaults) color).value, 0L, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 4190207), null, null, null, null, null, null, 1015);
            case 17:
                // Minus 8192 frees bit 13.
                return StateHolder4.copy((StateHolder4) state, null, null, null, MapColors.copy(((StateHolder4) state).map, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ((ColorDefaults) color).value, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 4186111), null, null, null, null, null, null, 1015);
            case 18:
                // 4194302 = 4194303 - 1 frees the first long, bit 0.
                return StateHolder4.copy((StateHolder4) state, null, null, null, MapColors.copy(((StateHolder4) state).map, ((ColorDefaults) color).value, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 4194302), null, null, null, null, null, null, 1015);
            case 19:
                // Minus 16384 frees bit 14, with the colour in the fifteenth long.
                return StateHolder4.copy((StateHolder4) state, null, null, null, MapColors.copy(((StateHolder4) state).map, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ((ColorDefaults) color).value, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 4177919), null, null, null, null, null, null, 1015);
            case 20:
                // Minus 32768 frees bit 15.
                return StateHolder4.copy((StateHolder4) state, null, null, null, MapColors.copy(((StateHolder4) state).map, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ((ColorDefaults) color).value, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 4161535), null, null, null, null, null, null, 1015);
            case 21:
                // Minus 65536 frees bit 16, the last long.
                return StateHolder4.copy((StateHolder4) state, null, null, null, MapColors.copy(((StateHolder4) state).map, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ((ColorDefaults) color).value, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 4128767), null, null, null, null, null, null, 1015);
            case 22:
                // Minus 2 frees bit 1, the second long.
                return StateHolder4.copy((StateHolder4) state, null, null, null, MapColors.copy(((StateHolder4) state).map, 0L, ((ColorDefaults) color).value, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 4194301), null, null, null, null, null, null, 1015);
            case 23:
                // Minus 4 frees bit 2.
                return StateHolder4.copy((StateHolder4) state, null, null, null, MapColors.copy(((StateHolder4) state).map, 0L, 0L, ((ColorDefaults) color).value, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 4194299), null, null, null, null, null, null, 1015);
            case 24:
                // Minus 8 frees bit 3, completing the first four longs that case 18 began.
                return StateHolder4.copy((StateHolder4) state, null, null, null, MapColors.copy(((StateHolder4) state).map, 0L, 0L, 0L, ((ColorDefaults) color).value, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 4194295), null, null, null, null, null, null, 1015);
            // Cases 25 and up rebuild the radar colours. 1073741823 is 2^30 - 1, and each mask clears
            // one bit: 1073741807 frees bit 4, 1073739775 frees bit 11. Outer mask 959 = 1023 - 64
            // opens that slot.
            case 25:
                // StateFactory.create takes 30 values, with floats at indices 3, 7 and 25 and
                // longs elsewhere; the colour goes to index 4, the first long after the float at
                // 3.
                return StateHolder4.copy((StateHolder4) state, null, null, null, null, null, null, StateFactory.create(((StateHolder4) state).radar, 0L, 0L, 0L, 0.0f, ((ColorDefaults) color).value, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1073741807), null, null, null, 959);
            case 26:
                // Index 5, mask minus 32.
                return StateHolder4.copy((StateHolder4) state, null, null, null, null, null, null, StateFactory.create(((StateHolder4) state).radar, 0L, 0L, 0L, 0.0f, 0L, ((ColorDefaults) color).value, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1073741791), null, null, null, 959);
            case 27:
                // Index 6, mask minus 64.
                return StateHolder4.copy((StateHolder4) state, null, null, null, null, null, null, StateFactory.create(((StateHolder4) state).radar, 0L, 0L, 0L, 0.0f, 0L, 0L, ((ColorDefaults) color).value, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1073741759), null, null, null, 959);
            case 28:
                // Index 10, after the float at 7 and the longs at 8 and 9; 1073740799 = 1073741823
                // - 1024.
                return StateHolder4.copy((StateHolder4) state, null, null, null, null, null, null, StateFactory.create(((StateHolder4) state).radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, ((ColorDefaults) color).value, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1073740799), null, null, null, 959);
            default:
                // Reached by index 29 and by any index outside 0 to 28; the colour goes to index
                // 11.
                return StateHolder4.copy((StateHolder4) state, null, null, null, null, null, null, StateFactory.create(((StateHolder4) state).radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, ((ColorDefaults) color).value, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1073739775), null, null, null, 959);
        }
    }
}
