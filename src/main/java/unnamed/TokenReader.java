/*
 * Works over one cursor, position, which every consume method moves past what it took and which
 * peekToken moves only over whitespace. Callers peek to pick a branch, then call the matching
 * consume method; the consume methods peek again themselves, so a token of the wrong class fails
 * instead of being misread. Every failure goes through fail, which throws ValidationException, so
 * a failed read never returns.
 */
package unnamed;

/**
 * Reads JSON text token by token for the serialization copy's decoders: it tells what comes next
 * (peekToken, by the token classes below) and takes strings, literals and the structural
 * characters off the text. Whitespace between tokens is skipped.
 */
public final class TokenReader {
    public static final byte TC_OTHER = 0;
    public static final byte TC_STRING = 1;
    public static final byte TC_WHITESPACE = 3;
    public static final byte TC_COMMA = 4;
    public static final byte TC_COLON = 5;
    public static final byte TC_BEGIN_OBJ = 6;
    public static final byte TC_END_OBJ = 7;
    public static final byte TC_BEGIN_LIST = 8;
    public static final byte TC_END_LIST = 9;
    public static final byte TC_EOF = 10;

    public final CharSequence source;
    public int position;

    public TokenReader(CharSequence source) {
        this.source = source;
    }

    /**
     * Classifies one character; anything not listed, such as digits, letters, '-' or '.', is
     * TC_OTHER, so a literal is a run of TC_OTHER characters. TC_EOF never comes from here, only
     * from peekToken.
     */
    public static byte tokenClassOf(char c) {
        switch (c) {
            case '"':
                return TC_STRING;
            case ',':
                return TC_COMMA;
            case ':':
                return TC_COLON;
            case '{':
                return TC_BEGIN_OBJ;
            case '}':
                return TC_END_OBJ;
            case '[':
                return TC_BEGIN_LIST;
            case ']':
                return TC_END_LIST;
            case ' ':
            case '\t':
            case '\n':
            case '\r':
                return TC_WHITESPACE;
            default:
                return TC_OTHER;
        }
    }

    private void skipWhitespace() {
        // Stops at the end of the text, leaving position equal to its length.
        while (this.position < this.source.length() && tokenClassOf(this.source.charAt(this.position)) == TC_WHITESPACE) {
            this.position++;
        }
    }

    /** The class of the next token, without taking it. */
    public final byte peekToken() {
        skipWhitespace();
        // Leaves position on the next token's first character, so the consume methods can read
        // from position without skipping again.
        return this.position < this.source.length() ? tokenClassOf(this.source.charAt(this.position)) : TC_EOF;
    }

    /** Takes the next token, which must be of the expected class (a structural character). */
    public final void consumeNextToken(byte expected) {
        byte token = peekToken();
        if (token != expected) {
            fail(this, "Expected " + describe(expected) + ", but had " + describe(token) + " instead", this.position, null, 4);
        }
        // Every expected class here is a single structural character, so one step takes it; fail
        // throws, so this is reached only on a match.
        this.position++;
    }

    /** Takes a comma if one comes next, and tells whether it did. */
    public final boolean tryConsumeComma() {
        if (peekToken() == TC_COMMA) {
            this.position++;
            return true;
        }
        return false;
    }

    /** Takes the literal null if it comes next, and tells whether it did. */
    public final boolean tryConsumeNull() {
        if (peekToken() != TC_OTHER) {
            return false;
        }
        // peekToken has already skipped whitespace, so position is the literal's first character
        // and the four characters checked start there.
        int end = this.position + 4;
        // The character after the word must end the literal, so 'null,' is taken and leaves
        // position on the comma, while 'nullx' is not taken and position stays put.
        if (end <= this.source.length() && this.source.subSequence(this.position, end).toString().equals("null")
                && (end == this.source.length() || tokenClassOf(this.source.charAt(end)) != TC_OTHER)) {
            this.position = end;
            return true;
        }
        return false;
    }

