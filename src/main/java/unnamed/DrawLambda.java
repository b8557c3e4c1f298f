/*
 * Packs five unrelated callbacks into one Transform. Each constructor fixes kind and stores two
 * captured objects plus an int, and transform switches on kind to cast them back and run that
 * body. Kinds 0, 3 and 4 place a measured child in a Scope2, kind 1 draws a circle, and kind 2
 * prunes stale entries from a tracked-values map. The argument o is cast differently per kind, so
 * the caller must pass the type that branch expects or a ClassCastException follows.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DrawLambda implements Transform {
    /**
     * Chooses the branch in transform; it is set only by whichever constructor overload is used, 0
     * through 4.
     */
    public final int kind;
    /**
     * The meaning depends on kind: the gap below the top child in kind 0, an argument to
     * drawCircle in kind 1, the expected token value in kind 2, the scroll limit in kind 3, and an
     * argument to applyLayout in kind 4.
     */
    public final int variant;
    public final Object first;
    public final Object second;

    @Override
    public final Object transform(Object o) {
        int kind = this.kind;
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    MapOverlay top = (MapOverlay) first;
                    MapOverlay bottom = (MapOverlay) second;
                    Scope2 scope = (Scope2) o;
                    scope.getClass();
                    Scope2.place(scope, top, 0, 0);
                    int bottomWidth = bottom.width;
                    int topWidth = top.width;
                    // The bottom child sits variant units below the top one and is centered only
                    // when it is narrower: a top width of 100 and a bottom width of 60 give x 20,
                    // while a bottom wider than the top starts at x 0.
                    Scope2.place(scope, bottom, bottomWidth <= topWidth ? (topWidth - bottomWidth) / 2 : 0, top.height + variant);
                    return unit;
                }
            case 1:
                {
                    StateHolder4 holder = (StateHolder4) first;
                    CacheTimer timer = (CacheTimer) second;
                    i70 scope = (i70) o;
                    scope.getClass();
                    // The marker color is picked by using the timer's current int value as an
                    // index into holder.marker.colors.
                    long color = ((ColorDefaults) holder.marker.colors.get(timer.getIntValue())).value;
                    long center = scope.a0();
                    float radius = FloatMath.minDimension(scope.k()) / 2.0F;
                    long effect = holder.effect.packedValue;
                    MathUtils.drawCircle(scope, this.variant, color, center, radius, effect, 1.0F);
                    return unit;
                }
            case 2:
                {
                    RestartScope token = (RestartScope) first;
                    MutableObjectIntMap table = (MutableObjectIntMap) second;
                    cj0 handle = (cj0) o;
                    // Pruning runs only when the token still carries this variant, the map is the
                    // token's own trackedValues, and the handle is a CompositionHandle; otherwise
                    // nothing changes.
                    if (token.tokenValue == variant && Objects2.areEqual(table, token.trackedValues) && handle instanceof CompositionHandle) {
                        long[] metadata = table.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Skip groups whose eight slots are all empty or deleted
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group except the last scans 8 slots; for the last
                                    // group ~0 >>> 31 is 1, so it scans 7. For example, group 2
                                    // with lastGroup 5 gives ~(-3) = 2, which shifts to 0, so
                                    // slots is 8.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A control byte below 128 marks a slot that holds an
                                        // entry; empty and deleted slots are skipped.
                                        if ((0xffL & word) < 128L) {
                                            int index = (group << 3) + slot;
                                            Object key = table.keys[index];
                                            int stale;
                                            // An entry whose recorded value differs from the token
                                            // value counts as stale.
                                            if (table.values[index] != variant) {
                                                stale = 1;
                                            } else {
                                                stale = 0;
                                            }
                                            if (stale != 0) {
                                                CompositionHandle session = (CompositionHandle) handle;
                                                Table observations = session.observations;
                                                // A stale key's observation by this token is
                                                // removed. A stale DerivedState key is also removed
                                                // from the token's dependencies, and from
                                                // derivedObservations once observations no longer
                                                // holds it.
                                                MathUtils.removeEntry(observations, key, token);
                                                if (key instanceof DerivedState) {
                                                    DerivedState derived = (DerivedState) key;
                                                    if (!observations.containsKey(derived)) {
                                                        MathUtils.removeKey(session.derivedObservations, derived);
                                                    }
                                                    Table dependencies = token.dependencies;
                                                    if (dependencies != null) {
                                                        dependencies.remove(key);
                                                    }
                                                }
                                            }
                                            if (stale != 0) {
                                                // Removing at index in the middle of the scan works
                                                // because word is a local copy of the group's
                                                // control bytes.
                                                table.removeValueAt(index);
                                            }
                                        }
                                        // Moves the next slot's control byte into the low eight
                                        // bits.
                                        word >>= 8;
                                    }
                                    // Only the last group scans fewer than 8 slots, so this ends
                                    // the walk after that group.
                                    if (slots != 8) {
                                        return unit;
                                    }
                                }
                                if (group == lastGroup) {
                                    return unit;
                                }
                                group++;
                            }
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    ScrollingLayout layout = (ScrollingLayout) second;
                    MapOverlay placeable = (MapOverlay) first;
                    Scope2 scope = (Scope2) o;
                    int scroll = layout.scrollState.position.getIntValue();
                    if (scroll < 0) {
                        scroll = 0;
                    }
                    // The scroll value is clamped to 0..variant and negated: a scroll of 150 with
                    // variant 100 gives offset -100, and a scroll of -5 gives 0.
                    int offset = -(scroll <= variant ? scroll : variant);
                    boolean vertical = layout.vertical;
                    int x = vertical ? 0 : offset;
                    int y = !vertical ? 0 : offset;
                    // relativePlacement is turned on only around this placeRelative call and is
                    // reset right after it.
                    scope.relativePlacement = true;
                    Scope2.placeRelative(scope, placeable, x, y);
                    scope.relativePlacement = false;
                    return unit;
                }
            default:
                {
                    VerticalScrollLayoutModifier modifier = (VerticalScrollLayoutModifier) second;
                    MapOverlay placeable = (MapOverlay) first;
                    Scope2 scope = (Scope2) o;
                    int cursor = modifier.cursorOffset;
                    ScrollLayoutState position = modifier.scrollerPosition;
                    DisplayedText text = modifier.transformedText;
                    LayoutProxy proxy = (LayoutProxy) modifier.textLayoutResultProvider.invoke();
                    Bounds cursorRect = gg0.R0(scope, cursor, text, proxy != null ? proxy.layoutResult : null, false, placeable.width);
                    position.applyLayout(Orientation2.Vertical, cursorRect, variant, placeable.height);
                    // After applyLayout updates the scroller, the child is shifted by the negated,
                    // rounded maxOffset.
                    Scope2.place(scope, placeable, 0, Math.round(-position.maxOffset.getFloatValue()));
                    return unit;
                }
        }
    }

    public DrawLambda(MapOverlay first, MapOverlay second, int variant) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    public DrawLambda(ScrollingLayout second, int variant, MapOverlay first) {
        this.kind = 3;
        this.second = second;
        this.variant = variant;
        this.first = first;
    }

    public DrawLambda(int variant, StateHolder4 holder, CacheTimer third) {
        this.kind = 1;
        this.variant = variant;
        this.first = holder;
        this.second = third;
    }

    public DrawLambda(VerticalScrollLayoutModifier second, MapOverlay first, int variant) {
        this.kind = 4;
        this.second = second;
        this.first = first;
        this.variant = variant;
    }

    public DrawLambda(Token first, int variant, MutableObjectIntMap second) {
        this.kind = 2;
        this.first = first;
        this.variant = variant;
        this.second = second;
    }
}
