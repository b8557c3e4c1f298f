/*
 * Action bound to a Host and a tab code: codes 0 to 11 each open one of four routes, and any other
 * code instead updates the host's callback registry, enabling it only when the host is ready and
 * its back stack holds more than one entry whose node is not a NavGraph.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SectionAction implements Function0 {
    public final int tab;
    public final Host viewModel;

    public SectionAction(Host viewModel, int tab) {
        this.tab = tab;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Several codes share a route: history for 0, 7 and 10, settings for 1, 5 and 11, gnss for
        // 2, 4 and 8, navigation for 3, 6 and 9.
        switch (this.tab) {
            case 0:
                LocationNavigateToRoute.navigateToRoute(this.viewModel, "history");
                return Unit.INSTANCE;
            case 1:
                LocationNavigateToRoute.navigateToRoute(this.viewModel, "settings");
                return Unit.INSTANCE;
            case 2:
                LocationNavigateToRoute.navigateToRoute(this.viewModel, "gnss");
                return Unit.INSTANCE;
            case 3:
                LocationNavigateToRoute.navigateToRoute(this.viewModel, "navigation");
                return Unit.INSTANCE;
            case 4:
                LocationNavigateToRoute.navigateToRoute(this.viewModel, "gnss");
                return Unit.INSTANCE;
            case 5:
                LocationNavigateToRoute.navigateToRoute(this.viewModel, "settings");
                return Unit.INSTANCE;
            case 6:
                LocationNavigateToRoute.navigateToRoute(this.viewModel, "navigation");
                return Unit.INSTANCE;
            case 7:
                LocationNavigateToRoute.navigateToRoute(this.viewModel, "history");
                return Unit.INSTANCE;
            case 8:
                LocationNavigateToRoute.navigateToRoute(this.viewModel, "gnss");
                return Unit.INSTANCE;
            case 9:
                LocationNavigateToRoute.navigateToRoute(this.viewModel, "navigation");
                return Unit.INSTANCE;
            case 10:
                LocationNavigateToRoute.navigateToRoute(this.viewModel, "history");
                return Unit.INSTANCE;
            case 11:
                LocationNavigateToRoute.navigateToRoute(this.viewModel, "settings");
                return Unit.INSTANCE;
            default:
                Host model = this.viewModel;
                CallbackRegistry registry = model.callback;
                boolean z = model.ready;
                // The flag stays false unless the host is ready and the count below is greater
                // than one.
                boolean z2 = false;
                if (z) {
                    ArrayDeque entries = model.hub.owner.entries;
                    int i = 0;
                    // Count the entries whose node is not a NavGraph
                    if (!(entries != null && entries.isEmpty())) {
                        Iterator it = entries.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (!(((LayerEntry) it.next()).node instanceof NavGraph) && (i = i + 1) < 0) {
                                CellLists.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                    // E.g. entries [NavGraph, A, B] count 2 and enable the callback, while
                    // [NavGraph, A] count 1 and disable it.
                    if (i > 1) {
                        z2 = true;
                    }
                }
                registry.setEnabled(z2);
                return Unit.INSTANCE;
        }
    }
}
