package unnamed;

/**
 * The autofill targets of a compose view, which the view's autofill (AutofillWrapper) fills when
 * the platform hands it values.
 */
public final class FocusRequester {
}
