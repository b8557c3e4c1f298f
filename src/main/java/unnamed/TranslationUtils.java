/*
 * Offers a static lookup of the text value in a view translation response.
 */
package unnamed;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

/** Reading the platform's view translation responses (API 31). */
public final class TranslationUtils {
    private TranslationUtils() {
    }

    /** The translated text value of a response, or null when the response holds none. */
    public static TranslationResponseValue getResponseValue(ViewTranslationResponse response) {
        // Checking the keys first returns null for a response without the text key, instead of
        // asking getValue for a key the response lacks.
        return response.getKeys().contains("android:text") ? response.getValue("android:text") : null;
    }
}
