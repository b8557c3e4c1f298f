/*
 * Forwards the code and message unchanged to StacklessCancellationException and adds nothing else.
 */
package unnamed;

public final class CodedMessageException extends StacklessCancellationException {
   public CodedMessageException(int code, String message) {
      super(code, message);
   }
}
