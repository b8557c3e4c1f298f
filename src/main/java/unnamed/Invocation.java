package unnamed;

/**
 * The receiver of a disposable effect's block, under the name the effect blocks cast it by
 * (CoroutineStep); EffectScope is the one.
 */
public interface Invocation {
}
