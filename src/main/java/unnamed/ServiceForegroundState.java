package unnamed;

/**
 * Where the location service stands with the foreground: whether it has asked to run in the
 * foreground and whether it does, and the interrupted session that waits until it may record again.
 */
public final class ServiceForegroundState {
    /**
     * STOPPED while the service runs in the background, REQUESTED from the moment it asked to be
     * started in the foreground until the start command arrives, STARTED while its notification is
     * up. A session may not be started while REQUESTED: it would record before the foreground is
     * there to keep it alive.
     */
    public TrackingState2 trackingState = TrackingState2.STOPPED;
    /**
     * The id of a session that was still open when the service came up, kept here until location
     * permission and the foreground let it be resumed.
     */
    public Long pendingSession;
}
