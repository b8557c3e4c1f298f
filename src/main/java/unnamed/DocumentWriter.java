/*
 * Finishes an export by writing the waiting text, as UTF-8 bytes, through the content resolver
 * into the chosen document. The waiting state is always emptied first. A write only happens when
 * both the Uri and the text are present. Opening, writing or closing the stream can fail with an
 * IOException, and that is logged as an error rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;

/**
 * What an export launcher does with its answer (Fn1 of the document's Uri): the export text waiting
 * in the state is written into the document the user created, and the state is emptied. A
 * cancelled request (no Uri) drops the waiting text; a document that cannot be written is reported
 * in the message centre.
 */
public final class DocumentWriter implements Fn1 {
    public final Context context;
    public final MutableState pendingText;

    public DocumentWriter(Context context, MutableState pendingText) {
        this.context = context;
        this.pendingText = pendingText;
    }

    @Override
    public final Object invoke(Object value) {
        Uri uri = (Uri) value;
        String text = (String) this.pendingText.getValue();
        // The state is cleared before the checks below, so the text never outlives this answer,
        // whether the write happens, is skipped or fails.
        this.pendingText.setValue(null);
        if (uri == null || text == null) {
            return Unit.INSTANCE;
        }
        // Try-with-resources closes the stream even when the write throws, and an IOException from
        // closing lands in the same catch.
        try (OutputStream stream = this.context.getContentResolver().openOutputStream(uri)) {
            stream.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException error) {
            Logger.log(((ResourceHost) CurrentTheme.theme).getProvider().fileCreateFailed(), Severity.ERROR);
        }
        return Unit.INSTANCE;
    }
}
