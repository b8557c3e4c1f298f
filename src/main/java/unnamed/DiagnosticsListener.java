/*
 * Two callbacks for an install. onDiagnostic carries no data, and onResult pairs an int code with
 * any payload.
 */
package unnamed;

/**
 * What a baseline-profile install reports to (LocalizedLabelProvider logs it): a diagnostic, and
 * the result code of the install with its extra data (a Throwable for the failures).
 */
public interface DiagnosticsListener {
    void onDiagnostic();

    void onResult(int code, Object obj);
}
