package unnamed;

/**
 * What an image shows (FlowFactory.b, the image composable, draws it): a painter with the size it
 * would like to be drawn at.
 */
public abstract class ModifierSpec extends Painter {
}
