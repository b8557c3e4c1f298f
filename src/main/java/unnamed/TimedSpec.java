package unnamed;

/**
 * A finite timing spec whose duration is fixed ahead of time rather than found from the values.
 */
public interface TimedSpec extends Bounded {
}
