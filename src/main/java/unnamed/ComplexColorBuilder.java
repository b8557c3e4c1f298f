/*
 * Serves two roles depending on what its untyped fields hold. As a binary heap, keys is a long[]
 * of entries by position, heap maps each position to a stable slot id, and links maps each slot
 * back to its position, while unused slots form a free list starting at freeHead. insert returns
 * the slot as a handle that survives later swaps. As an attribute reader, keys holds the
 * XmlPullParser and size collects the configuration bits of every TypedArray read.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class ComplexColorBuilder {
    public Object keys;
    public int size;
    public Object links;
    public int[] heap;
    public int freeHead;

    public int insert(long j) {
        int i = this.size + 1;
        long[] currentKeys = (long[]) this.keys;
        int length = currentKeys.length;
        // keys and heap double together when the new entry would not fit. For example, 4 entries
        // in arrays of length 4 make size + 1 = 5 > 4, so both grow to 8.
        if (i > length) {
            int newLength = length * 2;
            long[] grownKeys = new long[newLength];
            int[] grownHeap = new int[newLength];
            ArraysKt.copyInto(currentKeys, grownKeys, 0, 0, currentKeys.length);
            ArraysKt.copyInto(this.heap, grownHeap, 0, 0, this.heap.length);
            this.keys = grownKeys;
            this.heap = grownHeap;
        }
        int i2 = this.size;
        this.size = i2 + 1;
        int[] currentLinks = (int[]) this.links;
        int linksLength = currentLinks.length;
        // With no free slot left, links doubles. Every cell k is prefilled with k + 1 to chain the
        // new free slots, then the old prefix is copied back over it.
        if (this.freeHead >= linksLength) {
            int newLength = linksLength * 2;
            int[] grownLinks = new int[newLength];
            for (int i3 = 0; i3 < newLength; i3++) {
                grownLinks[i3] = i3 + 1;
            }
            ArraysKt.copyInto((int[]) this.links, grownLinks, 0, 0, ((int[]) this.links).length);
            this.links = grownLinks;
            currentLinks = grownLinks;
        }
        int slot = this.freeHead;
        this.freeHead = currentLinks[slot];
        long[] heapKeys = (long[]) this.keys;
        heapKeys[i2] = j;
        this.heap[i2] = slot;
        currentLinks[slot] = i2;
        while (i2 > 0) {
            // Sift-up: the parent of position p is (p + 1) / 2 - 1, so 4 and 3 go to 1, and 2 and
            // 1 go to 0. The entry rises while Comparisons.compare ranks its parent's key above
            // the new key.
            int parent = ((i2 + 1) >> 1) - 1;
            if (Comparisons.compare(heapKeys[parent], j) > 0) {
                swap(parent, i2);
                i2 = parent;
            } else {
                return slot;
            }
        }
        return slot;
    }

    public void setChangingConfigurations(int configuration) {
        this.size = configuration | this.size;
    }

    public float getFloatOrDefault(TypedArray typedArray, String name, int index, float defaultValue) {
        // The float is read only when ParserUtils.hasAttribute finds the name on the parser held
        // in keys. The configuration bits are recorded either way.
        if (ParserUtils.hasAttribute((XmlPullParser) this.keys, name)) {
            defaultValue = typedArray.getFloat(index, defaultValue);
        }
        setChangingConfigurations(typedArray.getChangingConfigurations());
        return defaultValue;
    }

    public ParsedColor inflateComplexColor(TypedArray typedArray, Resources.Theme theme, String name, int index) {
        ParsedColor parsedColor;
        if (ParserUtils.hasAttribute((XmlPullParser) this.keys, name)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(index, typedValue);
            int i = typedValue.type;
            // types 28..31 hold an inline color value
            if (i >= 28 && i <= 31) {
                parsedColor = new ParsedColor((Resources) null, typedValue.data, 0);
                setChangingConfigurations(typedArray.getChangingConfigurations());
                return parsedColor;
            } else {
                // Any other type is inflated as a resource reference against the theme. A failed
                // inflation is logged and falls through to the empty color below.
                Resources resources = typedArray.getResources();
                int resourceId = typedArray.getResourceId(index, 0);
                try {
                    parsedColor = ParsedColor.inflate(resources, resourceId, theme);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                    parsedColor = null;
                }
                if (parsedColor != null) {
                    setChangingConfigurations(typedArray.getChangingConfigurations());
                    return parsedColor;
                }
            }
        }
        parsedColor = new ParsedColor((Resources) null, 0, 0);
        setChangingConfigurations(typedArray.getChangingConfigurations());
        return parsedColor;
    }

    /**
     * Both handles follow the move: after the keys and slot ids are exchanged, each slot's link is
     * set to its new position.
     */
    public void swap(int i, int i2) {
        long[] heapKeys = (long[]) this.keys;
        int[] heapSlots = this.heap;
        int[] slotLinks = (int[]) this.links;
        long j = heapKeys[i];
        heapKeys[i] = heapKeys[i2];
        heapKeys[i2] = j;
        int firstSlot = heapSlots[i];
        int secondSlot = heapSlots[i2];
        heapSlots[i] = heapSlots[i2];
        heapSlots[i2] = firstSlot;
        slotLinks[secondSlot] = i;
        slotLinks[firstSlot] = i2;
    }
}
