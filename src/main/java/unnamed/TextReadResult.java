package unnamed;

/**
 * The outcome of reading a shared file as text: its TextContent, or why there is none
 * (TextTooLarge, TextUnreadable).
 */
public interface TextReadResult {
}
