/*
 * Resolves layout values from one of two sources, chosen by kind: kind 0 wraps a NodeCoordinator,
 * and any other kind wraps an OutOfFrameExecutorProvider. For kind 0, resolveFloat looks up the
 * ResolveScope on the coordinator and then on each parent in turn. It returns the first stored
 * value, passed through scope.resolve, or NaN when no level has one. The layout direction, density
 * and font scale getters read the same source directly.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierValueResolver extends Scope2 {
    /**
     * 0 means source is a NodeCoordinator; every other value means an OutOfFrameExecutorProvider.
     * The casts throw if the source has any other type.
     */
    public final int kind;
    public final Object source;

    public ModifierValueResolver(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public float resolveFloat(ResolveScope scope) {
        switch (this.kind) {
            case 0:
                {
                    Function2 override = scope.override;
                    // NaN is the not-found result for the whole lookup.
                    float defaultValue = Float.NaN;
                    if (override != null) {
                        // A scope override replaces the walk entirely: it receives this resolver
                        // and NaN, and its number is returned as is.
                        defaultValue = ((Number) override.invoke(this, Float.NaN)).floatValue();
                    } else {
                        NodeCoordinator node = (NodeCoordinator) this.source;
                        // While the starting coordinator is already resolving, the walk is skipped
                        // and NaN is returned.
                        if (!node.resolving) {
                            // The current coordinator is kept in a Chain. The ObserverBlock below
                            // is given the same Chain, so both share the walk's position.
                            Chain cursor = new Chain();
                            cursor.value = node;
                            while (true) {
                                ValueEntries valueMap = ((NodeCoordinator) cursor.value).entries;
                                int foundIndex;
                                float resolvedValue;
                                // Keys and values are parallel arrays. A scope missing from the
                                // keys, or a level with no entries, counts as NaN.
                                if (valueMap != null && (foundIndex = ArraysKt.indexOf((ResolveScope[]) valueMap.keys, scope)) >= 0) {
                                    resolvedValue = ((float[]) valueMap.values)[foundIndex];
                                } else {
                                    resolvedValue = Float.NaN;
                                }
                                boolean naN = Float.isNaN(resolvedValue);
                                Object currentNode = cursor.value;
                                if (!naN) {
                                    ((NodeCoordinator) currentNode).evaluate(node.getRootScope(), scope);
                                    return scope.resolve(resolvedValue, (NodeCoordinator) cursor.value, node);
                                }
                                NodeCoordinator child = (NodeCoordinator) currentNode;
                                Function2 lookupOverride = child.lookupOverride;
                                if (lookupOverride != null) {
                                    Function1 condition = child.condition;
                                    // The override is tried only when the level's condition
                                    // accepts this scope; a null condition skips it.
                                    if (condition != null && (Boolean) condition.invoke(scope)) {
                                        NodeCoordinator ownerNode = (NodeCoordinator) cursor.value;
                                        Table table = ownerNode.table;
                                        // The coordinator's table of readers is created on first
                                        // use.
                                        if (table == null) {
                                            long[] emptyGroup = HashTables.EMPTY_GROUP;
                                            table = new Table();
                                            ownerNode.table = table;
                                        }
                                        Object tableValue = table.get(scope);
                                        // One RulerReader is kept per scope and reused, and its
                                        // snapshot id is refreshed on every visit.
                                        if (tableValue == null) {
                                            tableValue = new RulerReader(ownerNode.getSnapshotId(), ownerNode, scope);
                                            table.put(scope, tableValue);
                                        }
                                        RulerReader stateObserver = (RulerReader) tableValue;
                                        stateObserver.snapshotId = ownerNode.getSnapshotId();
                                        OutOfFrameExecutorProvider owner = node.getRootScope().owner;
                                        // Reads are observed only when the root has an owner with
                                        // a snapshot observer; the level is evaluated either way.
                                        if (owner != null) {
                                            SnapshotObserver observer = ((OutOfFrameExecutorProvider) owner).getSnapshotObserver();
                                            if (observer != null) {
                                                ObserverBlock observerBlock = new ObserverBlock(lookupOverride, cursor, scope, 11);
                                                observer.observer.observeReads(stateObserver, LayoutNode.readObserver, observerBlock);
                                            }
                                        }
                                        ((NodeCoordinator) cursor.value).evaluate(node.getRootScope(), scope);
                                        // A value stored by the evaluation is picked up here; if
                                        // the result is still NaN, the walk moves on to the
                                        // parent.
                                        ValueEntries valueMap2 = ((NodeCoordinator) cursor.value).entries;
                                        int foundIndex2;
                                        float resolvedValue2;
                                        if (valueMap2 != null && (foundIndex2 = ArraysKt.indexOf((ResolveScope[]) valueMap2.keys, scope)) >= 0) {
                                            resolvedValue2 = ((float[]) valueMap2.values)[foundIndex2];
                                        } else {
                                            resolvedValue2 = Float.NaN;
                                        }
                                        if (!Float.isNaN(resolvedValue2)) {
                                            return scope.resolve(resolvedValue2, (NodeCoordinator) cursor.value, node);
                                        }
                                    }
                                }
                                NodeCoordinator parentNode = ((NodeCoordinator) cursor.value).getParent();
                                // At the root, with no value found, the level is evaluated and NaN
                                // is returned. For example, a value stored only on the grandparent
                                // is found on the third pass.
                                if (parentNode == null) {
                                    ((NodeCoordinator) cursor.value).evaluate(node.getRootScope(), scope);
                                    return defaultValue;
                                }
                                cursor.value = parentNode;
                            }
                        }
                    }
                    return defaultValue;
                }
            default:
                // Kinds other than 0 use the inherited resolution.
                return super.resolveFloat(scope);
        }
    }

    @Override
    public final LayoutDirection getLayoutDirection2() {
        // Each getter follows the same kind split as resolveFloat.
        switch (this.kind) {
            case 0:
                return ((NodeCoordinator) this.source).getLayoutDirection();
            default:
                return ((OutOfFrameExecutorProvider) this.source).getLayoutDirection_2();
        }
    }

    @Override
    public final int getMaxHeight() {
        switch (this.kind) {
            case 0:
                return ((NodeCoordinator) this.source).width;
            default:
                return ((OutOfFrameExecutorProvider) this.source).getRoot().nodes.outerCoordinator.width;
        }
    }

    @Override
    public final float getDensity() {
        switch (this.kind) {
            case 0:
                return ((NodeCoordinator) this.source).getDensity();
            default:
                return ((OutOfFrameExecutorProvider) this.source).getDensity().getDensity();
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.kind) {
            case 0:
                return ((NodeCoordinator) this.source).getFontScale();
            default:
                return ((OutOfFrameExecutorProvider) this.source).getDensity().getFontScale();
        }
    }
}
