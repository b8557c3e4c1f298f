package unnamed;

/**
 * A slider's colours as its caller hands them (StateContent.render): the slider itself paints
 * nothing, its thumb and track lambdas draw in them.
 */
public interface StateProvider {
}
