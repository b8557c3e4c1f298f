/*
 * Decides on each tap which callback runs. The error captured when the card was built selects a
 * retry through request. Without such an error, onOpen opens the session.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A session card's tap: a card whose track could not be opened asks for it again (request, with
 * the session); any other opens the session (onOpen).
 */
public final class k5 implements Function0 {
    public final io2 error;
    public final li0 request;
    public final nl2 session;
    public final Function0 onOpen;

    public k5(io2 error, li0 request, nl2 session, Function0 onOpen) {
        this.error = error;
        this.request = request;
        this.session = session;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke() {
        if (this.error != null) {
            // Any non-null error kind takes this path, not only CORRUPT_ARCHIVE, and the result of
            // g becomes the lambda's result.
            return this.request.g(this.session);
        }
        return this.onOpen.invoke();
    }
}
