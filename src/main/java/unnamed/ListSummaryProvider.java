/*
 * A deferred call that computes a summary of two lists under two flags through
 * CursorUtils.summarize when invoked.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ListSummaryProvider implements Function0 {
    public final int variant;
    public final List items;
    public final List otherItems;
    public final boolean firstOption;
    public final boolean secondOption;

    public ListSummaryProvider(List items, List otherItems, boolean firstOption, boolean secondOption, int variant) {
        this.variant = variant;
        this.items = items;
        this.otherItems = otherItems;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    @Override
    public final Object invoke() {
        // Both branches call summarize with identical arguments, so the variant value does not
        // change the result.
        switch (this.variant) {
            case 0:
                return CursorUtils.summarize(this.items, this.otherItems, this.firstOption, this.secondOption);
            default:
                return CursorUtils.summarize(this.items, this.otherItems, this.firstOption, this.secondOption);
        }
    }
}
