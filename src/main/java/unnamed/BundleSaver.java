/*
 * Builds an Android Bundle snapshot of saved state for one of three owners, chosen by kind. Kind 0
 * saves a host activity's result registry, 1 saves a store of lists, and any other value saves a
 * SavedHandleValues holder. saveState casts target to the type that matches the kind without
 * checking, so a mismatched pair fails with ClassCastException.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleSaver implements StateSaver {
    public final int kind;
    public final Object target;

    public BundleSaver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                HostActivity host = (HostActivity) obj;
                Bundle bundle = new Bundle();
                ResultRegistry resultRegistry = host.registry;
                // Dereferences the registry, so a missing one fails here with a
                // NullPointerException before anything is written.
                resultRegistry.getClass();
                LinkedHashMap linkedHashMap = resultRegistry.requestCodes;
                // Codes and keys are written as two parallel lists from the same LinkedHashMap, so
                // index i of one list matches index i of the other.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(linkedHashMap.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList((Collection) linkedHashMap.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(resultRegistry.keysToKeep));
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(resultRegistry.savedState));
                return bundle;
            }
            case 1: {
                Map snapshot = ((ListStore) obj).asMap();
                Bundle bundle3 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
                    String key2 = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // putParcelableArrayList takes an ArrayList, so any other List is copied into
                    // one; an ArrayList is stored as it is.
                    if (!(list instanceof ArrayList)) {
                        list = new ArrayList(list);
                    }
                    bundle3.putParcelableArrayList(key2, (ArrayList) list);
                }
                return bundle3;
            }
            default: {
                SavedHandleValues builder = (SavedHandleValues) obj;
                // The loop iterates over a copy of stateHolders, so writes made by putValue during
                // the loop cannot disturb the iteration.
                Map snapshot2 = MapsKt.toMap((LinkedHashMap) builder.stateHolders);
                for (Map.Entry entry2 : (Set<Map.Entry>) snapshot2.entrySet()) {
                    String key = (String) entry2.getKey();
                    builder.putValue(((ValueState) entry2.getValue()).getValue(), key);
                }
                Map snapshot3 = MapsKt.toMap((LinkedHashMap) builder.savers);
                for (Map.Entry entry3 : (Set<Map.Entry>) snapshot3.entrySet()) {
                    String key = (String) entry3.getKey();
                    // Each registered saver is asked for its own Bundle, so saving recurses
                    // through nested StateSavers.
                    builder.putValue(((StateSaver) entry3.getValue()).saveState(), key);
                }
                LinkedHashMap entries = (LinkedHashMap) builder.entries;
                Pair[] infoRowArr;
                // entries becomes key/value pairs in insertion order. An empty map yields a
                // zero-length array, so bundleOf gets no pairs.
                if (entries.isEmpty()) {
                    infoRowArr = new Pair[0];
                } else {
                    ArrayList list = new ArrayList(entries.size());
                    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        list.add(new Pair(key, value));
                    }
                    infoRowArr = (Pair[]) list.toArray(new Pair[0]);
                }
                return Bundles.bundleOf(Arrays.copyOf(infoRowArr, infoRowArr.length));
            }
        }
    }
}
