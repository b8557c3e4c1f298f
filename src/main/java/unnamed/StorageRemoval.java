package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** A registration to be removed again: disposing it removes it. */
public interface StorageRemoval extends DisposableHandle {
}
