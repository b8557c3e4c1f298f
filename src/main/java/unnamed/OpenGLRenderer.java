package unnamed;

/**
 * A renderer of a GL surface kept in a state while the surface is shown; when it goes
 * (ActionRunner2, kind 8) it is handed on, wrapped in a DelegatingWrapper, to be released.
 */
public interface OpenGLRenderer extends SourceDelegate {
}
