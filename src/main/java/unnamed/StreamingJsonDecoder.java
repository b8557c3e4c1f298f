/*
 * Reads JSON straight from a TokenReader as a serializer's calls ask for it, without building a
 * tree. beginStructure consumes the opening token and returns a child decoder on the same reader
 * with its own counter. decodeElementIndex drives that counter until it returns -1, and
 * endStructure on the child consumes the closing token. Primitive reads take the next token's text
 * and parse it, and a mismatch goes to TokenReader.fail.
 */
package unnamed;

/**
 * Decodes values from JSON text as a serializer asks for them: a value where a value is expected,
 * and a structure (object, list or map) element by element. A class's elements are found by their
 * names; a name the class does not have is an error.
 */
public final class StreamingJsonDecoder implements JsonDecoder {
    public final TokenReader lexer;
    public final SerialKind kind;
    /**
     * Starts at -1 before the first element. In an object it holds the last key's index; in a list
     * or map it holds the last element's position.
     */
    public int currentIndex = -1;

    public StreamingJsonDecoder(TokenReader lexer, SerialKind kind) {
        this.lexer = lexer;
        this.kind = kind;
    }

    /** A decoder of the whole text, which must hold exactly one value. */
    public StreamingJsonDecoder(CharSequence text) {
        this(new TokenReader(text), SerialKind.OBJECT);
    }

    @Override
    public final boolean decodeNotNullMark() {
        // A consumed null literal answers false, so the serializer takes null without reading
        // further.
        return !this.lexer.tryConsumeNull();
    }

    @Override
    public final Object decodeSerializableValue(ValueSerializer serializer) {
        return serializer.deserialize(this);
    }

    @Override
    public final boolean decodeBoolean() {
        // Only the exact texts true and false are accepted, so True or 1 fail.
        String text = this.lexer.consumeStringOrLiteral();
        if (text.equals("true")) {
            return true;
        }
        if (text.equals("false")) {
            return false;
        }
        TokenReader.fail(this.lexer, "Failed to parse type 'boolean' for input '" + text + "'", 0, null, 6);
        return false;
    }

    @Override
    public final double decodeDouble() {
        String text = this.lexer.consumeStringOrLiteral();
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            TokenReader.fail(this.lexer, "Failed to parse type 'double' for input '" + text + "'", 0, null, 6);
            return 0.0;
        }
    }

    @Override
    public final int decodeInt() {
        long value = decodeLong();
        // The long is narrowed and compared back: 3000000000 becomes -1294967296 as an int, which
        // differs, so it fails.
        if (value != (int) value) {
            TokenReader.fail(this.lexer, "Failed to parse type 'int' for input '" + value + "'", 0, null, 6);
        }
        return (int) value;
    }

    @Override
    public final long decodeLong() {
        String text = this.lexer.consumeStringOrLiteral();
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            TokenReader.fail(this.lexer, "Failed to parse type 'long' for input '" + text + "'", 0, null, 6);
            return 0L;
        }
    }

    @Override
    public final short decodeShort() {
        long value = decodeLong();
        // This is the same narrowing check as for int: 40000 becomes -25536 as a short and fails.
        if (value != (short) value) {
            TokenReader.fail(this.lexer, "Failed to parse type 'short' for input '" + value + "'", 0, null, 6);
        }
        return (short) value;
    }

    @Override
    public final String decodeString() {
        return this.lexer.consumeString();
    }

    @Override
    public final JsonDecoder beginStructure(TypeDescriptor descriptor) {
        FlowFactory structureKind = descriptor.getKind();
        // Lists open with a bracket, while objects and maps both open with a brace. Any kind other
        // than list or map is decoded as an object.
        this.lexer.consumeNextToken(structureKind == SerialKind.LIST ? TokenReader.TC_BEGIN_LIST : TokenReader.TC_BEGIN_OBJ);
        return new StreamingJsonDecoder(this.lexer, structureKind == SerialKind.LIST ? SerialKind.LIST : structureKind == SerialKind.MAP ? SerialKind.MAP : SerialKind.OBJECT);
    }

    @Override
    public final void endStructure(TypeDescriptor descriptor) {
        // Called on the child that beginStructure returned; its kind picks the closing bracket or
        // brace.
        this.lexer.consumeNextToken(this.kind == SerialKind.LIST ? TokenReader.TC_END_LIST : TokenReader.TC_END_OBJ);
    }

    @Override
    public final int decodeElementIndex(TypeDescriptor descriptor) {
        byte end = this.kind == SerialKind.LIST ? TokenReader.TC_END_LIST : TokenReader.TC_END_OBJ;
        // In Java, -1 % 2 is -1, so the first call on a map skips this branch. For {"a":1,"b":2}
        // the calls return 0 for a key, 1 after its colon, then 2 and 3 after the comma, then -1
        // when no comma follows.
        if (this.kind == SerialKind.MAP && this.currentIndex % 2 == 0) {
            // A key was just read: its value follows the colon.
            this.lexer.consumeNextToken(TokenReader.TC_COLON);
            return ++this.currentIndex;
        }
        // After the first element, a missing comma ends the structure, and endStructure then
        // expects the closing token.
        if (this.currentIndex >= 0 && !this.lexer.tryConsumeComma()) {
            return -1;
        }
        // An empty structure, such as {} or [], ends here on its first call.
        if (this.lexer.peekToken() == end) {
            return -1;
        }
        if (this.kind != SerialKind.OBJECT) {
            return ++this.currentIndex;
        }
        String key = this.lexer.consumeString();
        this.lexer.consumeNextToken(TokenReader.TC_COLON);
        // An element is found by its key's name, so an object's fields may come in any order.
        int index = descriptor.indexOfName(key);
        if (index < 0) {
            TokenReader.fail(this.lexer, "Encountered an unknown key '" + key + "'", 0, null, 6);
        }
        this.currentIndex = index;
        return index;
    }

    @Override
    public final boolean decodeBooleanElement(TypeDescriptor descriptor, int index) {
        // decodeElementIndex has already consumed the element's key and colon, so the value is
        // read where the reader stands.
        return decodeBoolean();
    }

    @Override
    public final Object decodeSerializableElement(TypeDescriptor descriptor, int index, ValueSerializer serializer, Object previous) {
        return serializer.deserialize(this);
    }

    @Override
    public final Decoder decodeInlineElement(TypeDescriptor descriptor, int index) {
        return this;
    }

    @Override
    public final JsonValue decodeElement() {
        // Reads the next complete value, whatever its shape, as a tree from the shared reader.
        return new JsonTreeReader(this.lexer).read();
    }
}
