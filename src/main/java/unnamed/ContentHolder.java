package unnamed;

/**
 * A holder of content that it draws itself (Renderable); its restart is TaggedFunction tag 10.
 */
public interface ContentHolder extends Renderable {
}
