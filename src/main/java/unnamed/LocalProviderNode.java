/*
 * A one-method interface: implementations return from target() the matcher that holds what they
 * provide.
 */
package unnamed;

/**
 * A node that provides modifier locals to the layouts below it (Compose's ModifierLocalModifierNode):
 * target() holds the locals it provides, which NodeVisitor.visitSubtreeIf asks about each key.
 */
public interface LocalProviderNode {
    NodeMatcher target();
}
