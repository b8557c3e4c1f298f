/*
 * Captures every argument of one CursorUtils.render call so that call can be replayed later as a
 * two-argument function. The constructor stores thirty-four values. invoke takes a Composer as its
 * first argument and ignores the second. It rebuilds the three change-flag words through
 * LocationComposeUtils.spreadBits, hands everything plus the Composer back to CursorUtils.render
 * in the stored order, and returns Unit. Every field is final and set once, so each replay passes
 * the same references.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class ComposeCallWrapper implements Function2 {
    public final UiModifier modifier;
    public final MapState state;
    public final UiModifier innerModifier;
    public final Function0 firstAction;
    public final Function4 firstSlot;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function3 threeArgSlot;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function0 seventhAction;
    public final Function0 eighthAction;
    public final Function1 fourthHandler;
    public final Function2 firstContent;
    public final Function0 ninthAction;
    public final Function4 secondSlot;
    public final Function0 tenthAction;
    public final Function2 secondContent;
    public final Function0 eleventhAction;
    public final Function0 twelfthAction;
    public final Function1 fifthHandler;
    public final DpFormatter firstSize;
    public final DpFormatter secondSize;
    public final float firstFraction;
    public final boolean toggle;
    public final float secondFraction;
    /**
     * The three change-flag words are never passed to render as stored; invoke first runs each of
     * them through spreadBits.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    /**
     * Unlike the three change-flag words, defaultFlags reaches render unmodified.
     */
    public final int defaultFlags;

    /**
     * Only stores its arguments. The parameter order matches the order in which invoke passes the
     * values to render, so reordering here has to be mirrored there.
     */
    public ComposeCallWrapper(UiModifier modifier, MapState state, UiModifier innerModifier, Function0 firstAction,
            Function4 firstSlot, Function0 secondAction, Function0 thirdAction, Function0 fourthAction,
            Function0 fifthAction, Function0 sixthAction, Function3 threeArgSlot, Function1 firstHandler,
            Function1 secondHandler, Function1 thirdHandler, Function0 seventhAction, Function0 eighthAction,
            Function1 fourthHandler, Function2 firstContent, Function0 ninthAction, Function4 secondSlot,
            Function0 tenthAction, Function2 secondContent, Function0 eleventhAction, Function0 twelfthAction,
            Function1 fifthHandler, DpFormatter firstSize, DpFormatter secondSize, float firstFraction, boolean toggle, float secondFraction,
            int changedFlags, int changedFlags1, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.innerModifier = innerModifier;
        this.firstAction = firstAction;
        this.firstSlot = firstSlot;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.threeArgSlot = threeArgSlot;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.fourthHandler = fourthHandler;
        this.firstContent = firstContent;
        this.ninthAction = ninthAction;
        this.secondSlot = secondSlot;
        this.tenthAction = tenthAction;
        this.secondContent = secondContent;
        this.eleventhAction = eleventhAction;
        this.twelfthAction = twelfthAction;
        this.fifthHandler = fifthHandler;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.firstFraction = firstFraction;
        this.toggle = toggle;
        this.secondFraction = secondFraction;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is forced on in the first word before spreading, whatever the stored value; the
        // other two words are spread as stored.
        int iBits = LocationComposeUtils.spreadBits(this.changedFlags | 1);
        int iBits2 = LocationComposeUtils.spreadBits(this.changedFlags1);
        int iBits3 = LocationComposeUtils.spreadBits(this.changedFlags2);
        CursorUtils.render(this.modifier, this.state, this.innerModifier, this.firstAction, this.firstSlot, this.secondAction,
                this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.threeArgSlot, this.firstHandler,
                this.secondHandler, this.thirdHandler, this.seventhAction, this.eighthAction, this.fourthHandler, this.firstContent,
                this.ninthAction, this.secondSlot, this.tenthAction, this.secondContent, this.eleventhAction, this.twelfthAction,
                this.fifthHandler, this.firstSize, this.secondSize, this.firstFraction, this.toggle, this.secondFraction, composer,
                iBits, iBits2, iBits3, this.defaultFlags);
        // The replay always yields Unit, so callers get no result back from render.
        return Unit.INSTANCE;
    }
}
