/*
 * Keeps the session that is open now in an atomic reference, so it can be read and replaced in one
 * step. It also holds, from construction on, the platform input its sessions are built against.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The input service a text field's input session (SheetContent) comes from: its cell holds the
 * session that is open now; a session is open only while it is the one held.
 */
public final class SessionCell {
    public final AtomicReference cell = new AtomicReference();
    /** The platform input (the view's) that the service's sessions talk to (Compose's PlatformTextInputService). */
    public final PlatformTextInput platform;

    public SessionCell(PlatformTextInput platform) {
        this.platform = platform;
    }
}
