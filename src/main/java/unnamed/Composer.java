/*
 * Drives composition over a tree of CompositionGroup objects. A cursor is made of group,
 * childIndex, slotIndex and nodeIndex. start and enter push the cursor on groupStack and intStack,
 * and end and leave pop it back in reverse order. start either finds a matching group from the
 * cursor onward or inserts a new one, and moving a found group also moves its nodes on the
 * applier. end drops children and slots that the pass did not reach. Remembered values live in
 * group slots and are read in call order. recompose enters only groups on the path to invalidated
 * scopes. Provider groups hold locals that nested consume calls look up.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs composable calls against a composition's group tree. Each call opens a group with its key;
 * on the first composition the groups are made, later the same calls find their groups again in
 * call order, read the values they remembered and skip what did not change. Nodes are created,
 * moved and removed on the applier as the groups that hold them are.
 */
public final class Composer implements ComposeContext {
    /** What rememberedValue returns where nothing was remembered yet. */
    public static final RememberSentinel Empty = new RememberSentinel();

    /**
     * Fixed keys for the groups the composer opens itself: nodes, defaults, reusable groups and
     * providers. buildContext uses its own key, 206.
     */
    public static final int ROOT_KEY = 100;
    public static final int NODE_KEY = 125;
    public static final int DEFAULTS_KEY = -127;
    public static final int REUSE_KEY = 207;
    public static final int PROVIDER_KEY = 201;

    public final CompositionHandle composition;
    public final Applier applier;

    /** True while the current group is new, so it has no slots or children to reuse yet. */
    public boolean inserting;
    /** A hash of the keys from the root to the current group: the same call site gives the same hash. */
    public long compoundKeyHash;

    /** The innermost open group. */
    public CompositionGroup group;
    /** Index of the next child of group that a call will open. */
    public int childIndex;
    /** Index of the next slot of group that rememberedValue or changed will read. */
    public int slotIndex;
    /** Where the next node goes among the children of the applier's current node. */
    public int nodeIndex;
    /** Depth of groups opened while inserting; 0 when not inserting. */
    public int insertDepth;
    /** The composition locals of the current group changed, so nothing below may skip. */
    public boolean providersInvalid;

    /**
     * groupStack holds the parent of each open group. intStack holds the saved childIndex and
     * slotIndex for each group, plus nodeIndex for node groups. providersInvalidStack saves the
     * flag around provider and locals groups. All of them are popped in the reverse of push order.
     */
    public final ArrayList groupStack = new ArrayList();
    public final ArrayList intStack = new ArrayList();
    public final ArrayList scopeStack = new ArrayList();
    public final ArrayList providersInvalidStack = new ArrayList();
    /** The positions of this pass in group order, which the change-list writer (PendingOps) seeks by. */
    public final GroupCursor state = new GroupCursor();

    /** The scopes this pass recomposes, and every group on the way from the root to one of them. */
    public HashSet pendingScopes = new HashSet();
    public HashSet pendingPath = new HashSet();

    /** The composition's groups as a table, laid out when a reader opens it (a trace of where a value sits). */
    public final GroupTable slotTable;
    /**
     * Where this composition sits in the one that made it (the trace frames of the context it was
     * built from, kept up to date by that context); empty for a root composition.
     */
    public final java.util.List traceInfo;

    public Composer(CompositionHandle composition, Applier applier) {
        this.composition = composition;
        this.applier = applier;
        this.slotTable = new GroupTable(composition);
        // A child composition shares its parent context's trace list, so the frames that
        // buildContext writes into that list show up here.
        this.traceInfo = composition.parent instanceof ChildCompositionContext ? ((ChildCompositionContext) composition.parent).trace : new ArrayList();
    }

    /** The groups open now, root first, as trace frames (the trace of where the composer is). */
    public final java.util.List currentStack() {
        java.util.ArrayList stack = new java.util.ArrayList();
        // groupStack holds the ancestors of the current group from the root down, so adding the
        // current group last gives the full path.
        for (Object open : this.groupStack) {
            if (open != null) {
                stack.add(new TraceFrame(((CompositionGroup) open).key, null));
            }
        }
        if (this.group != null) {
            stack.add(new TraceFrame(this.group.key, null));
        }
        return stack;
    }

