package unnamed;

/**
 * A state that can be written; writing a value its policy finds different tells everything that
 * read it.
 */
public interface MutableState extends AnimationStateHolder {
    void setValue(Object value);
}
