/*
 * Keeps every argument of one SatellitePanel call in final fields and replays them each time the
 * object is invoked as a two-argument function with a Composer. The constructor stores the values
 * once. invoke reads them back, runs a constant 1 and the two stored flag words through
 * LocationComposeUtils.spreadBits, and passes everything plus the supplied composer to
 * SatelliteUiHelpers.SatellitePanel. No field is reassigned after construction, so repeated
 * invocations pass the same captured references and primitives.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart lambda: calls SatellitePanel again with exactly the arguments captured at the first
 * call.
 */
public final class ScreenContentLambda5 implements Function2 {
    /**
     * Fields are declared in SatellitePanel's parameter order. Adding or removing a panel
     * parameter means changing a field, the constructor and the invoke call together, all in the
     * same slot.
     */
    public final boolean enabled;
    public final Supplier leading;
    public final Supplier trailing;
    public final Supplier label;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final Transform textStyle;
    public final Supplier placeholder;
    public final Supplier prefix;
    public final Supplier suffix;
    public final Supplier supporting;
    public final Supplier container;
    public final Supplier colors;
    public final Supplier shape;
    public final Supplier border;
    public final ManualHeadingCalibration contentPadding;
    public final Supplier interaction;
    public final Supplier visualTransformation;
    public final Supplier keyboardOptions;
    public final Supplier keyboardActions;
    public final boolean readOnly;
    public final Supplier errorText;
    public final Supplier helperText;
    public final boolean focusable;
    public final Supplier counter;
    public final PaddingValues insets;
    public final Transform fieldStyle;
    public final Supplier cursorBrush;
    public final Supplier selectionBrush;
    public final Supplier decorationBox;
    public final Supplier overlay;
    public final GnssSimulator shadow;
    public final Supplier tail;
    public final Supplier head;
    public final Supplier extra;
    /**
     * changedFlags and defaultsFlags are stored as the caller gave them. They are transformed only
     * inside invoke, so each replay recomputes the same spread values from these raw ints.
     */
    public final int changedFlags;
    public final int defaultsFlags;

    /**
     * The flags argument is not kept; only changedFlags and defaultsFlags survive into invoke.
     */
    public ScreenContentLambda5(boolean enabled, Supplier leading, Supplier trailing, Supplier label, boolean singleLine, int maxLines, int minLines, Transform textStyle, Supplier placeholder, Supplier prefix, Supplier suffix, Supplier supporting, Supplier container, Supplier colors, Supplier shape, Supplier border, ManualHeadingCalibration contentPadding, Supplier interaction, Supplier visualTransformation, Supplier keyboardOptions, Supplier keyboardActions, boolean readOnly, Supplier errorText, Supplier helperText, boolean focusable, Supplier counter, PaddingValues insets, Transform fieldStyle, Supplier cursorBrush, Supplier selectionBrush, Supplier decorationBox, Supplier overlay, GnssSimulator shadow, Supplier tail, Supplier head, Supplier extra, int flags, int changedFlags, int defaultsFlags) {
        // Each assignment maps a parameter to the field of the same name. Because many parameters
        // share the Supplier type, a mismatched pair here would compile and show up only as wrong
        // panel behaviour.
        this.enabled = enabled;
        this.leading = leading;
        this.trailing = trailing;
        this.label = label;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supporting = supporting;
        this.container = container;
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.contentPadding = contentPadding;
        this.interaction = interaction;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.readOnly = readOnly;
        this.errorText = errorText;
        this.helperText = helperText;
        this.focusable = focusable;
        this.counter = counter;
        this.insets = insets;
        this.fieldStyle = fieldStyle;
        this.cursorBrush = cursorBrush;
        this.selectionBrush = selectionBrush;
        this.decorationBox = decorationBox;
        this.overlay = overlay;
        this.shadow = shadow;
        this.tail = tail;
        this.head = head;
        this.extra = extra;
        // The parameter just before changedFlags is skipped. Callers must still supply it in
        // position, or changedFlags would land in flags and defaultsFlags in changedFlags.
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument throws ClassCastException before anything is rendered.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first flag word is always built from the literal 1, not from the integer passed as
        // obj2. That argument is only cast and unboxed, so a null or non-Integer value still fails
        // here.
        int spreadBits = LocationComposeUtils.spreadBits(1);
        int spreadBits1 = LocationComposeUtils.spreadBits(this.changedFlags);
        int spreadBits2 = LocationComposeUtils.spreadBits(this.defaultsFlags);
        // Arguments must stay in SatellitePanel's parameter order. Most are Supplier, so two
        // swapped slots still compile and silently misroute callbacks.
        SatelliteUiHelpers.SatellitePanel(this.enabled, this.leading, this.trailing, this.label, this.singleLine, this.maxLines, this.minLines, this.textStyle, this.placeholder, this.prefix, this.suffix, this.supporting, this.container, this.colors, this.shape, this.border, this.contentPadding, this.interaction, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.readOnly, this.errorText, this.helperText, this.focusable, this.counter, this.insets, this.fieldStyle, this.cursorBrush, this.selectionBrush, this.decorationBox, this.overlay, this.shadow, this.tail, this.head, this.extra, composer, spreadBits, spreadBits1, spreadBits2);
        // Function2 must return an Object, so the Kotlin Unit singleton is returned once
        // SatellitePanel has completed.
        return Unit.INSTANCE;
    }
}
