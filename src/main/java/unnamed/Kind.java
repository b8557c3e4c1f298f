package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * One Function2 class whose kind field picks one of eight palette setters in invoke. The KIND_
 * constants are the shared instances, one per index.
 */
public final class Kind implements Function2 {
    /** The action that does nothing (Actions.noop), as the header card remembers it. */
    public static final BiAction DEFAULT_ACTION = Actions.noop;
    public static final Kind KIND_0 = new Kind(0);
    public static final Kind KIND_1 = new Kind(1);
    public static final Kind KIND_2 = new Kind(2);
    public static final Kind KIND_3 = new Kind(3);
    public static final Kind KIND_4 = new Kind(4);
    public static final Kind KIND_5 = new Kind(5);
    public static final Kind KIND_6 = new Kind(6);
    public static final Kind KIND_7 = new Kind(7);

    public final int kind;

    public Kind(final int kindIndex) {
        // Indexes above 6, or below 0, fall to the default branch, so KIND_7 uses it.
        kind = kindIndex; //0 - 7
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        int kindIndex = kind;
        Unit unit = Unit.INSTANCE;
        // Most branches cast obj2 to ColorDefaults and use its value; any other argument type
        // throws ClassCastException.
        switch (kindIndex) {
            // The last argument of each copy call is a mask of defaulted parameters. 1021 is
            // 0b1111111101, so only bit 1, the status argument, is taken. StatusColors mask 7
            // keeps its first three colors and replaces the fourth.
            case 0: {
                StateHolder4 stateHolder4 = (StateHolder4) obj;
                return StateHolder4.copy(stateHolder4, null, StatusColors.copy(stateHolder4.status, 0L, 0L, 0L, ((ColorDefaults) obj2).value, 7), null, null, null, null, null, null, null, null, 1021);
            }
            // Cases 1 to 7 each replace one track color. StateHolder4 mask 895 clears bit 7, the
            // track. Each TrackColors mask clears one bit: 447 clears bit 6, 383 bit 7, 255 bit 8, 510
            // bit 0.
            case 1: {
                StateHolder4 stateHolder42 = (StateHolder4) obj;
                return StateHolder4.copy(stateHolder42, null, null, null, null, null, null, null, TrackColors.copy(stateHolder42.track, 0L, 0L, 0L, 0L, 0.0f, 0.0f, ((ColorDefaults) obj2).value, 0L, 0L, 447), null, null, 895);
            }
            case 2: {
                StateHolder4 stateHolder43 = (StateHolder4) obj;
                return StateHolder4.copy(stateHolder43, null, null, null, null, null, null, null, TrackColors.copy(stateHolder43.track, 0L, 0L, 0L, 0L, 0.0f, 0.0f, 0L, ((ColorDefaults) obj2).value, 0L, 383), null, null, 895);
            }
            case 3: {
                StateHolder4 stateHolder44 = (StateHolder4) obj;
                return StateHolder4.copy(stateHolder44, null, null, null, null, null, null, null, TrackColors.copy(stateHolder44.track, 0L, 0L, 0L, 0L, 0.0f, 0.0f, 0L, 0L, ((ColorDefaults) obj2).value, 255), null, null, 895);
            }
            case 4: {
                StateHolder4 stateHolder45 = (StateHolder4) obj;
                return StateHolder4.copy(stateHolder45, null, null, null, null, null, null, null, TrackColors.copy(stateHolder45.track, ((ColorDefaults) obj2).value, 0L, 0L, 0L, 0.0f, 0.0f, 0L, 0L, 0L, 510), null, null, 895);
            }
            case 5: {
                StateHolder4 stateHolder46 = (StateHolder4) obj;
                return StateHolder4.copy(stateHolder46, null, null, null, null, null, null, null, TrackColors.copy(stateHolder46.track, 0L, ((ColorDefaults) obj2).value, 0L, 0L, 0.0f, 0.0f, 0L, 0L, 0L, 509), null, null, 895);
            }
            case 6: {
                StateHolder4 stateHolder47 = (StateHolder4) obj;
                return StateHolder4.copy(stateHolder47, null, null, null, null, null, null, null, TrackColors.copy(stateHolder47.track, 0L, 0L, ((ColorDefaults) obj2).value, 0L, 0.0f, 0.0f, 0L, 0L, 0L, 507), null, null, 895);
            }
            default: {
                StateHolder4 stateHolder48 = (StateHolder4) obj;
                return StateHolder4.copy(stateHolder48, null, null, null, null, null, null, null, TrackColors.copy(stateHolder48.track, 0L, 0L, 0L, ((ColorDefaults) obj2).value, 0.0f, 0.0f, 0L, 0L, 0L, 503), null, null, 895);
            }
        }
    }
}
