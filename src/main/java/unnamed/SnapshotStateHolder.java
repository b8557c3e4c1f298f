/*
 * Holds one of three unrelated data layouts chosen by the constructor argument, and each method
 * works on only one of them. Layout 1 tracks lazy-layout lines: a scatter map of tracked entries
 * keyed by line position, a set of keys in play, and lists of removals, additions, placements and
 * deferred lines, which applyChanges sorts, positions and clears. Layout 2 wraps booleans, floats,
 * a transform origin and a colour in state holders. The default layout keeps up to 4096 recorded
 * points in parallel column arrays that writeToJson serialises. Calling a method meant for another
 * layout fails with ClassCastException at its first cast.
 */
package unnamed;

import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

import kotlin.collections.CollectionsKt;

import android.util.JsonWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMapKt;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;

public final class SnapshotStateHolder {
    /**
     * Each field's runtime type depends on the constructor layout, so every method casts a field
     * before using it.
     */
    public final Object additions;
    public final Object deferred;
    /**
     * The only non-final field: in layout 1 it starts null, and applyChanges replaces it on each
     * call with the new key index map.
     */
    public Object modifiers;
    public final Object pendingSet;
    public final Object placements;
    public final Object removals;
    public final Object states;
    public final Object table;

    /**
     * i picks the layout: 1 for line tracking, 2 for state holders, and any other value for the
     * point columns.
     */
    public SnapshotStateHolder(int i) {
        switch (i) {
            case 1:
                long[] valueArr = ScatterMapKt.EmptyGroup;
                // Entries are keyed by line position; applyChanges removes the visible lines from
                // it, so the remaining entries are tracked items that are not in the current
                // layout.
                this.table = new MutableScatterMap();
                ScatterSet result = ScatterSetKt.emptyScatterSet();
                this.pendingSet = new MutableScatterSet();
                this.removals = new ArrayList();
                this.additions = new ArrayList();
                this.placements = new ArrayList();
                this.deferred = new ArrayList();
                this.states = new ArrayList();
                return;
            case 2:
                Boolean bool = Boolean.FALSE;
                this.table = LocationComposeUtils.wrapInState(bool);
                // Layout 2 starts with every flag false, both floats at 1.0, the transform origin
                // at its centre and the colour transparent.
                this.modifiers = new FloatStateHolder(1.0f);
                this.pendingSet = LocationComposeUtils.wrapInState(bool);
                this.removals = new FloatStateHolder(1.0f);
                this.additions = LocationComposeUtils.wrapInState(bool);
                long j = TransformOrigin.Center;
                this.placements = LocationComposeUtils.wrapInState(new TransformOrigin(j));
                this.deferred = LocationComposeUtils.wrapInState(bool);
                long j2 = ColorDefaults.transparent;
                this.states = LocationComposeUtils.wrapInState(new ColorDefaults(j2));
                return;
            default:
                // Column storage for 4096 points. writeToJson maps them in order to latitude
                // (table), longitude (modifiers), time (states, the only long column), flags
                // (pendingSet), accuracy (removals), speed (additions), speedAccuracy (placements)
                // and pressure (deferred).
                this.table = new int[4096];
                this.modifiers = new int[4096];
                this.states = new long[4096];
                this.pendingSet = new int[4096];
                this.removals = new int[4096];
                this.additions = new int[4096];
                this.placements = new int[4096];
                this.deferred = new int[4096];
                return;
        }
    }

