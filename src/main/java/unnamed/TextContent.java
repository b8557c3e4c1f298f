/*
 * Result of reading a shared file's text, holding the whole content. toString shows only its
 * length, for example "TextContent(12 chars)", and never the text itself.
 */
package unnamed;

/**
 * The whole text of a shared file, read within the size limit.
 */
public final class TextContent implements TextReadResult {
    public final String content;

    public TextContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "TextContent(" + content.length() + " chars)";
    }
}
