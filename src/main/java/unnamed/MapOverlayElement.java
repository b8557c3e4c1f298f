/*
 * Carries six settings for a GestureRecognizerHandler node and keeps that node in step with them.
 * getTarget builds a fresh handler from the settings, and setTarget pushes the same six values
 * into an existing handler through update. equals and hashCode compare the settings field by
 * field. Both paths pass the values in the same order (source, enabled, flag, key, position,
 * transform), so a new setting has to be added to the constructor, both calls, equals and hashCode
 * together.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

final class MapOverlayElement extends TargetHolderBase {
    public final ContentSource source;

    public final boolean enabled;

    public final boolean flag;

    public final String key;

    public final Position position;

    public final Function0 transform;

    public MapOverlayElement(ContentSource source, boolean enabled, boolean flag, String key, Position position, Function0 transform) {
        this.source = source;
        this.enabled = enabled;
        this.flag = flag;
        this.key = key;
        this.position = position;
        this.transform = transform;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class<?> oValueClass = o.getClass();
                // Needs an exact class match rather than instanceof. null was ruled out just
                // above, and the same object already returned true without any field check.
                if (MapOverlayElement.class == oValueClass) {
                    MapOverlayElement e = (MapOverlayElement) o;
                    if (Objects2.equal(this.source, e.source)) {
                        if (this.enabled == e.enabled) {
                            if (this.flag == e.flag) {
                                if (Objects2.equal(this.key, e.key)) {
                                    if (Objects2.equal(this.position, e.position)) {
                                        // transform is compared by reference, so two distinct Function0
                                        // objects never match even if they behave alike. The same
                                        // reference gives the same hashCode, so equals and
                                        // hashCode stay consistent.
                                        return this.transform == e.transform;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode getTarget() {
        Position p = this.position;
        Function0 transform = this.transform;
        ContentSource source = this.source;
        boolean enabled = this.enabled;
        boolean flag = this.flag;
        String key = this.key;
        return new GestureRecognizerHandler(source, enabled, flag, key, p, transform);
    }

    @Override
    public final void setTarget(ModifierNode node) {
        // The node must be a GestureRecognizerHandler or the cast throws ClassCastException.
        // update receives the current values in place of building a new node.
        Node2 element = (GestureRecognizerHandler) node;
        Position p1 = this.position;
        Function0 p2 = this.transform;
        element.update(this.source, this.enabled, this.flag, this.key, p1, p2);
    }

    public final int hashCode() {
        ContentSource source = this.source;
        // source adds 0 when null and is multiplied by 31 twice before enabled and flag are mixed
        // in through HashUtils.mix.
        int result = HashUtils.mix(HashUtils.mix((source != null ? source.hashCode() : 0) * 31 * 31, 31, this.enabled), 31, this.flag);
        String key = this.key;
        result = (result + (key != null ? key.hashCode() : 0)) * 31;
        Position position = this.position;
        // position may be null and then adds 0; otherwise only its value field is hashed.
        result = (result + (position != null ? Integer.hashCode(position.value) : 0)) * 31;
        // transform is the only field not null-checked here, so a null transform makes hashCode
        // throw NullPointerException.
        return result + this.transform.hashCode();
    }
}
