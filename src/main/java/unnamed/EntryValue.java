package unnamed;

/**
 * An anchor as the slot insert (SingleValueSetter) hands it on: the group, in the table it was
 * taken from, whose slots go in (StackValue is one).
 */
public interface EntryValue {
}
