/*
 * Keeps the back stack in the owner's deque and sends every change through push, popFrom or
 * compact. Each of these ends in changed, which rebuilds each navigator's list, publishes a copy
 * to visibleEntries and then calls onBackStackChanged. Navigation starts at navigate(node,
 * options), which asks the node's navigator to navigate. Entries a navigator takes come back
 * through the four-argument navigate, which puts the graph's entry underneath when the stack is
 * empty. setGraph either moves the existing entries onto an equal new graph or replaces the stack,
 * and saveState and restoredRoutes carry the routes across a recreate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * The working part of a navigation controller: the navigators it knows, their states, the graph
 * and the back stack. After every change of the back stack each navigator's list is brought up to
 * date, the entries are published to composition, and onBackStackChanged runs (the controller
 * uses it to enable its back callback).
 */
public final class Tree {
    public final Host navController;
    public final Function0 onBackStackChanged;
    public final ObserverRegistry observers = new ObserverRegistry();
    public final BackStackOwner owner = new BackStackOwner();
    /** The back stack's entries (the owner's), as the host lifecycle observer walks them. */
    public final kotlin.collections.ArrayDeque entries = this.owner.entries;
    /** The state the host's lifecycle is in, which the entries follow (StateChangeObserver). */
    public LifecycleState stamp = LifecycleState.INITIALIZED;
    /** The lifecycle owner the controller is hosted by; null until one is set. */
    public LifecycleOwner host;
    /**
     * Keyed by navigator; the LinkedHashMap keeps the order in which navigators were first asked
     * for, and changed and TransitionsDone visit them in that order.
     */
    public final LinkedHashMap states = new LinkedHashMap();
    /** The entries of the back stack as composition state, bottom first. */
    public final MutableState visibleEntries = SnapshotMutableState.mutableStateOf(CollectionsKt.emptyList());
    public NavGraph graph;
    /** The routes of a back stack saved before a recreate (HostActivity), gone to when the first graph is set. */
    public List restoredRoutes;
    /** What a saved state restored (ContextLambda): the navigators' state, the back stack's entries, the saved back stacks by id. */
    public android.os.Bundle navigatorState;
    public android.os.Bundle[] backStack;
    public final LinkedHashMap<Integer, String> backStackMap = new LinkedHashMap<>();
    public final LinkedHashMap backStackStates = new LinkedHashMap();

    public Tree(Host navController, Function0 onBackStackChanged) {
        this.navController = navController;
        this.onBackStackChanged = onBackStackChanged;
    }

    /** The state of a registered navigator, made the first time it is asked for. */
    public final BackStackState stateOf(ScreenNavigator navigator) {
        // States are made on first request, and storing the state on navigator.state as well links
        // the navigator back to it.
        BackStackState state = (BackStackState) this.states.get(navigator);
        if (state == null) {
            state = new BackStackState(this, navigator);
            navigator.state = state;
            this.states.put(navigator, state);
        }
        return state;
    }

    /**
     * A new graph replaces the back stack with the graph's entry and its start destination. A graph
     * equal to the one set (same routes; the host builds one again whenever the values its
     * destinations capture change) keeps the back stack, as a NavController does: each entry shows
     * the new graph's destination under its old key, so the screen shown keeps its state. The
     * entries change in place and nothing is published: the host sets the graph while it composes,
     * and a write of the back stack there would compose it again, without end.
     */
    public final void setGraph(NavGraph graph) {
        NavGraph previous = this.graph;
        this.graph = graph;
        // A first graph (previous is null) or an empty back stack always takes the replacing path
        // below.
        if (previous != null && previous.equals(graph) && !this.owner.entries.isEmpty()) {
            for (int i = 0; i < this.owner.entries.size(); i++) {
                LayerEntry entry = (LayerEntry) this.owner.entries.get(i);
                // The graph's own entry gets the new graph itself; every other entry's destination
                // is looked up again by its old id.
                Node node = entry.node instanceof NavGraph ? graph : graph.nodeRegistry.findNodeById(entry.node.routeIndex.id);
                entry.node = node;
            }
            return;
        }
        // Clearing does not call changed; in this class only push, popFrom and compact publish.
        this.owner.entries.clear();
        RegistryObserver navigator = (RegistryObserver) this.observers.get(graph.navigatorName);
        navigator.navigate(CollectionsKt.listOf(stateOf(navigator).createEntry(graph)), null);
        // The graph's start destination is the saved bottom one; the saved ones above it follow.
        if (this.restoredRoutes != null) {
            // saveState leaves graph entries out, so the first route is the start destination. For
            // saved routes home, list and detail, only list and detail are navigated to again.
            for (Object route : this.restoredRoutes.subList(1, this.restoredRoutes.size())) {
                navigate(graph.nodeRegistry.findNodeByRoute((String) route, true), null);
            }
            // The routes are cleared so that only the first graph set after a recreate restores
            // them.
            this.restoredRoutes = null;
        }
    }

    /** The routes of the destinations on the back stack, bottom first: what a recreate restores. */
    public final ArrayList saveState() {
        // For the stack [graph, home, detail], this returns ["home", "detail"], which setGraph
        // later reads as restoredRoutes.
        ArrayList routes = new ArrayList();
        for (Object item : this.owner.entries) {
            if (!(((LayerEntry) item).node instanceof NavGraph)) {
                routes.add(((LayerEntry) item).node.routeIndex.route);
            }
        }
        return routes;
    }

