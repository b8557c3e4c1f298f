/*
 * Declares no members of its own beyond those inherited from SourceBase.
 */
package unnamed;

public interface ShaderSource extends SourceBase {
}
