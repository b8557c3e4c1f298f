package unnamed;

/**
 * An animation spec as the enter/exit spec pickers (StateColorMapper) hold one; every AnimationSpec
 * is one.
 */
public interface AnimSpec {
}
