/*
 * Packs one of seven composable calls into a single two-argument function object. caseIndex picks
 * the call: 0 through 5, or any other value for the last. The three Object slots and two int masks
 * carry that call's arguments, and invoke casts them back to their real types. Each invoke takes a
 * Composer and an Integer of change flags, forwards the stored values to the chosen target and
 * returns Unit. Which slot holds which argument differs per case, so a constructor and the case it
 * feeds must agree on slot order. Case 3 alone builds some of its arguments itself and caches them
 * in the composer's remembered values.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingLambda implements Function2 {
    /**
     * Selects the branch of invoke. The two dedicated constructors fix it at 2 and 3, and any
     * value outside 0 to 5 falls to the default branch, which calls FloatMath.itemList.
     */
    public final int caseIndex;
    /**
     * The meaning of first, second and third depends on caseIndex. For example, in case 0 first is
     * a Function0 and second a HostSpec, while in the default case first is a List and second a
     * Transform.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Cases 0, 1 and 5 pass mask, with its low bit set, as the changed value and pass mask2
     * unchanged. Cases 2, 4 and the default do the reverse: mask is passed as an ordinary argument
     * and mask2, with its low bit set, becomes the changed value.
     */
    public final int mask;
    public final int mask2;

    /**
     * Fixes caseIndex at 2. The parameters do not arrive in slot order: the ItemSpec goes to
     * second, the Transform to third and the callback to first, which is where case 2 reads them.
     */
    public DelegatingLambda(ItemSpec itemSpec, int mask, Transform continuationLambda, Function0 callback, int mask2) {
        this.caseIndex = 2;

        this.second = itemSpec;
        this.mask = mask;
        this.third = continuationLambda;
        this.first = callback;
        this.mask2 = mask2;
    }

    /**
     * Most branches cast changedArg to Integer only to touch it, so a null or non-Integer argument
     * still fails, with NullPointerException or ClassCastException, before the target is called.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        int mask = this.mask;
        int mask2 = this.mask2;
        Object callback = this.first;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;

        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Function0 callback2 = (Function0) callback;
                HostSpec hostSpec = (HostSpec) second;
                // With mask 4, mask | 1 is 5, so the lowest bit is always on before spreadBits
                // receives it.
                ImageRendererKt.HostComposition(callback2, hostSpec, (ComposeFunction) third, composer, ComposeKeys.spreadBits(mask | 1), mask2);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Function0 callback3 = (Function0) callback;
                BuildersKt.alertDialog(callback3, (Function2) second, (ComposeFunction) third, composer2, ComposeKeys.spreadBits(mask | 1), mask2);
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int spreadBits = ComposeKeys.spreadBits(mask2 | 1);
                ObjectUtils.itemSpecContent((ItemSpec) second, this.mask, (Transform) third, (Function0) callback, composer3, spreadBits);
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // Only case 3 reads changedArg as flags. When composer4.inserting returns false, the whole
                // group is skipped.
                if (composer4.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The pair lambda is rebuilt whenever the composer reports that second changed
                    // or has nothing stored yet (the Composer.Empty sentinel), so it always wraps
                    // the current second and third states.
                    boolean changed = composer4.changed(this.second);
                    Object remembered = composer4.rememberedValue();
                    RememberSentinel cache = Composer.Empty;
                    if (changed || remembered == cache) {
                        remembered = new StatePairLambda((MutableState) this.second, (MutableState) this.third, 1);
                        composer4.updateRememberedValue(remembered);
                    }
                    Transform continuationLambda = (Transform) remembered;
                    Object rememberedCallback = composer4.rememberedValue();
                    // The actions object is created only when nothing is stored, so it persists
                    // even when second changes. It closes over third only.
                    if (rememberedCallback == cache) {
                        rememberedCallback = new StateActions((MutableState) this.third, 21);
                        composer4.updateRememberedValue(rememberedCallback);
                    }
                    // 24584 is passed as a fixed changed value rather than one derived from flags.
                    SensorEventPanelKt.sensorEventPanel((LocationSample2) this.first, this.mask, this.mask2, continuationLambda, (Function0) rememberedCallback, composer4, 24584);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int spreadBits2 = ComposeKeys.spreadBits(mask2 | 1);
                ZeroDrawingKt.zeroDrawing(this.first, this.mask, (DrawingSpec) second, (ComposeFunction) third, composer5, spreadBits2);
                return unit;
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike every other branch, case 5 sends mask | 1 through
                // ChangedFlags.updateChangedFlags instead of ComposeKeys.spreadBits.
                AppUiUtils.drawAltitudeRow((Function0) callback, (Function0) second, (ComposeModifier) third, composer6, ChangedFlags.updateChangedFlags(mask | 1), mask2);
                return unit;
            default:
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int spreadBits3 = ComposeKeys.spreadBits(mask2 | 1);
                FloatMath.itemList((List) callback, this.mask, (Transform) second, (ComposeModifier) third, composer7, spreadBits3);
                return unit;
        }
    }

    /**
     * General constructor whose first slot must be a Function0, which is how cases 0, 1 and 5 read
     * it. Its arguments come in the order first, second, third, mask, mask2, caseIndex.
     */
    public DelegatingLambda(Function0 callback, Object second, Object third, int mask, int mask2, int caseIndex) {
        this.caseIndex = caseIndex;

        this.first = callback;
        this.second = second;
        this.third = third;
        this.mask = mask;
        this.mask2 = mask2;
    }

    /**
     * Fixes caseIndex at 3. The sample goes to first, and the two MutableState values go to second
     * and third, which case 3 wraps in remembered objects.
     */
    public DelegatingLambda(LocationSample2 sensorEvent2, int mask, int mask2, MutableState mutableState, MutableState mutableState2) {
        this.caseIndex = 3;

        this.first = sensorEvent2;
        this.mask = mask;
        this.mask2 = mask2;
        this.second = mutableState;
        this.third = mutableState2;
    }

    /**
     * Same slots as the Function0 constructor, but first is untyped and mask comes right after it.
     * This lets it carry the List the default case expects or the Object case 4 hands to
     * zeroDrawing.
     */
    public DelegatingLambda(Object first, int mask, Object second, Object third, int mask2, int caseIndex) {
        this.caseIndex = caseIndex;

        this.first = first;
        this.mask = mask;
        this.second = second;
        this.third = third;
        this.mask2 = mask2;
    }
}