    /**
     * Layout 1 only. Reconciles tracked items with the freshly measured visible lines in
     * arrayList: it gathers every key in play, drops visible lines from the table, positions
     * queued placements and deferred lines with a running offset, splices them into arrayList and
     * clears the queues. i and i2 are passed unchanged to LineInfo.place.
     */
    public void applyChanges(int i, int i2, ArrayList arrayList, KeyIndexMap sparseBuffer, LazyLayoutMeasure lazyLayoutMeasure, boolean z, boolean z2, int i3, int i4) {
        ArrayList arrayList2 = (ArrayList) this.additions;
        ArrayList arrayList3 = (ArrayList) this.removals;
        MutableScatterSet result = (MutableScatterSet) this.pendingSet;
        MutableScatterMap table = (MutableScatterMap) this.table;
        ArrayList arrayList4 = (ArrayList) this.deferred;
        ArrayList arrayList5 = (ArrayList) this.placements;
        // The previous key index map is kept to order removals and additions, and the new map
        // replaces it to order placements and deferred lines.
        KeyIndexMap sparseBuffer2 = (KeyIndexMap) this.modifiers;
        this.modifiers = sparseBuffer;
        ArrayList arrayList6 = arrayList;
        int size = arrayList6.size();
        for (int i5 = 0; i5 < size; i5++) {
            LineInfo lineInfo = (LineInfo) arrayList6.get(i5);
            int size2 = lineInfo.placeables.size();
            for (int i6 = 0; i6 < size2; i6++) {
                ((MapOverlay) lineInfo.placeables.get(i6)).getExtra();
            }
        }
        // With nothing tracked there is nothing to reconcile, so the method returns before
        // touching pendingSet, the queues or arrayList.
        if (table.isEmpty()) {
            disposeRemovedNodes();
            return;
        }
        LineInfo lineInfo2 = (LineInfo) CollectionsKt.last(arrayList);
        // Offsets are tracked for removed items unless z is false and z2 is true; for example, z =
        // false and z2 = false gives true.
        boolean z3 = z || !z2;
        Object[] objArr = table.keys;
        long[] jArr = table.metadata;
        int length = jArr.length - 2;
        // walk the occupied slots of the table, eight control bytes per group
        if (length >= 0) {
            int i7 = 0;
            while (true) {
                long j = jArr[i7];
                // Same group scan as in the other loops: groups whose control bytes are all empty
                // or deleted are skipped, the last group scans 7 slots, and bytes below 128 mark
                // occupied slots.
                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                    int i9 = 8 - (~(i7 - length) >>> 31);
                    for (int i10 = 0; i10 < i9; i10++) {
                        if ((j & 0xffL) < 128L) {
                            // Every tracked key enters pendingSet, and duplicates collapse because
                            // it is a set.
                            result.add(objArr[(i7 << 3) + i10]);
                        }
                        j >>= 8;
                    }
                    if (i9 != 8) {
                        break;
                    }
                }
                if (i7 == length) {
                    break;
                } else {
                    i7++;
                }
            }
        }
        int size3 = arrayList6.size();
        for (int i11 = 0; i11 < size3; i11++) {
            LineInfo lineInfo3 = (LineInfo) arrayList6.get(i11);
            Object obj = lineInfo3.position;
            List list = lineInfo3.placeables;
            // Visible line keys join pendingSet too, and their entries leave the table, so
            // afterwards the table holds only items missing from the current layout.
            result.add(obj);
            int size4 = list.size();
            for (int i12 = 0; i12 < size4; i12++) {
                ((MapOverlay) list.get(i12)).getExtra();
            }
            Object obj2 = lineInfo3.position;
            CastUtils.checkCast(table.remove(obj2));
        }
        // Single-element running total shared with accumulateSize; each queue starts from 0
        // because the total is reset after use.
        int[] iArr = new int[1];
        // Removals and additions are ordered and offset only when z3 holds and a previous key
        // index map exists, which rules out the first call because modifiers starts null.
        if (z3 && sparseBuffer2 != null) {
            if (!arrayList3.isEmpty()) {
                if (arrayList3.size() > 1) {
                    // ItemComparator modes 2 and 0 order by the previous index map, and a single
                    // element is left unsorted.
                    CollectionsKt.sortWith(arrayList3, new ItemComparator(sparseBuffer2, 2));
                }
                int size5 = arrayList3.size();
                if (size5 > 0) {
                    LineInfo lineInfo4 = (LineInfo) arrayList3.get(0);
                    accumulateSize(iArr, lineInfo4);
                    Object value = table.get(lineInfo4.position);
                    value.getClass();
                    CastUtils.checkCast(value);
                    lineInfo4.offsetAt(0);
                    throw null;
                }
                Arrays.fill(iArr, 0, 1, 0);
            }
            if (!arrayList2.isEmpty()) {
                if (arrayList2.size() > 1) {
                    CollectionsKt.sortWith(arrayList2, new ItemComparator(sparseBuffer2, 0));
                }
                int size6 = arrayList2.size();
                if (size6 > 0) {
                    LineInfo lineInfo5 = (LineInfo) arrayList2.get(0);
                    accumulateSize(iArr, lineInfo5);
                    Object value2 = table.get(lineInfo5.position);
                    value2.getClass();
                    CastUtils.checkCast(value2);
                    lineInfo5.offsetAt(0);
                    throw null;
                }
                Arrays.fill(iArr, 0, 1, 0);
            }
        }
        // Revisits every key in pendingSet with the same group scan and checks the type of its
        // table entry.
        Object[] objArr2 = result.elements;
        long[] jArr2 = result.metadata;
        int length2 = jArr2.length - 2;
        if (length2 >= 0) {
            int i13 = 0;
            while (true) {
                long j2 = jArr2[i13];
                if ((~j2 << 7 & j2 & 0x8080808080808080L) != -9187201950435737472L) {
                    int i15 = 8 - (~(i13 - length2) >>> 31);
                    for (int i16 = 0; i16 < i15; i16++) {
                        if ((j2 & 0xffL) < 128L) {
                            CastUtils.checkCast(table.get(objArr2[(i13 << 3) + i16]));
                        }
                        j2 >>= 8;
                    }
                    if (i15 != 8) {
                        break;
                    }
                }
                if (i13 == length2) {
                    break;
                } else {
                    i13++;
                }
            }
        }
        // Placements are sorted by the new index map (mode 3) and stacked before the first visible
        // line. With z set, a first-line offset low half of 40 and sizes 10 then 15, running
        // totals of 10 and 25 put them at 30 and 15; without z they start from 0 and go negative.
        if (!arrayList5.isEmpty()) {
            if (arrayList5.size() > 1) {
                CollectionsKt.sortWith(arrayList5, new ItemComparator(sparseBuffer, 3));
            }
            int size7 = arrayList5.size();
            for (int i17 = 0; i17 < size7; i17++) {
                LineInfo lineInfo6 = (LineInfo) arrayList5.get(i17);
                // getClass throws a NullPointerException if the line's key has no table entry, so
                // every queued placement must still be tracked.
                Object value3 = table.get(lineInfo6.position);
                value3.getClass();
                CastUtils.checkCast(value3);
                int accumulateSize = accumulateSize(iArr, lineInfo6);
                lineInfo6.place(((z ? (int) (((LineInfo) CollectionsKt.first(arrayList6)).offsetAt(0) & 4294967295L) : 0) - accumulateSize) - 0, i, i2);
                if (z3) {
                    placeRemoved(lineInfo6, true);
                    throw null;
                }
            }
            // Reset so that deferred lines start their running total at 0.
            Arrays.fill(iArr, 0, 1, 0);
        }
        // Deferred lines use mode 1 and stack forward from 0: sizes 10 then 15 give totals of 10
        // and 25 and positions 0 and 10.
        if (!arrayList4.isEmpty()) {
            if (arrayList4.size() > 1) {
                CollectionsKt.sortWith(arrayList4, new ItemComparator(sparseBuffer, 1));
            }
            int size8 = arrayList4.size();
            for (int i18 = 0; i18 < size8; i18++) {
                LineInfo lineInfo7 = (LineInfo) arrayList4.get(i18);
                Object value4 = table.get(lineInfo7.position);
                value4.getClass();
                CastUtils.checkCast(value4);
                int accumulateSize2 = accumulateSize(iArr, lineInfo7);
                lineInfo7.place(0 - lineInfo7.sizeWithSpacing + accumulateSize2, i, i2);
                if (z3) {
                    placeRemoved(lineInfo7, true);
                    throw null;
                }
            }
        }
        // Reversing puts the farthest placement first, so arrayList then runs from the farthest
        // leading item through the visible lines to the deferred ones.
        Collections.reverse(arrayList5);
        arrayList6.addAll(0, arrayList5);
        arrayList6.addAll(arrayList4);
        // The queues and pendingSet are emptied for the next call, while the table keeps its
        // entries for items not visible now.
        arrayList3.clear();
        arrayList2.clear();
        arrayList5.clear();
        arrayList4.clear();
        result.clear();
    }

    /**
     * Acts only on a non-empty table: it walks the value slots with the same group scan as
     * applyChanges, then clears the map so no entries carry over.
     */
    public void disposeRemovedNodes() {
        MutableScatterMap table = (MutableScatterMap) this.table;
        if (table.isNotEmpty()) {
            Object[] objArr = table.values;
            long[] jArr = table.metadata;
            int length = jArr.length - 2;
            if (length >= 0) {
                int i = 0;
                while (true) {
                    long j = jArr[i];
                    if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                        int i3 = 8 - (~(i - length) >>> 31);
                        for (int i4 = 0; i4 < i3; i4++) {
                            if ((0xffL & j) < 128L) {
                                CastUtils.checkCast(objArr[(i << 3) + i4]);
                                throw null;
                            }
                            j >>= 8;
                        }
                        if (i3 != 8) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
            ((MutableScatterMap) this.table).clear();
        }
    }

    /**
     * Looks up the table entry for the line's key; a missing entry fails with NullPointerException
     * at getClass.
     */
    public void placeRemoved(LineInfo lineInfo, boolean z) {
        Object value = ((MutableScatterMap) this.table).get(lineInfo.position);
        value.getClass();
        CastUtils.checkCast(value);
        throw null;
    }

    /**
     * Returns 0 when no states are held; otherwise it inspects the first state.
     */
    public long getSize() {
        if (((ArrayList) this.states).size() > 0) {
            CastUtils.checkCast(((ArrayList) this.states).get(0));
            throw null;
        }
        return 0L;
    }

    /**
     * Default layout only. Writes the first i points as one JSON object. i must be from 0 to 4096,
     * because larger counts overrun the columns with ArrayIndexOutOfBoundsException, and a count
     * of 0 writes nothing, not even an empty object.
     */
    public void writeToJson(JsonHistoryWriter jsonHistoryWriter, int i) {
        try {
            int i2 = i;
            jsonHistoryWriter.getClass();
            int[] iArr = (int[]) this.table;
            int[] iArr2 = (int[]) this.modifiers;
            long[] jArr = (long[]) this.states;
            int[] iArr3 = (int[]) this.pendingSet;
            int[] iArr4 = (int[]) this.removals;
            int[] iArr5 = (int[]) this.additions;
            int[] iArr6 = (int[]) this.placements;
            int[] iArr7 = (int[]) this.deferred;
            JsonWriter jsonWriter = jsonHistoryWriter.writer;
            if (i2 == 0) {
                return;
            }
            jsonWriter.beginObject();
            // The int columns are widened to long because writeDeltaArray takes long arrays; time
            // is already long and is copied directly.
            long[] jArr2 = new long[i2];
            for (int i3 = 0; i3 < i2; i3++) {
                jArr2[i3] = iArr[i3];
            }
            jsonHistoryWriter.writeDeltaArray("latitude", jArr2);
            long[] jArr3 = new long[i2];
            for (int i4 = 0; i4 < i2; i4++) {
                jArr3[i4] = iArr2[i4];
            }
            jsonHistoryWriter.writeDeltaArray("longitude", jArr3);
            jsonHistoryWriter.writeDeltaArray("time", Arrays.copyOf(jArr, i2));
            // Flags are written sparsely, as only the indices with a non-zero flag paired with
            // their values. For example, flags 0, 3, 0, 5 give at [1, 3] and values [3, 5], and
            // all-zero flags leave out the flags key.
            int[] copyOf = Arrays.copyOf(iArr3, i2);
            Pair propertyDescriptor = null;
            IntRange progression = new IntRange(0, copyOf.length - 1);
            ArrayList arrayList = new ArrayList();
            Iterator it = progression.iterator();
            while (it.hasNext()) {
                Object next = ((IntIterator) it).next();
                if (copyOf[((Number) next).intValue()] != 0) {
                    arrayList.add(next);
                }
            }
            if (!arrayList.isEmpty()) {
                int[] intArray = CollectionsKt.toIntArray(arrayList);
                int size = arrayList.size();
                int[] iArr8 = new int[size];
                for (int i5 = 0; i5 < size; i5++) {
                    iArr8[i5] = copyOf[((Number) arrayList.get(i5)).intValue()];
                }
                propertyDescriptor = new Pair(intArray, iArr8);
            }
            if (propertyDescriptor != null) {
                jsonWriter.name("flags");
                jsonWriter.beginObject();
                jsonWriter.name("at");
                jsonWriter.beginArray();
                for (int i6 : (int[]) propertyDescriptor.getFirst()) {
                    jsonWriter.value(i6);
                }
                jsonWriter.endArray();
                jsonWriter.name("values");
                jsonWriter.beginArray();
                for (int i7 : (int[]) propertyDescriptor.getSecond()) {
                    jsonWriter.value(i7);
                }
                jsonWriter.endArray();
                jsonWriter.endObject();
            }
            // The remaining four columns go through writeNullableArray with the same point count.
            jsonHistoryWriter.writeNullableArray("accuracy", iArr4, i2);
            jsonHistoryWriter.writeNullableArray("speed", iArr5, i2);
            jsonHistoryWriter.writeNullableArray("speedAccuracy", iArr6, i2);
            jsonHistoryWriter.writeNullableArray("pressure", iArr7, i2);
            jsonWriter.endObject();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions from JsonWriter without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }


    /**
     * Adds the line's sizeWithSpacing to the running total in iArr[0] and returns that total
     * clamped at 0. The stored total is not clamped: -5 plus 3 stores -2 but returns 0.
     */
    public static int accumulateSize(int[] iArr, LineInfo lineInfo) {
        lineInfo.getClass();
        int i = iArr[0];
        int i2 = lineInfo.sizeWithSpacing + i;
        iArr[0] = i2;
        return Math.max(0, i2);
    }
}