    // ---- composition passes, run by CompositionHandle

    /** Composes content from the root: the first composition, or a new content. */
    public void composeContent(Function2 content) {
        // endRoot then removes any root children that this content no longer made.
        startRoot();
        content.invoke(this, 0);
        endRoot();
    }

    /** Recomposes the given invalidated scopes, skipping everything else. */
    public void recompose(HashSet scopes) {
        pendingScopes = scopes;
        pendingPath = new HashSet();
        // Each scope's group and all its ancestors are added, so recomposeToGroupEnd knows which
        // children it must enter and which it can skip whole.
        for (Object item : scopes) {
            for (CompositionGroup at = ((RestartScope) item).group; at != null; at = at.parent) {
                pendingPath.add(at);
            }
        }
        startRoot();
        // Walks the root's children; skipped children advance childIndex to the end, so endRoot
        // removes nothing.
        recomposeToGroupEnd();
        endRoot();
        // The sets are cleared so that scopes left over from this pass are not treated as pending
        // on the next one.
        pendingScopes = new HashSet();
        pendingPath = new HashSet();
    }

    /**
     * Resets every cursor and stack to the root, so each pass starts from the same state whatever
     * the last pass left open.
     */
    public void startRoot() {
        group = composition.root;
        childIndex = 0;
        slotIndex = 0;
        nodeIndex = 0;
        insertDepth = 0;
        inserting = false;
        providersInvalid = false;
        compoundKeyHash = 0L;
        groupStack.clear();
        intStack.clear();
        scopeStack.clear();
        providersInvalidStack.clear();
        state.reset();
    }

    public void endRoot() {
        CompositionGroup root = group;
        // Trailing root children that were not reached this pass are removed together with their
        // nodes and remembered values.
        while (root.children.size() > childIndex) {
            removeChild(root, childIndex);
        }
        root.updateNodeCount();
    }

    // ---- groups

