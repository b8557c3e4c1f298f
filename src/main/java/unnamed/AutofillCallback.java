package unnamed;

/**
 * Autofill of a compose view: the view's autofill id and the focus that an autofill request targets.
 */
public interface AutofillCallback {
}
