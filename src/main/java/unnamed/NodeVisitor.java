/*
 * Walks the modifier nodes below a start node, looking at those whose kind bits include 32, and
 * queues a task on an owner. visitSubtreeIf keeps an explicit stack, offers the predicate to each
 * LocalProviderNode it meets and unpacks the marked delegates of a DelegatingNode. schedule adds a
 * ScheduleTask to the owner's pending tasks, guarded by the scheduled flag.
 */
package unnamed;

public final class NodeVisitor {
    public final OutOfFrameExecutorProvider owner;
    public ElementList head = new ElementList(new Object[16]);
    /**
     * While true, schedule adds no task.
     */
    public boolean scheduled;
    public ElementList pending = new ElementList(new Object[16]);
    public ElementList queued = new ElementList(new Object[16]);
    public ElementList tail = new ElementList(new Object[16]);

    public NodeVisitor(OutOfFrameExecutorProvider owner) {
        this.owner = owner;
    }

    // Depth-first walk below node; the children of a node are skipped once one of its
    // matching nodes accepts the predicate.
    public static void visitSubtreeIf(ModifierNode node, NodePredicate predicate) {
        // An unattached start node fails through failIllegalState before any walking.
        if (!node.node.isAttached) {
            ThrowHelpers.failIllegalState("visitSubtreeIf called on an unattached node");
        }
        // Nodes are pushed and popped at the end, so the walk is depth-first.
        final ElementList stack = new ElementList(new ModifierNode[16]);
        ModifierNode son0 = node.node;
        ModifierNode first = son0.child;
        // Without a child in its own chain, the start node contributes its children through
        // addChildren; otherwise its first child is the only start entry.
        if (first == null) {
            BuildersKt.addChildren(stack, son0);
        } else {
            stack.add(first);
        }
        outer:
        while (stack.size != 0) {
            ModifierNode pop = (ModifierNode) stack.removeAt(stack.size - 1);
            // When bit 32 is clear in pop's aggregateKindSet, its chain is not examined and only
            // its children are pushed.
            if ((pop.aggregateKindSet & 32) == 0) {
                BuildersKt.addChildren(stack, pop);
            } else {
                ModifierNode n;
                // Follows child links from pop while nodes stay attached, checking each one whose
                // own kindSet has bit 32.
                for (n = pop; n != null && n.isAttached; n = n.child) {
                    if ((n.kindSet & 32) != 0) {
                        ModifierNode element = n;
                        ElementList sons1 = null;
                        while (element != null) {
                            if (element instanceof LocalProviderNode) {
                                if (((LocalProviderNode) element).target().accepts(predicate)) {
                                    // An accepting provider ends the work for this popped node, so
                                    // its children are never pushed.
                                    continue outer;
                                }
                            } else if ((element.kindSet & 32) != 0 && (element instanceof DelegatingNode)) {
                                // Counts the delegates with bit 32: the first becomes the next
                                // element to check, and once a second appears both go into sons1.
                                // Example: marked delegates d1 and d2 leave element null and sons1
                                // holding d1 then d2.
                                int count = 0;
                                for (ModifierNode child = ((DelegatingNode) element).delegate; child != null; child = child.child) {
                                    if ((child.kindSet & 32) != 0) {
                                        count++;
                                        if (count == 1) {
                                            element = child;
                                        } else {
                                            if (sons1 == null) {
                                                sons1 = new ElementList(new ModifierNode[16]);
                                            }
                                            if (element != null) {
                                                sons1.add(element);
                                                element = null;
                                            }
                                            sons1.add(child);
                                        }
                                    }
                                }
                                // Exactly one marked delegate is followed at once; with none or
                                // several, the next element comes from sons1.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // The next saved delegate is taken from sons1; a null result ends the
                            // delegate loop for this node.
                            element = (ModifierNode) ElementList.popOrNull(sons1);
                        }
                    }
                }
                // No provider in pop's chain accepted, so the walk goes on into its children.
                BuildersKt.addChildren(stack, pop);
            }
        }
    }

    public final void schedule() {
        if (!scheduled) {
            scheduled = true;
            // The new task is compared with the pending ones by indexOf, so it is added only if no
            // equal task is already queued.
            ScheduleTask task = new ScheduleTask(0, this);
            ElementList tasks = owner.pendingTasks;
            if (tasks.indexOf(task) < 0) {
                tasks.add(task);
            }
        }
    }
}
