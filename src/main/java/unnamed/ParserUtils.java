/*
 * Passes the check for an attribute on the current XML element straight to androidx.core's
 * TypedArrayUtils.hasAttribute.
 */
package unnamed;

import androidx.core.content.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

/** Reading a resource's XML as androidx.core does it (ComplexColorBuilder). */
public final class ParserUtils {
    private ParserUtils() {
    }

    /** Whether the element being parsed names the android attribute. */
    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return TypedArrayUtils.hasAttribute(parser, name);
    }
}
