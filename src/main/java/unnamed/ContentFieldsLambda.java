/*
 * Builds the arguments for a list editor and calls ListFields.editor once when the composer says
 * the body must run; otherwise it skips to the end of its group. Four key, content, type and index
 * lambdas are created on the first run and kept in the composer's remembered slots. They are read
 * back in the same order on every run. The change callback is rebuilt only when onChange differs
 * from the previous composition. The item list, list state, enabled flag and format pass through
 * unchanged. The editable flag is the negation of readOnly, and four labels are read from
 * LocalizedStrings on each run.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The fields are final, so each instance is tied to one set of captured values, and every invoke
 * reads them again.
 */
public final class ContentFieldsLambda implements Function3 {
    public final ItemListState listState;
    public final List items;
    public final boolean enabled;
    public final boolean readOnly;
    public final ItemFormat format;
    public final LocalizedStrings strings;
    public final Function1 onChange;

    public ContentFieldsLambda(ItemListState listState, List items, boolean enabled, boolean readOnly, ItemFormat format,
            LocalizedStrings strings, Function1 onChange) {
        this.listState = listState;
        this.items = items;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.format = format;
        this.strings = strings;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int flags = (Integer) arg2;
        // arg1 is the composer and arg2 is the changed-flag int. The second argument is false only
        // when bits 0 and 4 of flags are exactly 16. For example, flags 16 gives false, while 17
        // or 0 gives true. The first argument passes bit 0 alone.
        boolean shouldExecute = composer.shouldExecute(flags & 1, (flags & 0x11) != 16);
        Unit unit = Unit.INSTANCE;
        if (shouldExecute) {
            boolean editable = !readOnly;
            // Each rememberedValue read is paired with the update that follows it. Keeping the
            // four lambda reads and the callback read in this fixed sequence keeps each value in
            // its own slot from run to run.
            Object rememberedKey = composer.rememberedValue();
            RememberSentinel empty = Composer.Empty;
            // The Empty sentinel means this slot has never been filled. Only then is the key
            // lambda created and stored, so later runs reuse the same instance.
            if (rememberedKey == empty) {
                rememberedKey = new KeyLambda(9);
                composer.updateRememberedValue(rememberedKey);
            }
            Function1 itemKey = (Function1) rememberedKey;
            Object rememberedContent = composer.rememberedValue();
            if (rememberedContent == empty) {
                rememberedContent = ListItemText.INSTANCE;
                composer.updateRememberedValue(rememberedContent);
            }
            Function2 itemContent = (Function2) (LambdaBase) rememberedContent;
            Object rememberedType = composer.rememberedValue();
            if (rememberedType == empty) {
                rememberedType = new KeyLambda(10);
                composer.updateRememberedValue(rememberedType);
            }
            Function1 itemType = (Function1) rememberedType;
            Object rememberedIndex = composer.rememberedValue();
            if (rememberedIndex == empty) {
                rememberedIndex = new IndexLambda(26);
                composer.updateRememberedValue(rememberedIndex);
            }
            Function2 indexContent = (Function2) rememberedIndex;
            LocalizedStrings strings = this.strings;
            String title = strings.listTitleText();
            String emptyText = strings.listEmptyText();
            String addText = strings.listAddText();
            String removeText = strings.listRemoveText();
            Function1 onChange = this.onChange;
            // The callback wraps onChange, so it is recreated when changed reports a new onChange
            // or when the slot is still empty. Otherwise the CallbackLambda built earlier is
            // reused.
            boolean changeChanged = composer.changed(onChange);
            Object rememberedCallback = composer.rememberedValue();
            if (changeChanged || rememberedCallback == empty) {
                rememberedCallback = new CallbackLambda(2, onChange);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 callback = (Function1) rememberedCallback;
            Runner confirmBlock = DialogBlocks.CONFIRM;
            Runner dismissBlock = DialogBlocks.DISMISS;
            // Unit fills the argument after indexContent. The composer and a flag int come last,
            // as they do for the other composable calls in this code.
            ListFields.editor(this.listState, items, this.enabled, editable, format, itemKey, itemContent, itemType, indexContent,
                    unit, title, emptyText, addText, removeText, callback, confirmBlock, dismissBlock, composer, 920322048);
            return unit;
        }
        // When the body need not run, nothing is rebuilt and the group's earlier output is kept.
        composer.skipToGroupEnd();
        return unit;
    }
}
