package unnamed;

import android.util.SparseArray;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Takes the owner view's touch events to the pointer-input nodes of its layout tree. A pointer
 * that goes down is hit-tested once: the pointer-input nodes under it, from the root's outermost
 * to the deepest, make its hit path, which receives every change of that pointer until it goes
 * up. Each event goes through three passes over the paths: Initial from the outermost node in,
 * Main from the deepest node out, Final from the outermost in again; a node sees the same event
 * object in all three, with positions in its own space.
 */
public final class HitPathTracker {
    public final OutOfFrameExecutorProvider owner;
    /** The pointers that are down, by the platform's pointer id. */
    private final SparseArray<PointerState> pointers = new SparseArray<>();
    /** Each pointer's hit path, by the program's pointer id. */
    private final HashMap<Long, ArrayList<ModifierNode>> paths = new HashMap<>();
    private long nextPointerId;

    public HitPathTracker(OutOfFrameExecutorProvider owner) {
        this.owner = owner;
    }

    /**
     * Where one pointer was at the last event that reached the nodes.
     */
    static final class PointerState {
        final long id;
        long uptimeMillis;
        long position;
        boolean pressed;

        PointerState(long id) {
            this.id = id;
        }
    }

    /**
     * Handles one touch event of the owner view; true while the pointers have something to go to.
     */
    public final boolean process(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL) {
            cancel();
            return true;
        }
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_POINTER_DOWN && action != MotionEvent.ACTION_MOVE
                && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_POINTER_UP) {
            return false;
        }
        int actionIndex = event.getActionIndex();
        long uptime = event.getEventTime();
        boolean hit = true;
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            PointerState state = new PointerState(this.nextPointerId++);
            long position = Meters.pack(event.getX(actionIndex), event.getY(actionIndex));
            state.position = position;
            state.uptimeMillis = uptime;
            this.pointers.put(event.getPointerId(actionIndex), state);
            ArrayList<ModifierNode> hits = new ArrayList<>();
            hitTest(this.owner.root, position, hits);
            this.paths.put(state.id, hits);
            hit = !hits.isEmpty();
        }
        ArrayList<PointerInputChange> changes = new ArrayList<>(event.getPointerCount());
        for (int i = 0; i < event.getPointerCount(); i++) {
            PointerState state = this.pointers.get(event.getPointerId(i));
            if (state == null) {
                continue;
            }
            long position = Meters.pack(event.getX(i), event.getY(i));
            boolean pressed = !(action == MotionEvent.ACTION_UP || (action == MotionEvent.ACTION_POINTER_UP && i == actionIndex));
            PointerInputChange change = new PointerInputChange(state.id, uptime, position, pressed, event.getPressure(i), state.uptimeMillis, state.position, state.pressed, typeOf(event.getToolType(i)), new boolean[1]);
            // A move may carry the samples the platform batched since the last event.
            int historySize = event.getHistorySize();
            if (historySize > 0) {
                ArrayList<HistoricalChange> history = new ArrayList<>(historySize);
                for (int h = 0; h < historySize; h++) {
                    history.add(new HistoricalChange(event.getHistoricalEventTime(h), Meters.pack(event.getHistoricalX(i, h), event.getHistoricalY(i, h)), 1.0f, 0L, 0L));
                }
                change.historical = history;
            }
            changes.add(change);
            state.uptimeMillis = uptime;
            state.position = position;
            state.pressed = pressed;
        }
        int type = action == MotionEvent.ACTION_MOVE ? 3 : (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) ? 2 : 1;
        dispatch(changes, type);
        for (int i = 0; i < changes.size(); i++) {
            if (!changes.get(i).pressed) {
                this.paths.remove(changes.get(i).id);
            }
        }
        if (action == MotionEvent.ACTION_UP) {
            this.pointers.clear();
            this.paths.clear();
        } else if (action == MotionEvent.ACTION_POINTER_UP) {
            this.pointers.remove(event.getPointerId(actionIndex));
        }
        return hit;
    }

    private static int typeOf(int toolType) {
        switch (toolType) {
            case MotionEvent.TOOL_TYPE_FINGER:
                return 1;
            case MotionEvent.TOOL_TYPE_MOUSE:
                return 2;
            case MotionEvent.TOOL_TYPE_STYLUS:
                return 3;
            case MotionEvent.TOOL_TYPE_ERASER:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * The gesture was taken away (by a parent view or the system): every node on a path is told,
     * and the paths are forgotten.
     */
    public final void cancel() {
        ArrayList<ModifierNode> told = new ArrayList<>();
        for (ArrayList<ModifierNode> path : this.paths.values()) {
            for (ModifierNode node : path) {
                if (!told.contains(node)) {
                    told.add(node);
                    if (node.isAttached) {
                        ((PointerHandler2) node).onReset();
                    }
                }
            }
        }
        this.paths.clear();
        this.pointers.clear();
    }

    // ---- hit testing

    /**
     * Adds the pointer-input nodes of the layout and of its first child that has any under the
     * position (topmost child first). True when something was added.
     */
    static boolean hitTest(LayoutNode layoutNode, long position, List<ModifierNode> hits) {
        if (!layoutNode.isPlaced()) {
            return false;
        }
        for (NodeCoordinator coordinator = layoutNode.nodes.outerCoordinator; coordinator != null; coordinator = coordinator.wrapped) {
            GraphicsLayerScope layer = coordinator.layer;
            if (layer != null && layer.clip && !coordinator.containsRootPosition(position)) {
                return false;
            }
        }
        int before = hits.size();
        NodeChain chain = layoutNode.nodes;
        if ((chain.head.aggregateKindSet & 16) != 0) {
            for (ModifierNode node = chain.head; node != chain.tail; node = node.child) {
                if (node instanceof ClipToBoundsElement.ClipNode && !node.coordinator.containsRootPosition(position)) {
                    // What this node clips away cannot be touched either.
                    hits.subList(before, hits.size()).clear();
                    return false;
                }
                addPointerNodes(node, position, hits);
            }
        }
        List<LayoutNode> children = layoutNode.zSortedChildren();
        for (int i = children.size() - 1; i >= 0; i--) {
            if (hitTest(children.get(i), position, hits)) {
                break;
            }
        }
        return hits.size() > before;
    }

    /**
     * A node that handles pointer input takes it itself; a delegating node that does not passes
     * the question to its delegates.
     */
    private static void addPointerNodes(ModifierNode node, long position, List<ModifierNode> hits) {
        if (node instanceof PointerHandler2) {
            if (node.coordinator != null && node.coordinator.containsRootPosition(position)) {
                hits.add(node);
            }
        } else if ((node.kindSet & 16) != 0 && node instanceof DelegatingNode) {
            for (ModifierNode delegate = ((DelegatingNode) node).delegate; delegate != null; delegate = delegate.child) {
                addPointerNodes(delegate, position, hits);
            }
        }
    }

    // ---- dispatch

    /**
     * One node of the tree the hit paths of an event's pointers make: the pointer-input node, the
     * pointers whose paths go through it, the nodes after it on those paths, and the event as
     * this node sees it.
     */
    static final class PathNode {
        final ModifierNode modifierNode;
        final ArrayList<Long> pointerIds = new ArrayList<>();
        final ArrayList<PathNode> children = new ArrayList<>();
        PointerEvent event;

        PathNode(ModifierNode modifierNode) {
            this.modifierNode = modifierNode;
        }

        PathNode child(ModifierNode node) {
            for (int i = 0; i < this.children.size(); i++) {
                if (this.children.get(i).modifierNode == node) {
                    return this.children.get(i);
                }
            }
            PathNode child = new PathNode(node);
            this.children.add(child);
            return child;
        }
    }

    private void dispatch(List<PointerInputChange> changes, int type) {
        PathNode root = new PathNode(null);
        HashMap<Long, PointerInputChange> byId = new HashMap<>();
        for (int i = 0; i < changes.size(); i++) {
            PointerInputChange change = changes.get(i);
            byId.put(change.id, change);
            ArrayList<ModifierNode> path = this.paths.get(change.id);
            if (path == null) {
                continue;
            }
            PathNode current = root;
            for (int j = 0; j < path.size(); j++) {
                current = current.child(path.get(j));
                current.pointerIds.add(change.id);
            }
        }
        for (int i = 0; i < root.children.size(); i++) {
            dispatchPass(root.children.get(i), byId, type, Phase.Initial);
        }
        for (int i = root.children.size() - 1; i >= 0; i--) {
            dispatchPass(root.children.get(i), byId, type, Phase.Main);
        }
        for (int i = 0; i < root.children.size(); i++) {
            dispatchPass(root.children.get(i), byId, type, Phase.Final);
        }
    }

    private static void dispatchPass(PathNode pathNode, HashMap<Long, PointerInputChange> changes, int type, Phase pass) {
        if (pass != Phase.Main) {
            deliver(pathNode, changes, type, pass);
            for (int i = 0; i < pathNode.children.size(); i++) {
                dispatchPass(pathNode.children.get(i), changes, type, pass);
            }
        } else {
            for (int i = pathNode.children.size() - 1; i >= 0; i--) {
                dispatchPass(pathNode.children.get(i), changes, type, pass);
            }
            deliver(pathNode, changes, type, pass);
        }
    }

    private static void deliver(PathNode pathNode, HashMap<Long, PointerInputChange> changes, int type, Phase pass) {
        ModifierNode node = pathNode.modifierNode;
        if (!node.isAttached) {
            return;
        }
        NodeCoordinator coordinator = node.coordinator;
        if (pathNode.event == null) {
            ArrayList<PointerInputChange> local = new ArrayList<>(pathNode.pointerIds.size());
            for (int i = 0; i < pathNode.pointerIds.size(); i++) {
                PointerInputChange change = changes.get(pathNode.pointerIds.get(i));
                local.add(change.withPositions(coordinator.rootToLocal(change.position), coordinator.rootToLocal(change.previousPosition)));
            }
            pathNode.event = new PointerEvent(local, type);
        }
        ((PointerHandler2) node).onPointerEvent(pathNode.event, pass, coordinator.size());
    }

    // ---- the pointer input processor's (PagerState's) form of the hit paths

    /** Records the nodes a pointer hit as its path; a pointer that goes down starts a new one. */
    public final void record(long pointerId, PointerBuffer hits, boolean down) {
        if (down || !this.paths.containsKey(pointerId)) {
            this.paths.put(pointerId, new ArrayList<>(hits.entries));
        }
    }

    /**
     * Takes the event's changes along the recorded paths; true when a path received one. A
     * pointer that is up is forgotten, and with isInBounds false (the pointers left the owner)
     * every path is.
     */
    public final boolean finish(ForegroundStateHolder event, boolean isInBounds) {
        ChangeArray changes = (ChangeArray) event.pointers;
        ArrayList<PointerInputChange> list = new ArrayList<>(changes.size());
        boolean reached = false;
        int type = 3;
        for (int i = 0; i < changes.size(); i++) {
            PointerInputChange change = changes.valueAt(i);
            list.add(change);
            reached |= this.paths.containsKey(change.id);
            if (change.changedToDownIgnoreConsumed()) {
                type = 1;
            } else if (change.changedToUpIgnoreConsumed() && type == 3) {
                type = 2;
            }
        }
        dispatch(list, type);
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).pressed) {
                this.paths.remove(list.get(i).id);
            }
        }
        if (!isInBounds) {
            this.paths.clear();
        }
        return reached;
    }
}
