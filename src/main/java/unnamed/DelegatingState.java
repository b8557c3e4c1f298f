/*
 * Wraps a measure result so that getWidth, getHeight and getAlignmentLines, and the results of c,
 * e and f, all come from first, while placement runs second.b() bracketed by index updates on a
 * SubcomposeMeasureScope. kind selects the bracketing: 0 records a post-lookahead index, prunes
 * the post-lookahead precomposed slots and then releases slots from currentIndex; any other kind
 * records currentIndex and releases from it only when there is no lookahead root.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class DelegatingState implements MeasureResult {
    public final int kind;
    public final SubcomposeMeasureScope holder;
    public final int index;
    public final ee1 second;
    public final ee1 first;

    /**
     * Argument order differs from field order: the first ee1 argument becomes first, the fourth
     * becomes second, and the last int is kind.
     */
    public DelegatingState(ee1 measureResult, SubcomposeMeasureScope tracker, int i, ee1 measureResult2, int i2) {
        this.kind = i2;
        this.holder = tracker;
        this.index = i;
        this.second = measureResult2;
        this.first = measureResult;
    }

    @Override
    public final Map a() {
        // Both arms forward to first, so kind never changes the answer of a, d, c, e, f or g.
        switch (this.kind) {
            case 0:
                return this.first.a();
            default:
                return this.first.a();
        }
    }

    @Override
    public final int d() {
        switch (this.kind) {
            case 0:
                return this.first.d();
            default:
                return this.first.d();
        }
    }

    @Override
    public final void b() {
        // The fields are read into locals once; tracker is shared state, so the writes below are
        // visible to second.b() and to the later dispose call.
        int i2 = this.kind;
        ee1 measureResult = this.second;
        int i3 = this.index;
        SubcomposeMeasureScope tracker = this.holder;
        switch (i2) {
            case 0:
                // currentPostLookaheadIndex must be set before the scan, because the scan compares positions in list
                // against it.
                tracker.currentPostLookaheadIndex = i3;
                measureResult.b();
                vi1 list = tracker.postLookaheadComposedSlotIds;
                MutableScatterMap table = tracker.postLookaheadPrecomposeSlotHandleMap;
                long[] jArr = table.metadata;
                int length = jArr.length - 2;
                // visit every occupied slot, one group of 8 control bytes at a time
                if (length >= 0) {
                    int i4 = 0;
                    while (true) {
                        long j = jArr[i4];
                        if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                            // For every group before the last the count is 8; on the last group i4
                            // - length is 0, its complement is -1, the shift yields 1, so only 7
                            // bytes are read and the loop then exits.
                            int i5 = 8 - ((~(i4 - length)) >>> 31);
                            for (int i6 = 0; i6 < i5; i6++) {
                                // A low byte below 128 marks a slot to read; the slot index is the
                                // group times 8 plus the position, so group 2, position 3 is slot
                                // 19.
                                if ((255 & j) < 128) {
                                    int i7 = (i4 << 3) + i6;
                                    Object obj = table.keys[i7];
                                    SubcomposeMeasureScope.Slot disposable = (SubcomposeMeasureScope.Slot) table.values[i7];
                                    // Entries whose key is missing from list, or sits at or past
                                    // currentPostLookaheadIndex, are dropped. The list slot becomes REMOVED, the
                                    // disposable is released only when precomposeMap holds the key, and
                                    // the table slot is cleared. Entries before that index stay.
                                    int indexOf = list.indexOf(obj);
                                    // With list [a, b, c] and currentPostLookaheadIndex 2, key b
                                    // at 1 stays, key c at 2 is dropped and its list entry set to
                                    // REMOVED, and a key absent from list (indexOf -1) is dropped
                                    // without touching list.
                                    if (indexOf < 0 || indexOf >= tracker.currentPostLookaheadIndex) {
                                        if (indexOf >= 0) {
                                            Object[] objArr3 = list.content;
                                            objArr3[indexOf] = CellLists.REMOVED;
                                        }
                                        if (tracker.precomposeMap.containsKey(obj)) {
                                            disposable.composition.dispose();
                                        }
                                        // The removal changes the table while this group is read
                                        // from j, a copy taken before the inner loop, so the bytes
                                        // still to visit in this group are unaffected.
                                        table.removeValueAt(i7);
                                    }
                                }
                                j >>= 8;
                            }
                            if (i5 != 8) {
                                break;
                            }
                        }
                        if (i4 == length) {
                            break;
                        }
                        i4++;
                    }
                }
                // Slot release starts at currentIndex, not at the index set above, so it uses
                // whatever value currentIndex holds after second.b() has run.
                tracker.disposeOrReuseStartingFromIndex(tracker.currentIndex);
                return;
            default:
                // In this kind the index goes to currentIndex, and the slots from it on end only when root.lookaheadRoot is null.
                tracker.currentIndex = i3;
                measureResult.b();
                if (tracker.root.lookaheadRoot == null) {
                    tracker.disposeOrReuseStartingFromIndex(tracker.currentIndex);
                }
                return;
        }
    }

    @Override
    public final Function2 c() {
        switch (this.kind) {
            case 0:
                return this.first.c();
            default:
                return this.first.c();
        }
    }

    @Override
    public final li0 e() {
        switch (this.kind) {
            case 0:
                return this.first.e();
            default:
                return this.first.e();
        }
    }

    @Override
    public final li0 f() {
        switch (this.kind) {
            case 0:
                return this.first.f();
            default:
                return this.first.f();
        }
    }

    @Override
    public final int g() {
        switch (this.kind) {
            case 0:
                return this.first.g();
            default:
                return this.first.g();
        }
    }

    // The build's names of a measure result, which the layout that measured it calls.
    @Override
    public final int getWidth() {
        return d();
    }

    @Override
    public final int getHeight() {
        return g();
    }

    @Override
    public final Map getAlignmentLines() {
        return a();
    }

    @Override
    public final void placeChildren() {
        b();
    }
}
