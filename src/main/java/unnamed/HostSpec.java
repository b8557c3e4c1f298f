package unnamed;

/**
 * The properties of a dialog's window, as DelegatingLambda 0 hands them to
 * ImageRendererKt.HostComposition. The build's DialogWindow takes none (back and a touch outside
 * always ask the caller), so nothing is read from them.
 */
public interface HostSpec {
}
