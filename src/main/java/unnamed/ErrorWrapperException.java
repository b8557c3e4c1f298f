/*
 * An unchecked exception that carries an ErrorResult, so the result can travel up the stack by
 * being thrown.
 */
package unnamed;

public final class ErrorWrapperException extends RuntimeException {
    public final ErrorResult error;

    public ErrorWrapperException(ErrorResult errorResult) {
        this.error = errorResult;
    }
}
