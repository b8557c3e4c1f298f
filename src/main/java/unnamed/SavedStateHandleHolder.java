/*
 * Presents a StateHandle as a saveable-value registry, and owns a saved-state controller and a
 * lifecycle that are built on demand. The controller is made at most once. The constructor makes
 * it when the handle already holds a Bundle under the registry key; otherwise the first
 * getStateRegistry call makes it with nothing to restore.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Keeps saved state in a StateHandle and lazily creates its registry controller and lifecycle.
 */
public final class SavedStateHandleHolder implements SavedStateSource, LifecycleProvider {

    public final StateHandle handle;
    public LifecycleRegistry lifecycle;
    public PropertyDescriptor controller;

    public SavedStateHandleHolder(StateHandle handle) {
        this.handle = handle;
        Object saved = handle.get("androidx.savedstate.SavedStateRegistry");
        // A value under the key that is not a Bundle is treated as absent.
        Bundle bundle = saved instanceof Bundle ? (Bundle) saved : null;
        // Restores the registry only when the handle already holds a Bundle under the registry
        // key; otherwise creation waits until getStateRegistry is first called.
        if (bundle != null && this.controller == null) {
            PropertyDescriptor propertyDescriptor = new PropertyDescriptor(new RegistryOwner(this, new ScheduleTask(18, this)));
            this.controller = propertyDescriptor;
            propertyDescriptor.performRestore(bundle);
        }
        // Registered after any restore, so the provider is in place before state is next saved.
        handle.registerProvider("androidx.savedstate.SavedStateRegistry", new ScheduleTask(16, this));
    }

    @Override
    public final ProviderHandle registerProvider(String key, Function0 supplier) {
        // This method, contains, asMap and get all forward unchanged to the same handle.
        return this.handle.registerProvider(key, supplier);
    }

    @Override
    public final ForegroundStateHolder getStateRegistry() {
        PropertyDescriptor propertyDescriptor = this.controller;
        // Later calls find the controller already set, so performRestore runs only once per
        // holder.
        if (propertyDescriptor == null) {
            propertyDescriptor = new PropertyDescriptor(new RegistryOwner(this, new ScheduleTask(18, this)));
            this.controller = propertyDescriptor;
            // A null bundle means the registry starts without previously saved state.
            propertyDescriptor.performRestore(null);
        }
        // The registry is read from the controller's field and cast to ForegroundStateHolder.
        return (ForegroundStateHolder) propertyDescriptor.registry;
    }

    @Override
    public final boolean contains(Object value) {
        return this.handle.contains(value);
    }

    @Override
    public final Map asMap() {
        return this.handle.asMap();
    }

    @Override
    public final Object get(String key) {
        return this.handle.get(key);
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        LifecycleRegistry lifecycleRegistry = this.lifecycle;
        // The first call creates the registry with this as its owner, and every later call returns
        // that same registry.
        if (lifecycleRegistry != null) {
            return lifecycleRegistry;
        }
        LifecycleRegistry created = new LifecycleRegistry(this, false);
        this.lifecycle = created;
        return created;
    }
}
