/*
 * Stores the arguments for one of three composable calls, chosen by variant, and replays that call
 * when invoked with a composer. Variant 0 calls FrameTagProvider.frameTag with a Transform,
 * variant 1 calls FloatMath.label with a String, and any other variant calls
 * SegmentedTextRows.rows with a List. The roles of number and mask differ between variant 0 and
 * the others.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class WrappedComposable implements Function2 {
    public final int variant;
    public final int number;
    public final Object content;
    public final ComposeModifier modifier;
    public final int mask;

    /**
     * Fixes variant at 0, so content must be the Transform that frameTag takes.
     */
    public WrappedComposable(int number, Transform content, ComposeModifier modifier, int mask) {
        this.variant = 0;
        this.number = number;
        this.content = content;
        this.modifier = modifier;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeModifier composeModifier;
        int index;
        int composerKey;
        switch(this.variant) {
            case 0: {
                Transform r0 = (Transform)this.content;
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                index = this.mask;
                // Here number is frameTag's first argument, and mask, with bit 1 set, becomes the
                // changed flags.
                FrameTagProvider.frameTag(this.number, r0, this.modifier, composer, ComposeKeys.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                String s = (String)this.content;
                Composer composer0 = (Composer)obj;
                ((Integer)obj2).getClass();
                // In variant 1 and the default case the roles swap: number, with bit 1 set,
                // becomes the changed flags, and mask is passed unchanged as the last argument.
                composerKey = this.number;
                composeModifier = this.modifier;
                index = ComposeKeys.updateChangedFlags(composerKey | 1);
                composerKey = this.mask;
                FloatMath.label(s, composeModifier, composer0, index, composerKey);
                return Unit.INSTANCE;
            }
            // Every variant other than 0 and 1 lands here.
            default: {
                List list = (List)this.content;
                Composer composer1 = (Composer)obj;
                ((Integer)obj2).getClass();
                composerKey = this.number;
                composeModifier = this.modifier;
                index = ComposeKeys.updateChangedFlags(composerKey | 1);
                composerKey = this.mask;
                SegmentedTextRows.rows(list, composeModifier, composer1, index, composerKey);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The general constructor. content must match the cast for the chosen variant, or invoke fails
     * with a ClassCastException.
     */
    public WrappedComposable(Object content, ComposeModifier modifier, int number, int mask, int variant) {
        this.variant = variant;
        this.content = content;
        this.modifier = modifier;
        this.number = number;
        this.mask = mask;
    }
}
