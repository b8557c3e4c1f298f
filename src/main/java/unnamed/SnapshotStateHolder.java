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

/**
 * Holds one of three field layouts, chosen by the constructor argument. Fields are typed Object so
 * each layout can store its own types. Each method casts to one layout, so calling it on an
 * instance built with another layout throws ClassCastException.
 */
public final class SnapshotStateHolder {
    public final Object additions;
    public final Object deferred;
    /**
     * The only non-final field, because applyChanges swaps in the new SparseBuffer on every call.
     */
    public Object modifiers;
    public final Object pendingSet;
    public final Object placements;
    public final Object removals;
    public final Object states;
    public final Object table;

    /**
     * Value 1 builds the change-tracking layout: a Table, a Result and five work lists. Value 2
     * builds a set of state cells. Flags start false, scales start at 1.0, the origin starts at
     * the centre and the colour starts transparent. Any other value builds eight parallel history
     * buffers, which writeToJson reads.
     */
    public SnapshotStateHolder(int i) {
        switch (i) {
            case 2:
                Boolean bool = Boolean.FALSE;
                this.table = LocationComposeUtils.wrapInState(bool);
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
                // Every buffer has 4096 entries, so writeToJson can handle at most 4096 rows.
                // states holds longs because it is written as "time"; the other buffers hold ints.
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
     * Writes the first i rows of the parallel buffers as one JSON object. i must be between 0 and
     * 4096. A larger value runs past the int buffers, and a negative value fails when the arrays
     * are allocated.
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
            // With no rows, nothing is written, not even an empty object.
            if (i2 == 0) {
                return;
            }
            jsonWriter.beginObject();
            long[] jArr2 = new long[i2];
            for (int i3 = 0; i3 < i2; i3++) {
                // The int buffers are widened to long because writeDeltaArray takes long arrays.
                jArr2[i3] = iArr[i3];
            }
            jsonHistoryWriter.writeDeltaArray("latitude", jArr2);
            long[] jArr3 = new long[i2];
            for (int i4 = 0; i4 < i2; i4++) {
                jArr3[i4] = iArr2[i4];
            }
            jsonHistoryWriter.writeDeltaArray("longitude", jArr3);
            jsonHistoryWriter.writeDeltaArray("time", Arrays.copyOf(jArr, i2));
            int[] copyOf = Arrays.copyOf(iArr3, i2);
            Pair propertyDescriptor = null;
            // Flags are written sparsely: only nonzero entries appear, as parallel "at" and
            // "values" arrays. For example, [0, 3, 0, 5] is written as at [1, 3] and values [3,
            // 5].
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
            // When every flag is zero, the "flags" key is left out entirely.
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
        throw (T) thrown;
    }

}
