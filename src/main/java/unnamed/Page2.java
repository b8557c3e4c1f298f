package unnamed;

/**
 * The page MultiCaseMapper kind 16 takes and leaves as it is (an action that ignores its page); the
 * files call nothing on it, so it has no members.
 */
public interface Page2 {
}
