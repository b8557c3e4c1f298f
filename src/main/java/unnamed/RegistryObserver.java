/*
 * For each graph entry, pushes the entry onto this navigator's state and picks the graph's start
 * node. It then looks up that node's navigator in the provider by navigatorName. Finally it hands
 * that navigator a one-element list holding a new entry for the start node, with the same options.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The navigator of graphs: going to a graph puts the graph's own entry on the back stack and then
 * goes on to its start destination through that destination's navigator.
 */
@NavigatorName("navigation")
public final class RegistryObserver extends ScreenNavigator {
    public final ObserverRegistry provider;

    public RegistryObserver(ObserverRegistry provider) {
        this.provider = provider;
    }

    @Override
    public final Node createNode() {
        return new NavGraph(this);
    }

    @Override
    public final void navigate(List entries, NavigationOptions options) {
        for (Object item : entries) {
            LayerEntry graphEntry = (LayerEntry) item;
            RegistryHolder registry = ((NavGraph) graphEntry.node).nodeRegistry;
            state().push(graphEntry);
            // The start route wins over the start id when both are set.
            Node start = registry.startRoute != null ? registry.findNodeByRoute(registry.startRoute, false) : registry.findNodeById(registry.startId);
            ScreenNavigator navigator = (ScreenNavigator) this.provider.get(start.navigatorName);
            // The start entry is created by the target navigator's own state, not by this
            // navigator's.
            navigator.navigate(CollectionsKt.listOf(state().host.stateOf(navigator).createEntry(start)), options);
        }
    }
}
