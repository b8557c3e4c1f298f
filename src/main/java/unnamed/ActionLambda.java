package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionLambda implements Function2 {
    public final int variant;
    public final ActionHandlers modelType;
    public final LocationSample state;
    public final Supplier onConfirm;
    public final Supplier onDismiss;
    /** The text field's selection a text menu's cut (1), copy (2) or paste (3) acts on. */
    public final TextFieldSelection selection;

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
