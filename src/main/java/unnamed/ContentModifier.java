/*
 * Abstract base for content modifiers that holds fixed flags and mutable content, offers no-op
 * attach and detach hooks, and leaves measure and layout to subclasses.
 */
package unnamed;

import java.util.List;

public abstract class ContentModifier {
    public SpanData content;
    public final int flags;

    public ContentModifier(int flags) {
        this.flags = flags;
    }

    public void onAttach(ElementNode element) {
    }

    public void onDetach(ElementNode element) {
    }

    public abstract SpanData measure(SpanData data, List children);

    public abstract RenderResult layout(ElementNode element, RenderResult result);
}
