/*
 * Describes an activity result contract for creating a document. createIntent builds an
 * ACTION_CREATE_DOCUMENT intent with the fixed MIME type and uses the input string as the
 * EXTRA_TITLE suggestion. getSynchronousResult returns null for every input. parseResult yields
 * the returned data Uri only when the result code is -1, RESULT_OK.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public final class CreateDocumentContract extends ResultContract {
    public final String mimeType;

    public CreateDocumentContract(String str) {
        this.mimeType = str;
    }

    @Override
    public final Intent createIntent(Context context, Object serializable) {
        String str = (String) serializable;
        Intent intentPutExtra = new Intent("android.intent.action.CREATE_DOCUMENT").setType(this.mimeType).putExtra("android.intent.extra.TITLE", str);
        intentPutExtra.getClass();
        return intentPutExtra;
    }

    @Override
    public final ResultWrapper getSynchronousResult(Context context, Object serializable) {
        String str = (String) serializable;
        return null;
    }

    @Override
    public final Object parseResult(Intent intent, int i) {
        // Any other result code, such as 0 for a cancelled picker, discards the intent, so the
        // result is null; a null intent also gives null.
        if (i != -1) {
            intent = null;
        }
        return intent != null ? intent.getData() : null;
    }
}
