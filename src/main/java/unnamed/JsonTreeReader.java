/*
 * Builds a JSON tree by recursive descent over a token reader. read peeks at the next token and
 * dispatches to the literal, object or list reader, and the object and list readers call read
 * again for every member or element. All state lives in the shared reader, whose position moves
 * forward with each consume call. Each method therefore expects the reader to sit at the start of
 * the value it reads, and leaves it just after that value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;

/**
 * Reads any JSON value from a token reader as a tree of JSON elements: objects, arrays and scalars.
 */
public final class JsonTreeReader {
    public final TokenReader reader;

    public JsonTreeReader(TokenReader reader) {
        this.reader = reader;
    }

    /** The value that comes next. */
    public final JsonValue read() {
        // Peeking does not consume, so each branch's reader still finds the opening token it
        // checks for.
        byte token = this.reader.peekToken();
        switch (token) {
            case TokenReader.TC_STRING:
                return readLiteral(true);
            case TokenReader.TC_OTHER:
                return readLiteral(false);
            case TokenReader.TC_BEGIN_OBJ:
                return readObject();
            case TokenReader.TC_BEGIN_LIST:
                return readList();
            default:
                // A token that cannot start a value, such as a closing bracket or a colon, always
                // ends in an exception rather than a value, since the throw follows fail whatever
                // fail does.
                TokenReader.fail(this.reader, "Can't begin reading element, unexpected token", 0, null, 6);
                throw new IllegalStateException();
        }
    }

    /** A scalar: a quoted string, or a literal, where null is JSON's null. */
    public final JsonValue readLiteral(boolean isString) {
        if (isString) {
            return new JsonLiteral(this.reader.consumeString(), true);
        }
        String text = this.reader.consumeLiteral();
        // Only an unquoted null becomes the null element; a quoted "null" took the string branch
        // above and stays a string literal.
        if (text.equals("null")) {
            return NullSerializerObject.INSTANCE;
        }
        return new JsonLiteral(text, false);
    }

    public final JsonArrayElement readList() {
        this.reader.consumeNextToken(TokenReader.TC_BEGIN_LIST);
        ArrayList elements = new ArrayList();
        // The empty case is tested before the loop, so [] gives no elements instead of trying to
        // read a value at the closing bracket. The loop stops at the first element with no comma
        // after it, and the closing bracket must come next.
        if (this.reader.peekToken() != TokenReader.TC_END_LIST) {
            do {
                elements.add(read());
            } while (this.reader.tryConsumeComma());
        }
        this.reader.consumeNextToken(TokenReader.TC_END_LIST);
        return new JsonArrayElement(elements);
    }

    public final JsonObjectElement readObject() {
        this.reader.consumeNextToken(TokenReader.TC_BEGIN_OBJ);
        LinkedHashMap members = new LinkedHashMap();
        if (this.reader.peekToken() != TokenReader.TC_END_OBJ) {
            do {
                String key = this.reader.consumeString();
                this.reader.consumeNextToken(TokenReader.TC_COLON);
                // A repeated key replaces the earlier value but keeps its first position, because
                // put on an existing LinkedHashMap key does not move it.
                members.put(key, read());
            } while (this.reader.tryConsumeComma());
        }
        this.reader.consumeNextToken(TokenReader.TC_END_OBJ);
        return new JsonObjectElement(members);
    }

    /**
     * An object nested in the value being read, for a reader that walks deep trees as a suspending
     * function; the object is read at once, so it never suspends.
     */
    public final Object readNested(Object scope, Continuation continuation) {
        return readObject();
    }
}
