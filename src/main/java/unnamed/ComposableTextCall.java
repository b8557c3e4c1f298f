/*
 * Captures every argument of one MathUtils.renderText call at construction and, each time it is
 * invoked with a Composer, replays them in the same order with two flag ints derived on each call.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposableTextCall implements Function2 {
    public final CharSequence text;
    public final Function2 content;
    public final AttachedPlacement style;
    public final qi0 context;
    public final Function2 header;
    public final Function2 footer;
    public final boolean enabled;
    public final boolean selectable;
    public final boolean singleLine;
    public final InteractionState modifiers;
    public final PaddingValues fontFamily;
    public final ChromeColors overflow;
    public final Runner density;
    public final int minLines;
    public final int maxLines;

    /**
     * Parameters map one to one onto fields in declaration order; nothing is checked, so null
     * references are stored as given and reach renderText unchanged.
     */
    public ComposableTextCall(CharSequence charSequence, Function2 function2, AttachedPlacement attachedPlacement, qi0 triFunction, Function2 function22, Function2 function23, boolean z, boolean z2, boolean z3, InteractionState modifierChain, PaddingValues paddingValues, ChromeColors textOverflow, Runner runner, int i, int i2) {
        this.text = charSequence;
        this.content = function2;
        this.style = attachedPlacement;
        this.context = triFunction;
        this.header = function22;
        this.footer = function23;
        this.enabled = z;
        this.selectable = z2;
        this.singleLine = z3;
        this.modifiers = modifierChain;
        this.fontFamily = paddingValues;
        this.overflow = textOverflow;
        this.density = runner;
        this.minLines = i;
        this.maxLines = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // obj2 must be an Integer because it is cast, but its value does not feed the call; the
        // first flag int comes from minLines with its low bit forced on, so 6 or 7 both become 7
        // before updateChangedFlags.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.minLines | 1);
        // maxLines goes through updateChangedFlags without that low bit being set, and the
        // Composer taken from obj is placed just before the two flag ints.
        MathUtils.renderText(this.text, this.content, this.style, this.context, this.header, this.footer, this.enabled, this.selectable, this.singleLine, this.modifiers, this.fontFamily, this.overflow, this.density, composer, updateChangedFlags, ChangedFlags.updateChangedFlags(this.maxLines));
        return Unit.INSTANCE;
    }
}
