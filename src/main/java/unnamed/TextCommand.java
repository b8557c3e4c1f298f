package unnamed;

/**
 * A command about a text, such as reading it (ReadText).
 */
public interface TextCommand {
}
