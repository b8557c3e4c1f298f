package unnamed;

/**
 * The item ValueConverter kind 5 takes and leaves as it is (an action that ignores its item); the
 * files call nothing on it, so it has no members.
 */
public interface l23 {
}
