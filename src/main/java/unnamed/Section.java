package unnamed;

/**
 * A section that draws itself (Renderable); its restart is TaggedFunction tag 22.
 */
public interface Section extends Renderable {
}
