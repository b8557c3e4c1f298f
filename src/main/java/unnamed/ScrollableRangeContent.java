/*
 * Draws, in order, the entry count, the two side switches, then the confirm and cancel buttons.
 * The toggles and the confirm button share one Action class, told apart by kind. Each toggle flips
 * its MutableState first and then reports both values, so onChange always sees the state after the
 * flip. Confirm reads the same states without changing them. The states belong to the caller,
 * which keeps them across recompositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The card content of CoroutineUtils.drawScrollableRange: how far a range of count entries is to
 * grow, by the before entries ahead of it and the after entries behind it, each side a switch
 * (only a side with entries can be switched on). Each switch hands onChange both sides as they now
 * are, the confirm button (enabled while a switched-on side has entries) hands them to onConfirm,
 * and the cancel button runs onDismiss. The range's own texts are not in the files; the sides show
 * their counts with an arrow each way.
 */
public final class ScrollableRangeContent implements Function3 {
    public final LocalizedStrings2 strings;
    public final Supplier onDismiss;
    public final int before;
    public final int after;
    public final int count;
    public final MutableState growBefore;
    public final MutableState growAfter;
    public final Function2 onConfirm;
    public final boolean canConfirm;
    public final Function2 onChange;

    public ScrollableRangeContent(LocalizedStrings2 strings, Supplier onDismiss, int before, int after, int count, MutableState growBefore,
            MutableState growAfter, Function2 onConfirm, boolean canConfirm, Function2 onChange) {
        this.strings = strings;
        this.onDismiss = onDismiss;
        this.before = before;
        this.after = after;
        this.count = count;
        this.growBefore = growBefore;
        this.growAfter = growAfter;
        this.onConfirm = onConfirm;
        this.canConfirm = canConfirm;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        FloatMath.label(String.valueOf(this.count), DpUnit.INSTANCE, composer, 0, 0);
        // The switch is enabled only when before > 0, so a side with no entries cannot be turned
        // on here. Its label is an arrow followed by the count, so before = 3 shows a left arrow
        // and 3.
        SettingsComposables.switchRow("\u2190 " + this.before, ((Boolean) this.growBefore.getValue()).booleanValue(), new Action(this, 0), null,
                this.before > 0, false, composer, 0, 40);
        SettingsComposables.switchRow(this.after + " \u2192", ((Boolean) this.growAfter.getValue()).booleanValue(), new Action(this, 1), null,
                this.after > 0, false, composer, 0, 40);
        // The confirm colour is the theme's chrome primary, read through the composition local on
        // every composition.
        long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
        // canConfirm comes from the caller and only enables or disables the button; Action kind 2
        // does not check it again.
        Widgets.primaryButton(this.strings.confirmLabel(), color, new Action(this, 2), DpUnit.INSTANCE, this.canConfirm, null, composer, 0, 32);
        Closeables.outlinedButton(this.strings.cancelLabel(), this.onDismiss, DpUnit.INSTANCE, composer, 0, 0);
        return Unit.INSTANCE;
    }

    /** A tap: kind 0 switches the side before, 1 the side after, 2 confirms both sides. */
    public static final class Action implements Function0 {
        public final ScrollableRangeContent content;
        public final int kind;

        public Action(ScrollableRangeContent content, int kind) {
            this.content = content;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            ScrollableRangeContent content = this.content;
            // Kinds 0 and 1 flip one side; kind 2 passes both branches with nothing changed.
            if (this.kind == 0) {
                content.growBefore.setValue(Boolean.valueOf(!((Boolean) content.growBefore.getValue()).booleanValue()));
            } else if (this.kind == 1) {
                content.growAfter.setValue(Boolean.valueOf(!((Boolean) content.growAfter.getValue()).booleanValue()));
            }
            if (this.kind == 2) {
                // Both values are read as they stand. Confirming after switching before on and
                // after off hands over (true, false).
                content.onConfirm.invoke(content.growBefore.getValue(), content.growAfter.getValue());
            } else {
                content.onChange.invoke(content.growBefore.getValue(), content.growAfter.getValue());
            }
            return Unit.INSTANCE;
        }
    }
}
