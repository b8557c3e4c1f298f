/*
 * A two-argument callback that takes two booleans, clears five UI states and then starts an export
 * through SharedFunctions.launchExport. The export receives a ListSummaryProvider built from the
 * two lists and the two booleans, so the summary is computed only when that provider is invoked.
 * Variant 0 passes true to launchExport and any other variant passes false; otherwise both
 * branches do the same work.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleActionFunction implements Function2 {
    public final int variant;
    public final ValueState firstState;
    public final ValueState secondState;
    public final ValueState thirdState;
    public final ValueState fourthState;
    public final ValueState fifthState;
    public final List items;
    public final List otherItems;
    public final CoroutineScope scope;
    public final ExportViewModel viewModel;
    public final LocalizedStrings2 strings;
    public final Context context;
    public final ValueState resultState;

    public ToggleActionFunction(ValueState firstState, ValueState secondState, ValueState thirdState, ValueState fourthState, ValueState fifthState, List items, List otherItems, CoroutineScope scope, ExportViewModel viewModel, LocalizedStrings2 strings, Context context, ValueState resultState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.items = items;
        this.otherItems = otherItems;
        this.scope = scope;
        this.viewModel = viewModel;
        this.strings = strings;
        this.context = context;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                // The five states are cleared before the export is launched, not after.
                SharedFunctions.clearStates(this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState);
                // The two booleans become the provider's options in argument order; the provider's
                // own variant does not change its result.
                SharedFunctions.launchExport(this.scope, this.viewModel, this.strings, this.context, this.resultState, true, new ListSummaryProvider(this.items, this.otherItems, booleanValue, booleanValue2, 0));
                return Unit.INSTANCE;
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                boolean booleanValue4 = ((Boolean) obj2).booleanValue();
                SharedFunctions.clearStates(this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState);
                // Same as case 0, apart from the false flag passed to launchExport.
                SharedFunctions.launchExport(this.scope, this.viewModel, this.strings, this.context, this.resultState, false, new ListSummaryProvider(this.items, this.otherItems, booleanValue3, booleanValue4, 1));
                return Unit.INSTANCE;
        }
    }
}
