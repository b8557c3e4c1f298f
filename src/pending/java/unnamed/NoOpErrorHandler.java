package unnamed;

/**
 * Exception handler that drops every exception, so failures in its context stay silent.
 */
public final class NoOpErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public NoOpErrorHandler(ContextKey contextKey) {
        super(contextKey);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
    }
}
