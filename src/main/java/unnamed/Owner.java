/*
 * Gives a screen's owner access to its view-model store and its back dispatcher, on top of
 * BackHandlerOwner.
 */
package unnamed;

import java.util.Map;

/**
 * The owner of view models (CloseableHolder), kept by key while the owner lives, and of the back
 * dispatcher its screen's back handlers register with.
 */
public interface Owner extends BackHandlerOwner {
    /**
     * Raw Map: keys and values are untyped, so callers must cast what they read.
     */
    Map getViewModels();

    /** The dispatcher of back events on this owner's screen (FlowFactory.render registers back callbacks there). */
    Dispatcher2 getBackDispatcher();
}
