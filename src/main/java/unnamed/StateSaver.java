/*
 * Each call builds the Bundle to keep under the provider's key at the moment state is saved.
 */
package unnamed;

import android.os.Bundle;

/**
 * A provider of saved state: what it gives is kept under its key in a saved state registry
 * (ForegroundStateHolder.registerSavedStateProvider) when the owner's state is saved.
 */
public interface StateSaver {
    Bundle saveState();
}
