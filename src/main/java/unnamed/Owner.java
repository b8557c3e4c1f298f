package unnamed;

import java.util.Map;

/**
 * The owner of view models (CloseableHolder), kept by key while the owner lives.
 */
public interface Owner {
    Map getViewModels();
}
