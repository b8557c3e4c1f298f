package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionLambda implements Function2, Supplier {
    public final int variant;
    public final ActionHandlers modelType;
    public final LocationSample state;
    public final Supplier onConfirm;
    public final Supplier onDismiss;
    /** The text field's selection a text menu's cut (1), copy (2) or paste (3) acts on. */
    public final TextFieldSelection selection;
    /**
     * The option entry of a route screen's option list (RouteScreenLambda 0, variant 6): what the
     * option hands its choice to, with the texts and the timer's value, and the state that shows the
     * list (the list closes on the choice).
     */
    public final Function2 onSelect;
    public final StringResources resources;
    public final MutableState shown;
    public final CacheTimer timer;

    /**
     * The incoming flags are read but ignored; a fixed mask of 449 is spread instead.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        // The text menu's form is a suspending action: (scope, continuation).
        if (this.selection != null) {
            return clipboardAction((kotlin.coroutines.Continuation) flags);
        }
        Composer modifierObj = (Composer)
            composer;
        ((Integer) flags).intValue();

        MapUtilsCustomDialogKt.RouteDetails(
            this.modelType,
            this.state,
            this.onConfirm,
            this.onDismiss,
            modifierObj,
            LocationComposeUtils.spreadBits(449)
        );
        return Unit.INSTANCE;
    }

    /**
     * The int before the last is not stored; the last becomes variant.
     */
    public ActionLambda(
        ActionHandlers onSelected,
        LocationSample onDeleteSystem,
        Supplier onEditSystem,
        Supplier onDeleteStar,
        int onEditStar,
        int onBack
    ) {
        this.variant = onBack;
        this.modelType = onSelected;
        this.state = onDeleteSystem;
        this.onConfirm = onEditSystem;
        this.onDismiss = onDeleteStar;
        this.selection = null;
        this.onSelect = null;
        this.resources = null;
        this.shown = null;
        this.timer = null;
    }

    /**
     * A text menu's action on the selection (ClickAction 2 runs it in the field's scope): 1 cut,
     * 2 copy, 3 paste. The continuation form is not kept (null).
     */
    public ActionLambda(TextFieldSelection selection, Object continuation, int variant) {
        this.variant = variant;
        this.modelType = null;
        this.state = null;
        this.onConfirm = null;
        this.onDismiss = null;
        this.selection = selection;
        this.onSelect = null;
        this.resources = null;
        this.shown = null;
        this.timer = null;
    }

    /** The option entry's form (variant 6): see onSelect. */
    public ActionLambda(Function2 onSelect, StringResources resources, MutableState shown, CacheTimer timer, int variant) {
        this.variant = variant;
        this.modelType = null;
        this.state = null;
        this.onConfirm = null;
        this.onDismiss = null;
        this.selection = null;
        this.onSelect = onSelect;
        this.resources = resources;
        this.shown = shown;
        this.timer = timer;
    }

    /** The option entry tapped: the list closes and the option gets the texts and the timer's value. */
    @Override
    public final Object get() {
        this.shown.setValue(Boolean.FALSE);
        this.onSelect.invoke(this.resources, Integer.valueOf(this.timer.getIntValue()));
        return Unit.INSTANCE;
    }

    /**
     * Cut and paste are the field's own (ClipboardPasteContinuation); copy puts the selected text on
     * the clipboard and collapses the selection at its end, the handles hidden (Compose's copy).
     */
    private Object clipboardAction(kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 1:
                return new ClipboardPasteContinuation(this.selection).pasteSecondPart(continuation);
            case 3:
                return new ClipboardPasteContinuation(this.selection).pasteFromClipboard(continuation);
            default: {
                FieldValue value = this.selection.currentValue();
                if (!SelectionRanges.isCollapsed(value.selection)) {
                    if (this.selection.clipboard != null) {
                        this.selection.clipboard.setClipEntry(ClipEntries.fromText(TextParts.selectedText(value)));
                    }
                    int end = SelectionRanges.max(value.selection);
                    this.selection.onValueChange.invoke(TextFieldSelection.createValue(value.content, SelectionRanges.range(end, end)));
                    this.selection.setHandleState(HandleState.None);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
