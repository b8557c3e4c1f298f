/*
 * Keeps two string-keyed maps: restored values waiting to be claimed, and the providers registered
 * under each key. get hands out a key's restored values one per call, front first;
 * registerProvider appends a provider and returns a Registration that takes it out again; asMap
 * merges what is still unclaimed with fresh values from every provider, checking each with
 * canBeSaved. The restored entries are copied into a map of its own, so removing keys here leaves
 * the caller's map as it was.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * A registry of saveable values (StateHandle): the values restored for each key are given out
 * once each, in order (get); the providers registered under a key give the values to save
 * (asMap), which must pass canBeSaved.
 */
public final class DefaultLockTracker extends zb2 implements StateHandle {
    public final LinkedHashMap restored = new LinkedHashMap();
    public final Transform canBeSaved;
    public final LinkedHashMap providers = new LinkedHashMap();

    public DefaultLockTracker(Map restored, Transform canBeSaved) {
        // A null map starts the registry with nothing restored.
        if (restored != null) {
            this.restored.putAll(restored);
        }
        this.canBeSaved = canBeSaved;
        // The registry is the scope its savers are handed (zb2), so it is its own registry there.
        this.f = this;
    }

    @Override
    public final boolean contains(Object value) {
        // Saveability is decided by canBeSaved alone; its result is cast to Boolean, so it must
        // return one.
        return ((Boolean) this.canBeSaved.transform(value)).booleanValue();
    }

    @Override
    public final Object get(String key) {
        // Restored ["a", "b"] under k: the first get returns "a" and keeps ["b"], the second
        // returns "b" and drops the key, and a third returns null.
        List values = (List) this.restored.remove(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        // The rest stay for the next provider that asks under the same key.
        if (values.size() > 1) {
            // subList is a view over the restored list, not a copy.
            this.restored.put(key, values.subList(1, values.size()));
        }
        return values.get(0);
    }

    @Override
    public final ProviderHandle registerProvider(String key, Function0 provider) {
        // trim then isEmpty rejects an empty key and one of only whitespace alike; a null key
        // throws NullPointerException here.
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        // Several providers may share a key; their values are saved as one list in registration
        // order.
        List list = (List) this.providers.get(key);
        if (list == null) {
            list = new ArrayList();
            this.providers.put(key, list);
        }
        list.add(provider);
        return new Registration(this, key, provider);
    }

    /** What is restored and not asked for yet, and under each key the values its providers give now. */
    @Override
    public final Map asMap() {
        // Starting from a copy of restored saves unclaimed restored values again; a provider key
        // of the same name replaces such an entry.
        LinkedHashMap map = new LinkedHashMap(this.restored);
        for (Object item : this.providers.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            List list = (List) entry.getValue();
            ArrayList values = new ArrayList(list.size());
            for (Object provider : list) {
                Object value = ((Function0) provider).invoke();
                // A null value skips the check; any other must pass contains, or the whole call
                // fails.
                if (value != null && !contains(value)) {
                    throw new IllegalArgumentException(value + " cannot be saved using the current SaveableStateRegistry.");
                }
                values.add(value);
            }
            // A single provider that gives nothing saves nothing under its key.
            if (values.size() == 1 && values.get(0) == null) {
                continue;
            }
            // With two providers where one gives null, [null, x] is kept, so each provider keeps
            // its position in the list.
            map.put(entry.getKey(), values);
        }
        return map;
    }

    /** The item saved under key has gone for good (DelegatingSaveableHolder): its providers save nothing more. */
    public final void unregister(Object key) {
        // Drops every provider under the key at once, whereas Registration.unregister drops only
        // its own.
        this.providers.remove(key);
    }

    /** A provider's registration: unregister takes it out of its key's list. */
    public static final class Registration implements ProviderHandle {
        public final DefaultLockTracker registry;
        public final String key;
        public final Function0 provider;

        public Registration(DefaultLockTracker registry, String key, Function0 provider) {
            this.registry = registry;
            this.key = key;
            this.provider = provider;
        }

        @Override
        public final void unregister() {
            // The list goes back only while others remain, so an emptied key leaves providers
            // entirely and asMap saves nothing for it; a provider registered twice loses one
            // occurrence per call.
            List list = (List) this.registry.providers.remove(this.key);
            if (list != null) {
                list.remove(this.provider);
                if (!list.isEmpty()) {
                    this.registry.providers.put(this.key, list);
                }
            }
        }
    }
}