    public void startReplaceGroup(int key) {
        start(key, null, CompositionGroup.REPLACE);
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey, CompositionGroup.MOVABLE);
    }

    /** A group whose content is made anew when dataKey changes. */
    public void startReusableGroup(Object dataKey) {
        start(REUSE_KEY, dataKey, CompositionGroup.REUSABLE);
    }

    public void endReusableGroup() {
        end(false);
    }

    public void startDefaults() {
        start(DEFAULTS_KEY, null, CompositionGroup.REPLACE);
    }

    public void endDefaults() {
        end(false);
        // Read after the group is closed, so the scope is that of the enclosing restart group. It
        // is marked only when that scope has tracked values.
        RestartScope scope = currentScope();
        if (scope != null && !scope.trackedValues.isEmpty()) {
            scope.defaultsInScope = true;
        }
    }

    /** True when the defaults computed last time cannot be taken over, so they must be computed again. */
    public boolean getDefaultsInvalid() {
        RestartScope scope = currentScope();
        // Defaults must be recomputed while not skipping, under changed locals, or when the scope
        // marks them invalid. For example, a first composition is inserting, so getSkipping is
        // false and this returns true.
        return !getSkipping() || providersInvalid || (scope != null && scope.defaultsInvalid);
    }

    public Composer startRestartGroup(int key) {
        start(key, null, CompositionGroup.RESTART);
        RestartScope scope = group.scope;
        // The scope is created on the group's first start and stays on the group, so invalidations
        // refer to the same object across passes.
        if (scope == null) {
            scope = new RestartScope(composition, group);
            group.scope = scope;
        }
        // The non-short-circuiting | makes sure the scope is removed from both sets even when the
        // first removal succeeds.
        scope.requiresRecompose = pendingScopes.remove(scope) | composition.invalidations.remove(scope);
        scope.skipped = false;
        // Incremented on every start of this group, so it counts how many times the group has been
        // entered.
        scope.tokenValue++;
        scopeStack.add(scope);
        return this;
    }

    /** Closes the restart group and hands back its scope, whose block the caller sets. */
    public RestartScope endRestartGroup() {
        RestartScope scope = (RestartScope) scopeStack.remove(scopeStack.size() - 1);
        // A skipped scope keeps its reads from the last run; only a body that really ran replaces
        // them and clears defaultsInvalid.
        if (!scope.skipped) {
            scope.dropStaleReads();
            scope.defaultsInvalid = false;
        }
        // Cleared before end so that later skipping checks in the parent do not see this scope as
        // still pending.
        scope.requiresRecompose = false;
        end(false);
        return scope;
    }

    public RestartScope currentScope() {
        return scopeStack.isEmpty() ? null : (RestartScope) scopeStack.get(scopeStack.size() - 1);
    }

    /**
     * Opens the group for the next call: the group found at this position (or further on, which is
     * moved here), or a new one.
     */
    public void start(int key, Object dataKey, int kind) {
        CompositionGroup parent = group;
        CompositionGroup found = null;
        if (!inserting) {
            ArrayList children = parent.children;
            int at = -1;
            // The search starts at the cursor, so groups already matched this pass are never taken
            // twice.
            for (int i = childIndex; i < children.size(); i++) {
                if (((CompositionGroup) children.get(i)).matches(key, dataKey)) {
                    at = i;
                    break;
                }
            }
            if (at >= 0) {
                found = (CompositionGroup) children.get(at);
                // Example: children [A with 2 nodes, B with 1, C with 3], with childIndex and
                // nodeIndex both 0, and the call opens C. Then at is 2 and from is 0 + 2 + 1 = 3.
                // move(3, 0, 3) runs, and the children become [C, A, B].
                if (at != childIndex) {
                    // The call moved: its nodes move to where it is now.
                    int from = nodeIndex;
                    for (int i = childIndex; i < at; i++) {
                        from += ((CompositionGroup) children.get(i)).nodeCount;
                    }
                    // A group with no nodes is moved in the tree only, with no applier call.
                    if (found.nodeCount > 0) {
                        applier.move(from, nodeIndex, found.nodeCount);
                    }
                    children.remove(at);
                    children.add(childIndex, found);
                }
            }
        }
        // A new group is placed at the cursor. insertDepth counts the nested new groups so that
        // inserting ends only when the outermost one closes.
        if (found == null) {
            found = new CompositionGroup(key, dataKey, kind, parent);
            parent.children.add(childIndex, found);
            insertDepth++;
            inserting = true;
        } else if (inserting) {
            insertDepth++;
        }
        enter(found);
    }

    /** Makes child the current group, saving the position in its parent. */
    public void enter(CompositionGroup child) {
        groupStack.add(group);
        intStack.add(childIndex);
        intStack.add(slotIndex);
        group = child;
        childIndex = 0;
        slotIndex = 0;
        state.enter();
        // Rotating left 3 and then XORing the key is undone exactly by leave. For example, from
        // hash h with key k, entering gives rotl(h,3) ^ k, and leaving gives rotr(rotl(h,3) ^ k ^
        // k, 3) = h.
        long keyHash = child.dataKey != null ? child.dataKey.hashCode() : child.key;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ keyHash;
        // A node group saves the parent's node position and counts its own children from 0.
        if (child.kind == CompositionGroup.NODE) {
            intStack.add(nodeIndex);
            nodeIndex = 0;
        }
    }

    /** end under the name the first versions of some screens close their groups by. */
    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    /** Closes the current group, removing what the call no longer made. */
    public void end(boolean isNode) {
        CompositionGroup closing = group;
        // While inserting, everything is new, so there is nothing left over to remove.
        if (!inserting) {
            while (closing.children.size() > childIndex) {
                removeChild(closing, childIndex);
            }
            // Slots beyond what this pass read are removed from the end and forgotten.
            while (closing.slots.size() > slotIndex) {
                forgetSlot(closing.slots.remove(closing.slots.size() - 1));
            }
        }
        // Counted before leaving, so that the parent's later position sums use this pass's count.
        closing.updateNodeCount();
        // leave runs before insertDepth drops, so inserting is still true there when a new node
        // group closes.
        leave(closing);
        if (insertDepth > 0) {
            insertDepth--;
            inserting = insertDepth > 0;
        }
    }

    public void leave(CompositionGroup closing) {
        long keyHash = closing.dataKey != null ? closing.dataKey.hashCode() : closing.key;
        compoundKeyHash = Long.rotateRight(compoundKeyHash ^ keyHash, 3);
        // A non-node group's nodes were counted into nodeIndex as they were emitted or skipped;
        // a node group counts as its one node.
        if (closing.kind == CompositionGroup.NODE) {
            // The saved index is the node's place in the parent, and up() returns the applier to
            // the parent, balancing the pushNode made for this node.
            int index = (Integer) intStack.remove(intStack.size() - 1);
            applier.up();
            if (inserting) {
                // A new node goes into its parent once its own children are in (bottom-up appliers).
                applier.insertAt(index, closing.node);
            }
            // The node group occupies one position, so the next sibling node goes right after it.
            nodeIndex = index + 1;
        }
        // The pops mirror enter's pushes in reverse order. Adding 1 to childIndex moves past the
        // group just closed.
        slotIndex = (Integer) intStack.remove(intStack.size() - 1);
        childIndex = (Integer) intStack.remove(intStack.size() - 1) + 1;
        group = (CompositionGroup) groupStack.remove(groupStack.size() - 1);
        state.leave();
    }

    /** Removes a child group with its nodes, and tells its remembered values they were forgotten. */
    public void removeChild(CompositionGroup parent, int index) {
        CompositionGroup child = (CompositionGroup) parent.children.remove(index);
        if (child.nodeCount > 0) {
            // The cursor's nodeIndex is where the removed group's nodes start, because every
            // earlier sibling's nodes were counted into it.
            applier.removeRange(nodeIndex, child.nodeCount);
        }
        forgetGroup(child);
    }

    public void forgetGroup(CompositionGroup removed) {
        // Depth-first, last to first, so nested remembered values are forgotten before the slots
        // of their parent.
        for (int i = removed.children.size() - 1; i >= 0; i--) {
            forgetGroup((CompositionGroup) removed.children.get(i));
        }
        for (int i = removed.slots.size() - 1; i >= 0; i--) {
            forgetSlot(removed.slots.get(i));
        }
        if (removed.scope != null) {
            removed.scope.release();
        }
        // Detaching the parent cuts the group off from ancestor walks such as the locals lookup.
        removed.parent = null;
    }

    public void forgetSlot(Object value) {
        // Only values stored through updateRememberedValue's wrapper are reported as forgotten;
        // plain values are simply dropped.
        if (value instanceof RememberedObserver) {
            composition.forgetting(((RememberedObserver) value).observer);
        }
    }

    // ---- skipping

    /** True when the composable must run its body: a parameter changed or skipping is off. */
    public boolean shouldExecute(int forceFlags, boolean parametersChanged) {
        // Bit 1 of forceFlags forces a run. For example, shouldExecute(1, false) is true even
        // while skipping.
        return parametersChanged || (forceFlags & 1) != 0 || !getSkipping();
    }

    public boolean getSkipping() {
        RestartScope scope = currentScope();
        // There is no skipping while inserting, under changed locals, outside a restart scope, or
        // while the scope itself was invalidated.
        return !inserting && !providersInvalid && scope != null && !scope.requiresRecompose;
    }

    /**
     * Skips the rest of the current group, keeping what it made; invalidated scopes inside it are
     * still recomposed.
     */
    public void skipToGroupEnd() {
        RestartScope scope = currentScope();
        // Only a restart group skipping its own body is marked skipped, so endRestartGroup keeps
        // that scope's reads.
        if (scope != null && scope.group == group) {
            scope.skipped = true;
        }
        recomposeToGroupEnd();
        // Setting slotIndex to the end makes end() keep all the group's slots.
        slotIndex = group.slots.size();
    }

    /**
     * Walks the remaining children of the current group: a child holding no pending scope is
     * skipped whole, a pending scope is run again through its block, and a child with pending
     * scopes further down is entered.
     */
    public void recomposeToGroupEnd() {
        CompositionGroup parent = group;
        while (childIndex < parent.children.size()) {
            CompositionGroup child = (CompositionGroup) parent.children.get(childIndex);
            if (!pendingPath.contains(child)) {
                // A child off the pending path keeps its nodes, and adding its count keeps later
                // node positions right.
                nodeIndex += child.nodeCount;
                childIndex++;
                state.pass();
                continue;
            }
            RestartScope scope = child.scope;
            if (scope != null && pendingScopes.contains(scope) && scope.block != null) {
                int before = childIndex;
                // The block is expected to start this scope's restart group again and so advance
                // childIndex.
                scope.compose(this);
                if (childIndex == before) {
                    // The block did not reach this group (its call changed shape); skip it.
                    pendingScopes.remove(scope);
                    nodeIndex += child.nodeCount;
                    childIndex++;
                    state.pass();
                }
            } else {
                enter(child);
                // The node is pushed so that leave's up() is balanced and children's node moves
                // apply inside it.
                if (child.kind == CompositionGroup.NODE) {
                    applier.pushNode(child.node);
                }
                // Below a locals group, the flag starts as false because that group's own locals
                // were not re-provided in this pass.
                if (child.locals != null) {
                    providersInvalidStack.add(providersInvalid);
                    providersInvalid = false;
                }
                recomposeToGroupEnd();
                // The child's body does not run, so all its slots are kept.
                slotIndex = child.slots.size();
                if (child.locals != null) {
                    providersInvalid = (Boolean) providersInvalidStack.remove(providersInvalidStack.size() - 1);
                }
                child.updateNodeCount();
                leave(child);
            }
        }
    }

    // ---- slots

    /** The next slot's value, or Empty when there is none yet. */
    public Object rememberedValue() {
        Object value = nextSlot();
        // Unwraps the observer, so callers get back the object they remembered.
        return value instanceof RememberedObserver ? ((RememberedObserver) value).observer : value;
    }

    public Object nextSlot() {
        // While inserting, no slot exists and slotIndex stays where it is; updateSlot then
        // appends.
        if (inserting) {
            return Empty;
        }
        if (slotIndex < group.slots.size()) {
            return group.slots.get(slotIndex++);
        }
        // Past the end, the index still advances, so updateSlot sees slotIndex - 1 >= size and
        // appends.
        slotIndex++;
        return Empty;
    }

    /** Stores value in the slot rememberedValue just read. */
    public void updateRememberedValue(Object value) {
        if (value instanceof RememberObserver) {
            // The composition is told first, then the value is stored wrapped so that forgetSlot
            // can recognise it later.
            composition.remembering((RememberObserver) value);
            updateSlot(new RememberedObserver((RememberObserver) value));
        } else {
            updateSlot(value);
        }
    }

    public void updateSlot(Object value) {
        ArrayList slots = group.slots;
        if (inserting || slotIndex - 1 >= slots.size()) {
            slots.add(value);
            slotIndex = slots.size();
            return;
        }
        // Replaces the slot rememberedValue or changed just read; the old value is forgotten only
        // when it is a different object.
        Object previous = slots.set(slotIndex - 1, value);
        if (previous != value) {
            forgetSlot(previous);
        }
    }

    /** Compares value with the one stored last time (equals) and stores it. */
    public boolean changed(Object value) {
        // Reads exactly one slot per call, keeping slot positions aligned across passes. For
        // example, if a pass stored 3, the next call changed(3) is false, while changed(4) is true
        // and stores 4.
        if (!Intrinsics.areEqual(nextSlot(), value)) {
            updateSlot(value);
            return true;
        }
        return false;
    }

    public boolean changed(int value) {
        // Values are boxed and compared with equals, so an Integer 1 stored earlier is not equal
        // to a Long 1 compared later.
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    /** Compares value with the one stored last time by identity and stores it. */
    public boolean changedInstance(Object value) {
        // Compares by reference, so an equal but new object counts as changed.
        if (nextSlot() != value) {
            updateSlot(value);
            return true;
        }
        return false;
    }

    // ---- nodes

    public void startNode() {
        start(NODE_KEY, null, CompositionGroup.NODE);
    }

    public void startReusableNode() {
        // Opens the same kind of node group as startNode.
        start(NODE_KEY, null, CompositionGroup.NODE);
    }

    /** Makes the node of the group being inserted, puts it in place and makes it the applier's current node. */
    public void createNode() {
        // Must follow startNode while inserting: the top of intStack is the parent's node index
        // saved by enter.
        Object node = composition.nodeFactory.invoke();
        group.node = node;
        // The node goes in top-down here, and leave offers insertAt once the node's children are
        // in; the applier acts on whichever call it handles.
        applier.insertTopDown(((Integer) intStack.get(intStack.size() - 1)), node);
        applier.pushNode(node);
    }

    /** Makes the existing node of the current group the applier's current node. */
    public void useNode() {
        // Used on later passes instead of createNode; pushing the node lets leave's up() balance
        // it.
        applier.pushNode(group.node);
    }

    /** Runs block on the current node with value, as the node's setters do. */
    public void apply(Function2 block, Object value) {
        // The block acts on the applier's current node, which is the node pushed by createNode or
        // useNode.
        block.invoke(applier.current(), value);
    }

    // ---- composition locals

    public LocalMap currentCompositionLocalMap() {
        // The nearest group with locals wins. When no group has them, the parent context's locals
        // are used.
        for (CompositionGroup at = group; at != null; at = at.parent) {
            if (at.locals != null) {
                return at.locals;
            }
        }
        return composition.parent.getLocals();
    }


    public Object consume(CompositionKey local) {
        return currentCompositionLocalMap().get(local);
    }

    public void startProviders(ProvidedValue[] values) {
        // Read before the group opens, so the group's own locals from the last pass are not used
        // as the base.
        LocalMap parentLocals = currentCompositionLocalMap();
        start(PROVIDER_KEY, null, CompositionGroup.PROVIDERS);
        LocalMap provided = parentLocals.plus(values);
        boolean invalid = false;
        // A new group, or one without locals yet, only stores them. An existing group whose values
        // changed marks everything below it invalid, so nothing there skips.
        if (inserting || group.locals == null) {
            group.locals = provided;
        } else if (!provided.equals(group.locals)) {
            group.locals = provided;
            invalid = true;
        }
        // The outer flag is saved so that endProviders can restore it for the siblings after this
        // group.
        providersInvalidStack.add(providersInvalid);
        providersInvalid = invalid;
    }

    public void endProviders() {
        // The flag is restored before end so that the code after this group sees the enclosing
        // group's state.
        providersInvalid = (Boolean) providersInvalidStack.remove(providersInvalidStack.size() - 1);
        end(false);
    }

    /**
     * A context for compositions made inside this one (subcompositions): they see the locals
     * here and are recomposed by the same recomposer.
     */
    public CompositionContext buildContext() {
        startReplaceGroup(206);
        // The context is remembered in its own group, so the same object survives across passes
        // and child compositions keep their link.
        Object remembered = rememberedValue();
        ChildCompositionContext context;
        if (remembered instanceof ChildCompositionContext) {
            context = (ChildCompositionContext) remembered;
        } else {
            context = new ChildCompositionContext(composition);
            updateRememberedValue(context);
        }
        // Locals and trace are refreshed on every pass, and the child composer reads the trace
        // through its shared traceInfo list.
        context.locals = currentCompositionLocalMap();
        context.trace.clear();
        context.trace.addAll(currentStack());
        end(false);
        return context;
    }
}
