/*
 * Carries a tag plus an optional LinkStyles, and getValue returns the style as its provided value.
 * Two instances are equal when both tag and style are equal, and hashCode mixes the same two
 * fields, so equal annotations hash alike. toString shows only the tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkAnnotation extends ValueProvider {
    public final LinkStyles linkStyle;
    public final String tag;

    public ClickableLinkAnnotation(String tag, LinkStyles linkStyle) {
        this.tag = tag;
        this.linkStyle = linkStyle;
    }

    @Override
    public final LinkStyles getValue() {
        return this.linkStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickableLinkAnnotation)) {
            return false;
        }
        ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) obj;
        if (!Objects2.areEqual(this.tag, clickableLinkAnnotation.tag) || !Objects2.areEqual(this.linkStyle, clickableLinkAnnotation.linkStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // tag is dereferenced here, so it must be non-null. A null linkStyle adds 0 instead of its
        // hash, matching equals, which treats two null styles as equal.
        int hashCode = this.tag.hashCode() * 31;
        LinkStyles linkStyles = this.linkStyle;
        return (hashCode + (linkStyles != null ? linkStyles.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("LinkAnnotation.Clickable(tag=", this.tag, ")");
    }
}
