/*
 * Draws one of two dialog bodies, chosen by kind, from four untyped slots whose meaning depends on
 * kind. Kind 3 reads a strings object and three click suppliers and emits three outlined buttons.
 * Every other kind reads the background-kill record, the vendor and a resource host, and emits two
 * labels. The three-argument entry discards the card scope and forwards to the same drawing code.
 * A slot holding the wrong type for its kind fails on a cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content of a dialog of CoroutineUtils by kind: 1 the background-kill dialog
 * (drawBackgroundSurface): that the phone unloaded the app from the background, with how long the
 * track went unrecorded when that is known, and how to let the app run in the background on this
 * phone's vendor (the battery settings' steps for Huawei, Xiaomi and any other); 3 the card of three
 * actions (drawActionRow): its own action, confirm and cancel as buttons, as drawToggleRow's card
 * shows its switch and the same two.
 */
public final class DialogContent implements Function2, Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public DialogContent(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    /** Kind 3 is a card's content, which the card hands its scope first. */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        // The scope is dropped, so both entry points draw identical content.
        return invoke(composerArg, changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Kind 3 reads first as the strings and second, third and fourth as suppliers. Any other
        // kind falls through to the background-kill branch.
        if (this.kind == 3) {
            LocalizedStrings2 strings = (LocalizedStrings2) this.first;
            // The button order is own action, confirm, cancel. Their suppliers sit in slots third,
            // fourth and second.
            Closeables.outlinedButton(strings.runActionLabel(), (Supplier) this.third, DpUnit.INSTANCE, composer, 0, 0);
            Closeables.outlinedButton(strings.confirmLabel(), (Supplier) this.fourth, DpUnit.INSTANCE, composer, 0, 0);
            Closeables.outlinedButton(strings.cancelLabel(), (Supplier) this.second, DpUnit.INSTANCE, composer, 0, 0);
            return Unit.INSTANCE;
        }
        ResourceStrings words = (ResourceStrings) this.first;
        BackgroundKill kill = (BackgroundKill) this.second;
        OemVendor vendor = (OemVendor) this.third;
        ResourceHost host = (ResourceHost) this.fourth;
        // With no silentMillis the gap is null and is handed to the message as null. A known value
        // is formatted as a duration through the host's sessions.
        String gap = kill.silentMillis != null ? CursorUtils.formatDuration(host.sessions(), kill.silentMillis.longValue()) : null;
        String steps;
        // Two vendors get their own instructions, and every other vendor gets the general
        // battery-restrictions steps. The vendor must not be null, since switching on a null enum
        // throws.
        switch (vendor) {
            case HUAWEI:
                steps = words.batteryLaunchInstructions();
                break;
            case XIAOMI:
                steps = words.batterySaverInstructions();
                break;
            default:
                steps = words.batteryRestrictionsInstructions();
                break;
        }
        // The unloaded message comes first and the hint with the steps second, as two separate
        // labels.
        FloatMath.label(words.unloadedFromBackground(gap), DpUnit.INSTANCE, composer, 0, 0);
        FloatMath.label(words.allowBackgroundHint(steps), DpUnit.INSTANCE, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
