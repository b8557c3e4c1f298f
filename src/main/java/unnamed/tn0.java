/*
 * Draws a transfer's progress in a content slot: a line with the stage and the done-of-total
 * counts, a line with the track points, and a text button that cancels. It reads the chrome
 * colours of the current theme from the LocalTheme composition local, and the strings from the
 * holder it was built with. When the changed flags allow, it skips and keeps what it drew last
 * time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The content of a transfer's card (ComposeUtilsKt.StatusBadge, made for a TransferProgress): the
 * stage with how much of the total is done, the track points so far, and the button that cancels
 * the transfer (onCancel).
 */
public final class tn0 implements Function3 {
    public final String stage;
    public final Function0 onCancel;
    public final long total;
    public final long done;
    /**
     * Must be a ResourceStrings when invoke runs, because invoke casts it and fails with
     * ClassCastException otherwise.
     */
    public final QuantityHolder strings;
    public final long points;

    public tn0(String stage, Function0 onCancel, long total, long done, QuantityHolder strings, long points) {
        this.stage = stage;
        this.onCancel = onCancel;
        this.total = total;
        this.done = done;
        this.strings = strings;
        this.points = points;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The second argument is false only when bit 16 is set and bit 1 is clear, which lets the
        // composer skip: changed 16 can skip, while 17 or 0 runs the body.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ResourceStrings texts = (ResourceStrings) this.strings;
            ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
            // done and total go in as decimal strings, so stage "Upload" with done 40 and total
            // 100 passes ("Upload", "40", "100") to progressOf, drawn in strongText at 13 sp.
            TextComposableKt.text(texts.progressOf(this.stage, String.valueOf(this.done), String.valueOf(this.total)), DpUnit.INSTANCE,
                    chrome.strongText, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            // The secondary line is drawn in the muted colour at 11 sp, and points is passed to
            // trackPoints as an int.
            TextComposableKt.text(texts.trackPoints((int) this.points), DpUnit.INSTANCE, chrome.mutedText, TextUnits.sp(11), null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            // The button runs onCancel exactly as it was given.
            ResourceHost.textButton(texts.cancelLabel(), this.onCancel, null, composer, 0, 4);
        } else {
            // Nothing changed, so the composer keeps the group it emitted before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
