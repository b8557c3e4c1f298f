package unnamed;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;

import android.os.Build;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import land.vekha.R;
import land.vekha.data.VekhaDatabase;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One TriFunction whose behaviour is picked by variant. What captured1 to captured4 and the three
 * arguments must hold differs per variant, as the casts in each case of invoke show.
 */
public final class SettingsContentLambda implements Function3 {
    public final int variant;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * This constructor always selects variant 2. The argument order matters because case 2 reads
     * captured1 as the label, captured3 as the content and captured4 as the click action.
     */
    public SettingsContentLambda(Function2 label, ItemScope scope, Function3 content, Function0 onClick) {
        this.variant = 2;
        this.captured1 = label;
        this.captured2 = scope;
        this.captured3 = content;
        this.captured4 = onClick;
    }

    /**
     * The objects passed here are only cast inside invoke. An object that doesn't match the casts
     * of the chosen variant fails with ClassCastException at invocation, not at construction.
     */
    public SettingsContentLambda(Object captured1, Object captured2, Object captured3, Object captured4, int variant) {
        this.variant = variant;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Only the default case can replace this value. Case 4 also uses it, unchanged, as the
        // modifier of its column node.
        UiModifier result = EmptyModifier.INSTANCE;
        RememberSentinel empty = Composer.Empty;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Variants 0, 1 and 3 to 5 and the default are kept in src/excluded/java/unnamed/SettingsContentLambda.java: only variant 2 is made (ContentSlots).
            default:
            case 2: {
                Function2 label = (Function2) captured1;
                Function3 content = (Function3) captured3;
                Function0 onClick = (Function0) captured4;
                ItemRowScope rowScope = (ItemRowScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                // When bits 1 and 2 are both clear, the caller left the row scope unchecked, so it
                // is compared here. A changed scope sets 4, and an unchanged one sets 2.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(rowScope) ? 4 : 2;
                }
                // The body skips only when bits 1 and 4 are set and bit 0 is clear. For example,
                // incoming flags 16 with an unchanged scope become 18 and skip, while with a
                // changed scope they become 20 and run.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    String labelText = (String) label.invoke(composer, 0);
                    // A blank label is rejected before anything is emitted.
                    if (StringsKt.isBlank(labelText)) {
                        ThrowHelpers.failIllegalArgument("Label must not be blank");
                    }
                    Runner labeledItem = SettingsComposables.LABELED_ITEM;
                    Boolean enabled = Boolean.TRUE;
                    // Shifting by 9 moves the row scope bits from bits 1-3 to bits 10-12, matching
                    // rowScope's fourth position in the call below. For example, 4 becomes 0x800.
                    // Bit 4 lands on 0x2000 and is masked away.
                    Integer changedFlags = flags << 9 & 0x1c00;
                    labeledItem.invoke(EmptyModifier.INSTANCE, labelText, enabled, rowScope, content, onClick, composer, changedFlags);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
