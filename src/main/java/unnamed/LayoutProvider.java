package unnamed;

/** The enter transition as an animated visibility takes it (EnterSpec is it). */
public interface LayoutProvider {
}