    /** Takes a quoted string and gives its text, escapes resolved. */
    public final String consumeString() {
        if (peekToken() != TC_STRING) {
            fail(this, "Expected quotation mark '\"', but had " + describe(peekToken()) + " instead", this.position, null, 4);
        }
        StringBuilder text = new StringBuilder();
        // Reading uses the local i, so position stays at the opening quote until the closing quote
        // is found; a failed read leaves it unmoved.
        int i = this.position + 1;
        while (true) {
            if (i >= this.source.length()) {
                fail(this, "Unexpected EOF", i, null, 4);
            }
            char c = this.source.charAt(i++);
            if (c == '"') {
                break;
            }
            if (c != '\\') {
                text.append(c);
                continue;
            }
            if (i >= this.source.length()) {
                fail(this, "Unexpected EOF after escape character", i, null, 4);
            }
            char escaped = this.source.charAt(i++);
            switch (escaped) {
                case 'n':
                    text.append('\n');
                    break;
                case 't':
                    text.append('\t');
                    break;
                case 'r':
                    text.append('\r');
                    break;
                case 'b':
                    text.append('\b');
                    break;
                case 'f':
                    text.append('\f');
                    break;
                case 'u':
                    if (i + 4 > this.source.length()) {
                        fail(this, "Unexpected EOF during unicode escape", i, null, 4);
                    }
                    // Exactly four hex digits form one char, so 'u0041' gives 'A'; characters that
                    // are not hex digits make Integer.parseInt throw NumberFormatException rather
                    // than going through fail.
                    text.append((char) Integer.parseInt(this.source.subSequence(i, i + 4).toString(), 16));
                    i += 4;
                    break;
                // Any other escaped character is kept too, so a backslash before q gives q.
                default:
                    // \" \\ and \/ stand for the character itself.
                    text.append(escaped);
                    break;
            }
        }
        // Moves past the closing quote, which i already stepped over.
        this.position = i;
        return text.toString();
    }

    /** Takes an unquoted literal (a number, true, false or null) and gives its text. */
    public final String consumeLiteral() {
        if (peekToken() != TC_OTHER) {
            fail(this, "Expected a literal, but had " + describe(peekToken()) + " instead", this.position, null, 4);
        }
        // Takes characters up to the next structural or whitespace character, so '12.5}' gives
        // '12.5' and leaves position on '}'; the text is not checked to be a valid number or
        // keyword.
        int start = this.position;
        while (this.position < this.source.length() && tokenClassOf(this.source.charAt(this.position)) == TC_OTHER) {
            this.position++;
        }
        return this.source.subSequence(start, this.position).toString();
    }

    /** Takes a value's text whether it is quoted or not. */
    public final String consumeStringOrLiteral() {
        return peekToken() == TC_STRING ? consumeString() : consumeLiteral();
    }

    /** Fails unless only whitespace is left. */
    public final void expectEof() {
        if (peekToken() != TC_EOF) {
            // peekToken did not give TC_EOF, so position is below the length and charAt cannot
            // fail.
            fail(this, "Expected EOF after parsing, but had " + this.source.charAt(this.position) + " instead", this.position, null, 4);
        }
    }

    private static String describe(byte token) {
        // TC_OTHER and TC_WHITESPACE both fall to the default; whitespace never reaches here,
        // since peekToken skips it.
        switch (token) {
            case TC_STRING:
                return "quotation mark '\"'";
            case TC_COMMA:
                return "comma ','";
            case TC_COLON:
                return "colon ':'";
            case TC_BEGIN_OBJ:
                return "start of the object '{'";
            case TC_END_OBJ:
                return "end of the object '}'";
            case TC_BEGIN_LIST:
                return "start of the array '['";
            case TC_END_LIST:
                return "end of the array ']'";
            case TC_EOF:
                return "end of the input";
            default:
                return "valid token";
        }
    }

    /**
     * Fails the read with the message and where in the text it happened. Bit 2 of mask takes the
     * reader's own position instead of the one given, bit 4 leaves the hint out.
     */
    public static void fail(TokenReader reader, String message, int position, String hint, int mask) {
        // Every call in this class passes mask 4 and a null hint, so the offset used is the
        // position argument and no hint line is added.
        int at = (mask & 2) != 0 ? reader.position : position;
        String extra = (mask & 4) != 0 || hint == null || hint.isEmpty() ? "" : "\n" + hint;
        throw new ValidationException("Unexpected JSON token at offset " + at + ": " + message + extra + "\nJSON input: " + reader.source);
    }
}