    public final void navigate(Node node, NavigationOptions options) {
        // A popUpToId of 0 means no pop; any other id pops the entries above that destination and
        // keeps the destination itself.
        if (options != null && options.popUpToId != 0) {
            popAbove(options.popUpToId);
        }
        LayerEntry top = (LayerEntry) this.owner.entries.lastOrNull();
        // singleTop is checked after the pop, against the new top: navigating to the destination
        // already on top does nothing.
        if (options != null && options.singleTop && top != null && top.node.equals(node)) {
            return;
        }
        ScreenNavigator navigator = (ScreenNavigator) this.observers.get(node.navigatorName);
        navigator.navigate(CollectionsKt.listOf(stateOf(navigator).createEntry(node)), options);
    }

    /**
     * Puts an entry that a navigator took for node on the back stack (NavController's
     * addEntryToBackStack; MultiStepLambda 7 runs it for each entry a navigator takes). The
     * graph's entry stands at the bottom: where the stack has none yet, the restored one of the
     * graph goes first, else a new one with the arguments of this navigation, as a parent's is.
     */
    public final void navigate(Node node, android.os.Bundle arguments, LayerEntry entry, List restoredEntries) {
        if (this.owner.entries.isEmpty() && this.graph != null && !(node instanceof NavGraph)) {
            LayerEntry graphEntry = null;
            // The loop does not stop at a match, so when several restored entries hold the graph,
            // the last one is used.
            for (Object restored : restoredEntries) {
                if (((LayerEntry) restored).node == this.graph) {
                    graphEntry = (LayerEntry) restored;
                }
            }
            if (graphEntry == null) {
                graphEntry = stateOf((ScreenNavigator) this.observers.get(this.graph.navigatorName)).createEntry(this.graph);
                // Only a new graph entry takes this navigation's arguments; a restored one keeps
                // its own.
                graphEntry.arguments = arguments;
            }
            push(graphEntry);
        }
        push(entry);
    }

    /** Pops the top entry unless it is the only destination left; true when something was popped. */
    public final boolean popBackStack() {
        int destinations = 0;
        for (Object item : this.owner.entries) {
            if (!(((LayerEntry) item).node instanceof NavGraph)) {
                destinations++;
            }
        }
        // Graph entries are not counted, so with [graph, home] nothing is popped, and this method
        // never leaves the graph alone on the stack.
        if (destinations <= 1) {
            return false;
        }
        LayerEntry top = (LayerEntry) this.owner.entries.last();
        ScreenNavigator navigator = (ScreenNavigator) this.observers.get(top.node.navigatorName);
        // The top entry goes to its own navigator's popBackStack, with false for its state-saving
        // flag.
        navigator.popBackStack(top, false);
        return true;
    }

    /** The back stack under the name the controller's back callback (ActionBridge kind 1) reads it by. */
    public final kotlin.collections.ArrayDeque queue = this.owner.entries;

    /** The destination on top of the back stack. */
    public final Node front() {
        // The back stack must not be empty here: ArrayDeque.last throws NoSuchElementException on
        // an empty deque.
        return ((LayerEntry) this.owner.entries.last()).node;
    }

    /**
     * Pops the back stack down to the newest entry of the destination with that id, the entry too
     * when inclusive; true when something was popped.
     */
    public final boolean remove(int id, boolean inclusive, boolean saveState) {
        int size = this.owner.entries.size();
        for (int i = size - 1; i >= 0; i--) {
            LayerEntry entry = (LayerEntry) this.owner.entries.get(i);
            if (entry.node.routeIndex.id == id) {
                // For [graph, home, list, detail], remove with list's id starts popping at detail,
                // or at list when inclusive. When the match is the top and not inclusive, first
                // equals size and nothing is popped.
                int first = inclusive ? i : i + 1;
                if (first >= size) {
                    return false;
                }
                LayerEntry bottom = (LayerEntry) this.owner.entries.get(first);
                ((ScreenNavigator) this.observers.get(bottom.node.navigatorName)).popBackStack(bottom, saveState);
                return true;
            }
        }
        return false;
    }

    /** After a pop: the navigators' states and the visible entries follow the back stack. */
    public final void compact() {
        changed();
    }

    public final void push(LayerEntry entry) {
        this.owner.entries.addLast(entry);
        changed();
    }

    /** The entry and every entry above it leave the back stack. */
    public final void popFrom(LayerEntry entry) {
        int index = this.owner.entries.indexOf(entry);
        // Entries are removed from the top down to index: with four entries and the entry at index
        // 2, two entries are removed.
        while (this.owner.entries.size() > index) {
            this.owner.entries.removeLast();
        }
        changed();
    }

    /** Pops the entries above the newest entry of the destination with that id. */
    public final void popAbove(int id) {
        int size = this.owner.entries.size();
        for (int i = size - 1; i >= 0; i--) {
            if (((LayerEntry) this.owner.entries.get(i)).node.routeIndex.id == id) {
                // When the match is already on top there is nothing above it, so nothing is
                // popped; when no entry has the id, the loop ends without any change.
                if (i + 1 < size) {
                    popFrom((LayerEntry) this.owner.entries.get(i + 1));
                }
                return;
            }
        }
    }

    public final void changed() {
        for (Iterator it = this.states.values().iterator(); it.hasNext();) {
            BackStackState state = (BackStackState) it.next();
            // Each navigator's list keeps the deque's order, bottom first, and holds only the
            // entries whose destination names that navigator.
            List own = new ArrayList();
            for (Object item : this.owner.entries) {
                if (((LayerEntry) item).node.navigatorName.equals(state.navigator.getName())) {
                    own.add(item);
                }
            }
            state.backStack.setValue(own);
        }
        // A copy is published, so later changes to the deque do not alter the list that
        // composition already holds.
        this.visibleEntries.setValue(new ArrayList(this.owner.entries));
        // The callback runs last, so it sees the navigator lists and visibleEntries already
        // updated.
        this.onBackStackChanged.invoke();
    }
}
