/*
 * Exposes one accessor that returns a RenderContent.
 */
package unnamed;

public interface RenderSource {
    RenderContent getContent();
}
