package unnamed;

import java.util.Map;

/**
 * The owner of view models (CloseableHolder), kept by key while the owner lives.
 */
public interface Owner {
    Map getViewModels();

    /** The dispatcher of back events on this owner's screen (FlowFactory.render registers back callbacks there). */
    Dispatcher2 getBackDispatcher();
}
