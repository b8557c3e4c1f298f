package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 */
public final class FontFinder {
    private FontFinder() {
    }

    /**
     * The value of a composition local where the node's layout was composed (currentValueOf).
     */
    public static Object current(ModifierNode node, CompositionKey local) {
        return ModifierNode.requireLayoutNode(node).compositionLocalMap.get(local);
    }

    /**
     * The manifest that leads an exchange file, or null when the content does not start with one
     * (not JSON, or JSON of another kind). Only the manifest is read; the caller closes the source.
     */
    public static ExchangeManifest readManifest(InputStream source) {
        JsonReader reader = new JsonReader(new InputStreamReader(source, StandardCharsets.UTF_8));
        try {
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                return null;
            }
            reader.beginObject();
            if (!reader.hasNext() || !"manifest".equals(reader.nextName())) {
                return null;
            }
            String version = "";
            String action = "";
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("version".equals(name)) {
                    version = reader.nextString();
                } else if ("action".equals(name)) {
                    action = reader.nextString();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            return new ExchangeManifest(version, action);
        } catch (IOException | IllegalStateException | NumberFormatException notAManifest) {
            return null;
        }
    }
}
