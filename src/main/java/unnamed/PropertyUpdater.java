/*
 * Provides thirty shared Function2 instances, one per opcode, that each take a StateHolder4 and a
 * color and return a new holder with one color slot changed. invoke casts its two arguments,
 * rebuilds one nested part of the holder (the radar through StateFactory.create, the ruler through
 * RulerColors.copy, or the status through StatusColors.copy) and passes that part into a holder
 * copy. Both calls end in a bit mask in which only the bit of the replaced argument is cleared, so
 * every other slot keeps the holder's current value. Opcodes 0 to 21 edit radar slots, 22 to 26
 * ruler slots, and the rest status slots.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PropertyUpdater implements Function2 {
    /**
     * An instance holds nothing but its opcode, so these constants can be shared; OP_n is built
     * with opcode n.
     */
    public static final PropertyUpdater OP_0 = new PropertyUpdater(0);
    public static final PropertyUpdater OP_1 = new PropertyUpdater(1);
    public static final PropertyUpdater OP_2 = new PropertyUpdater(2);
    public static final PropertyUpdater OP_3 = new PropertyUpdater(3);
    public static final PropertyUpdater OP_4 = new PropertyUpdater(4);
    public static final PropertyUpdater OP_5 = new PropertyUpdater(5);
    public static final PropertyUpdater OP_6 = new PropertyUpdater(6);
    public static final PropertyUpdater OP_7 = new PropertyUpdater(7);
    public static final PropertyUpdater OP_8 = new PropertyUpdater(8);
    public static final PropertyUpdater OP_9 = new PropertyUpdater(9);
    public static final PropertyUpdater OP_10 = new PropertyUpdater(10);
    public static final PropertyUpdater OP_11 = new PropertyUpdater(11);
    public static final PropertyUpdater OP_12 = new PropertyUpdater(12);
    public static final PropertyUpdater OP_13 = new PropertyUpdater(13);
    public static final PropertyUpdater OP_14 = new PropertyUpdater(14);
    public static final PropertyUpdater OP_15 = new PropertyUpdater(15);
    public static final PropertyUpdater OP_16 = new PropertyUpdater(16);
    public static final PropertyUpdater OP_17 = new PropertyUpdater(17);
    public static final PropertyUpdater OP_18 = new PropertyUpdater(18);
    public static final PropertyUpdater OP_19 = new PropertyUpdater(19);
    public static final PropertyUpdater OP_20 = new PropertyUpdater(20);
    public static final PropertyUpdater OP_21 = new PropertyUpdater(21);
    public static final PropertyUpdater OP_22 = new PropertyUpdater(22);
    public static final PropertyUpdater OP_23 = new PropertyUpdater(23);
    public static final PropertyUpdater OP_24 = new PropertyUpdater(24);
    public static final PropertyUpdater OP_25 = new PropertyUpdater(25);
    public static final PropertyUpdater OP_26 = new PropertyUpdater(26);
    public static final PropertyUpdater OP_27 = new PropertyUpdater(27);
    public static final PropertyUpdater OP_28 = new PropertyUpdater(28);
    public static final PropertyUpdater OP_29 = new PropertyUpdater(29);

    /**
     * Chooses the branch in invoke; any value the switch does not list, which includes 29,
     * negatives and anything above 29, takes the default branch.
     */
    public final int opcode;

    public PropertyUpdater(int opcode) {
        this.opcode = opcode;
    }

    // Each opcode replaces one color slot of the holder with the given color.
    @Override
    public final Object invoke(Object receiver, Object input) {
        switch (this.opcode) {
            // The holder mask 959 is 1023 minus 64, so only bit 6 is clear and only the seventh
            // argument, the rebuilt radar, is applied; the nine null arguments keep their bits set
            // and are ignored.
            case 0: {
                // In every branch the casts throw ClassCastException if the receiver is not a
                // StateHolder4 or the input is not a ColorDefaults.
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                // getClass throws NullPointerException on a null holder before holder.radar is
                // read.
                holder.getClass();
                // In the trailing mask each cleared bit marks an argument that is passed
                // explicitly; set bits keep the holder's current value. 1073737727 clears only bit
                // 12, so only the thirteenth long after holder.radar is replaced with value.
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, value, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1073737727), null, null, null, 959);
            }
            // 1073733631 is 1073741823 (bits 0 to 29 set) minus 8192, so only bit 13 is clear and
            // value replaces the fourteenth argument after holder.radar.
            case 1: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, value, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1073733631), null, null, null, 959);
            }
            // 1073725439 is 1073741823 minus 16384, clearing bit 14 to match value in the
            // fifteenth position.
            case 2: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, value, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1073725439), null, null, null, 959);
            }
            // 1073709055 is 1073741823 minus 32768, clearing bit 15 for value in the sixteenth
            // position.
            case 3: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, value, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1073709055), null, null, null, 959);
            }
            // 1073741822 clears only bit 0, so value replaces the first argument after
            // holder.radar.
            case 4: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, value, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1073741822), null, null, null, 959);
            }
            // 1073676287 is 1073741823 minus 65536, clearing bit 16 to match value in the
            // seventeenth position.
            case 5: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, value, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1073676287), null, null, null, 959);
            }
            // 1073610751 clears bit 17 (1073741823 minus 131072), the eighteenth position, where
            // value sits.
            case 6: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, value, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1073610751), null, null, null, 959);
            }
            // 1073479679 clears bit 18 (1073741823 minus 262144), matching value as the nineteenth
            // argument.
            case 7: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, value,
                        0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1073479679), null, null, null, 959);
            }
            // 1073217535 clears bit 19 (1073741823 minus 524288); value is the twentieth argument,
            // the first on the continuation line.
            case 8: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        value, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1073217535), null, null, null, 959);
            }
            // 1073741567 is 1073741823 minus 256, clearing bit 8, the position just after the
            // second float, where value sits.
            case 9: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, value, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1073741567), null, null, null, 959);
            }
            // 1073741311 clears bit 9 (1073741823 minus 512), the tenth argument.
            case 10: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, value, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1073741311), null, null, null, 959);
            }
            // 1072693247 clears bit 20 (1073741823 minus 1048576), the twenty-first argument.
            case 11: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, value, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1072693247), null, null, null, 959);
            }
            // 1071644671 clears bit 21 (1073741823 minus 2097152), the twenty-second argument.
            case 12: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, value, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1071644671), null, null, null, 959);
            }
            // 1069547519 clears bit 22 (1073741823 minus 4194304), the twenty-third argument.
            case 13: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, value, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1069547519), null, null, null, 959);
            }
            // 1065353215 clears bit 23 (1073741823 minus 8388608), the twenty-fourth argument.
            case 14: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, value, 0L, 0.0f, 0L, 0L, 0L, 0L, 1065353215), null, null, null, 959);
            }
            // 1073741821 clears only bit 1, so value replaces the second argument.
            case 15: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, value, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1073741821), null, null, null, 959);
            }
            // 1056964607 clears bit 24 (1073741823 minus 16777216), the position just before the
            // third float.
            case 16: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, value, 0.0f, 0L, 0L, 0L, 0L, 1056964607), null, null, null, 959);
            }
            // 1006632959 clears bit 26 (1073741823 minus 67108864); bit 25, the float before
            // value, stays set, so that float keeps the holder's value.
            case 17: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0.0f, value, 0L, 0L, 0L, 1006632959), null, null, null, 959);
            }
            // 939524095 clears bit 27 (1073741823 minus 134217728), the twenty-eighth argument.
            case 18: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, value, 0L, 0L, 939524095), null, null, null, 959);
            }
            // 805306367 clears bit 28 (1073741823 minus 268435456), the twenty-ninth argument.
            case 19: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, value, 0L, 805306367), null, null, null, 959);
            }
            // 536870911 is 2 to the 29 minus 1, so bits 0 to 28 stay set and only bit 29 is clear,
            // replacing the thirtieth and last value argument.
            case 20: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, value, 536870911), null, null, null, 959);
            }
            // 1073741819 clears only bit 2 (1073741823 minus 4), the third argument.
            case 21: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copyWith$default(holder, null, null, null, null, null, null,
                        StateFactory.create(holder.radar, 0L, 0L, value, 0.0f, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0.0f, 0L, 0L, 0L, 0L, 1073741819), null, null, null, 959);
            }
            case 22: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                // Cases 22 to 26 edit the ruler instead of the radar. The ruler mask 55 leaves
                // only bit 3 clear, matching value in the fourth slot. The holder mask 991 clears
                // bit 5, which replaces only the ruler.
                return StateHolder4.copy(holder, null, null, null, null, null, RulerColors.copy(holder.ruler, 0L, 0L, 0L, value, 0L, 0.0f, 55), null, null, null, null, 991);
            }
            // Ruler mask 47 is 63 minus 16, clearing bit 4 for value in the fifth ruler slot; bit
            // 5, the float, stays set.
            case 23: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copy(holder, null, null, null, null, null, RulerColors.copy(holder.ruler, 0L, 0L, 0L, 0L, value, 0.0f, 47), null, null, null, null, 991);
            }
            // Ruler mask 62 clears bit 0, so value replaces the first ruler slot.
            case 24: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copy(holder, null, null, null, null, null, RulerColors.copy(holder.ruler, value, 0L, 0L, 0L, 0L, 0.0f, 62), null, null, null, null, 991);
            }
            // Ruler mask 61 clears bit 1, the second ruler slot.
            case 25: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copy(holder, null, null, null, null, null, RulerColors.copy(holder.ruler, 0L, value, 0L, 0L, 0L, 0.0f, 61), null, null, null, null, 991);
            }
            // Ruler mask 59 clears bit 2, the third ruler slot.
            case 26: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copy(holder, null, null, null, null, null, RulerColors.copy(holder.ruler, 0L, 0L, value, 0L, 0L, 0.0f, 59), null, null, null, null, 991);
            }
            // The holder mask 1021 is 1023 minus 2, so only bit 1 is clear and only the second
            // argument, the rebuilt status, is applied; status mask 14 is 15 minus 1, clearing bit
            // 0 for value in the first slot.
            case 27: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copy(holder, null, StatusColors.copy(holder.status, value, 0L, 0L, 0L, 14), null, null, null, null, null, null, null,
                        null, 1021);
            }
            // Status mask 13 clears bit 1, replacing the second status slot.
            case 28: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copy(holder, null, StatusColors.copy(holder.status, 0L, value, 0L, 0L, 13), null, null, null, null, null, null, null,
                        null, 1021);
            }
            // Reached by opcode 29 and by any other unlisted opcode; status mask 11 clears bit 2,
            // replacing the third status slot while the fourth keeps its current value.
            default: {
                StateHolder4 holder = (StateHolder4) receiver;
                long value = ((ColorDefaults) input).value;
                holder.getClass();
                return StateHolder4.copy(holder, null, StatusColors.copy(holder.status, 0L, 0L, value, 0L, 11), null, null, null, null, null, null, null,
                        null, 1021);
            }
        }
    }
}
