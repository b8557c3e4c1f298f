package unnamed;

/**
 * Where a change list's operations (StackAction) are applied from, handed to each of them so that
 * a failing one can tell its place; the operations themselves read nothing from it.
 */
public interface Args {
}
