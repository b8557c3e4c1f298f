package unnamed;

/**
 * A source that the drawing code asks for what it paints with; ShaderSource is the shader one.
 */
public interface SourceBase {
}
