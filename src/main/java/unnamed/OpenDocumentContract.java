/*
 * Builds the intent that opens the document picker for the given MIME types, and reads the picked
 * document's Uri from the result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Picking a document to open (the system's document picker, ACTION_OPEN_DOCUMENT) among the MIME
 * types handed as input (a String[]); the output is the document's Uri, or null when none was
 * picked.
 */
public final class OpenDocumentContract extends ResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        String[] types = (String[]) input;
        // The type is set to every type so the intent has one, and EXTRA_MIME_TYPES then narrows
        // the picker to the given list.
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types);
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // Only RESULT_OK (-1) carries a pick.
        return resultCode == -1 && intent != null ? intent.getData() : null;
    }
}
