/*
 * Holds the arguments of one action-button composable call so the composition runtime can run it
 * again later. invoke takes the composer and an Integer it doesn't use, then calls
 * ActionButtonKt.c again with the stored values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionButtonContent implements BinaryCallback {
    public final boolean enabled;
    public final Function0 content;
    public final ComposeModifier modifier;
    public final boolean checked;
    public final int changed;
    public final int flags;

    public ActionButtonContent(
            boolean enabled,
            Function0 content,
            ComposeModifier modifier,
            boolean checked,
            int changed,
            int flags
    ) {
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.checked = checked;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer composerInstance = (Composer) composer;
        ((Integer) value).getClass();

        // OR-ing 1 sets bit 0, the bit that this code's skip checks ((changed & 1)) treat as
        // forcing execution, so the repeated call is not skipped.
        int changedFlags = ChangedFlags.updateChangedFlags(changed | 1);

        ActionButtonKt.c(
                enabled,
                content,
                modifier,
                checked,
                composerInstance,
                changedFlags,
                flags
        );

        return Unit.INSTANCE;
    }
}
