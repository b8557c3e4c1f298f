/*
 * Merges saved-state bundles for a registry and for lazily created providers. performRestore runs
 * its merge once until the next saveState, folding the bundle consumed from the registry under a
 * fixed key into any earlier restored state. saveState starts from that merged bundle and adds
 * each provider's non-empty bundle under its map key.
 */
package unnamed;

import kotlin.Pair;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateRegistryHolder implements SavedStateSaver {
    public final ForegroundStateHolder registry;
    public Bundle restoredState;
    public boolean restored;
    public final SynchronizedLazy providers;

    public SavedStateRegistryHolder(ForegroundStateHolder registry, Owner owner) {
        // Throws NullPointerException at once for a null registry.
        registry.getClass();
        this.registry = registry;
        ScheduleTask factory = new ScheduleTask(17, owner);
        this.providers = new SynchronizedLazy(factory);
    }

    /**
     * Earlier restored entries are copied first and the consumed bundle second, so on a shared key
     * the consumed value wins.
     */
    public final void performRestore() {
        if (!this.restored) {
            Bundle state = this.registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundle = BorderModifiers.bundleOf(Arrays.copyOf(new Pair[0], 0));
            Bundle currentState = this.restoredState;
            if (currentState != null) {
                bundle.putAll(currentState);
            }
            if (state != null) {
                bundle.putAll(state);
            }
            this.restoredState = bundle;
            this.restored = true;
            // forces the providers to be created
            MapHolder providersHolder = (MapHolder) this.providers.getValue();
        }
    }

    @Override
    public final Bundle saveState() {
        Bundle result = BorderModifiers.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle restored = this.restoredState;
        if (restored != null) {
            result.putAll(restored);
        }
        MapHolder mapHolder = (MapHolder) this.providers.getValue();
        for (Map.Entry entry : (Set<Map.Entry>) mapHolder.entries.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            ProviderEntry entryValue = (ProviderEntry) value;
            Bundle bundle = ((BundleSaver) entryValue.handle.provider).saveState();
            boolean isEmpty = bundle.isEmpty();
            // Empty provider bundles are skipped, so an entry already restored under that key
            // survives unchanged.
            if (!isEmpty) {
                key.getClass();
                result.putBundle(key, bundle);
            }
        }
        // Reset so the next performRestore merges again; restoredState itself is kept.
        this.restored = false;
        return result;
    }
}
