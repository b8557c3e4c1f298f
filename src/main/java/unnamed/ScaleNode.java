package unnamed;

/**
 * The aspect-ratio node (ScaleModifier, the first commit's) under the name its element
 * (ScaleNodeElement) makes it by: it sizes its layout to the ratio scale, width over height.
 */
public final class ScaleNode extends ScaleModifier {
}
