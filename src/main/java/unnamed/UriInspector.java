/*
 * Suspend lambda that inspects a content Uri in one of three modes. Mode 0 finds the content's
 * size in bytes. Mode 1 classifies the content as a geometry import, a history import, an import
 * error, readable or unreadable. Any other mode reads the content as text, capped at 8 MiB. invoke
 * and create only build a fresh instance with the same context, uri and mode and run it, so all
 * the work happens in invokeSuspend. Errors from the content resolver calls become null or an
 * unreadable result instead of being thrown.
 */
package unnamed;

import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.time.format.DateTimeFormatter;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class UriInspector extends SuspendLambda implements Function2 {
    /**
     * Selects the branch taken in invokeSuspend. create copies it unchanged into each new
     * instance.
     */
    public final int mode;
    public final Context context;
    public final Uri uri;

    public UriInspector(Context context, Uri uri, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Every mode does the same thing: a new instance from create runs with Unit as its resumed
        // value.
        switch (mode) {
            case 0:
                return ((UriInspector) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                return ((UriInspector) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((UriInspector) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int mode = this.mode;
        Uri uri = this.uri;
        Context context = this.context;
        switch (mode) {
            case 0:
                return new UriInspector(context, uri, continuation, 0);
            case 1:
                return new UriInspector(context, uri, continuation, 1);
            default:
                return new UriInspector(context, uri, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            int mode = this.mode;
            Uri uri = this.uri;
            Context context = this.context;
            switch (mode) {
                case 0: {
                    // Content size from the provider's size column, else from the file descriptor; null if unknown
                    ResultKt.throwOnFailure(object);
                    DateTimeFormatter formatter = FileShareUtils.DATE_TIME_FORMATTER;
                    Object outcome;
                    try {
                        // Queries only the _size column. A null cursor goes straight to the
                        // file-descriptor fallback.
                        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_size"}, null, null, null);
                        if (cursor != null) {
                            boolean found;
                            Long size = null;
                            try {
                                // found is true only for a first row whose size is not SQL NULL. A
                                // size of zero or less still counts as found but yields null, so a
                                // stored 0 returns null without trying the descriptor.
                                found = cursor.moveToFirst() && !cursor.isNull(0);
                                if (found) {
                                    long value = cursor.getLong(0);
                                    size = value > 0L ? Long.valueOf(value) : null;
                                }
                            } catch (Throwable e) {
                                Closeables.closeFinally(cursor, e);
                                throw e;
                            }
                            cursor.close();
                            if (found) {
                                return size;
                            }
                        }
                        // Fallback when there is no usable size row: the length of an asset
                        // descriptor opened for reading. A non-positive length, such as
                        // AssetFileDescriptor.UNKNOWN_LENGTH (-1), gives null.
                        AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
                        if (descriptor == null) {
                            outcome = null;
                        } else {
                            long length;
                            try {
                                length = descriptor.getLength();
                            } catch (Throwable e) {
                                Closeables.closeFinally(descriptor, e);
                                throw e;
                            }
                            outcome = length > 0L ? Long.valueOf(length) : null;
                            descriptor.close();
                        }
                    } catch (Throwable e) {
                        // Any throwable from the query or the descriptor lands here, so a resolver
                        // error reports an unknown size rather than propagating.
                        outcome = new Result.Failure(e);
                    }
                    return (Long) (outcome instanceof Result.Failure ? null : outcome);
                }
                case 1: {
                    // Classifies the content as an import manifest, a readable stream or unreadable
                    ResultKt.throwOnFailure(object);
                    // Tries first to read the content as an import manifest; a null source skips
                    // to the plain readability check below.
                    InputSource source = FileShareUtils.openInputStreamOrNull(context, uri);
                    if (source != null) {
                        ExchangeManifest manifest;
                        try {
                            // Errors from readManifest are not caught in this mode. The source is
                            // passed to closeFinally, and the error leaves through the outer
                            // catch.
                            manifest = FontFinder.readManifest(source);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                Closeables.closeFinally(source, e);
                            }
                        }
                        source.close();
                        if (manifest != null) {
                            String action = manifest.action;
                            // A manifest that ManifestErrors reports as invalid becomes an import
                            // error before its action is looked at.
                            ErrorResult errorResult = ManifestErrors.toErrorResult(manifest);
                            if (errorResult != null) {
                                return new UriImportError(errorResult);
                            }
                            if (Intrinsics.areEqual(action, "IMPORT_GEOMETRY")) {
                                return new UriGeometryImport(uri);
                            }
                            if (Intrinsics.areEqual(action, "IMPORT_HISTORY")) {
                                return new UriHistoryImport(uri);
                            }
                            // Any other action, including null, becomes an UNKNOWN_ACTION error
                            // carrying the action string.
                            return new UriImportError(new ErrorResult(RouteFileError.UNKNOWN_ACTION, null, action, 2));
                        }
                    }
                    Object outcome;
                    try {
                        // Without a usable manifest, the Uri counts as readable if the resolver
                        // opens a stream at all. The stream is closed at once, unread.
                        Closeable closeable = context.getContentResolver().openInputStream(uri);
                        if (closeable == null) {
                            outcome = null;
                        } else {
                            outcome = Boolean.TRUE;
                            closeable.close();
                        }
                    } catch (Throwable e) {
                        outcome = new Result.Failure(e);
                    }
                    Boolean readable = (Boolean) (outcome instanceof Result.Failure ? null : outcome);
                    // A null stream and a resolver error both give UriUnreadable.
                    return (readable != null ? readable.booleanValue() : false) ? new UriReadable(uri) : UriUnreadable.INSTANCE;
                }
                default: {
                    // Reads the content as text; more than 8 MiB counts as too large
                    ResultKt.throwOnFailure(object);
                    DateTimeFormatter formatter = FileShareUtils.DATE_TIME_FORMATTER;
                    Object outcome;
                    try {
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        if (stream == null) {
                            outcome = null;
                        } else {
                            try {
                                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                byte[] chunk = new byte[65536];
                                // The size is checked before each 64 KiB read, so the loop stops
                                // at the first chunk that pushes the buffer past 8388608 bytes.
                                // Content of exactly 8 MiB loops once more, hits end of stream and
                                // is returned as text, while one more byte makes the result
                                // TextTooLarge.
                                while (buffer.size() <= 8388608L) {
                                    int read = stream.read(chunk);
                                    // read returns -1 at end of stream; 0 is treated the same way.
                                    if (read <= 0) {
                                        break;
                                    }
                                    buffer.write(chunk, 0, read);
                                }
                                if (buffer.size() > 8388608L) {
                                    outcome = TextTooLarge.INSTANCE;
                                } else {
                                    byte[] bytes = buffer.toByteArray();
                                    // The bytes are decoded with TextCharsets.DEFAULT whatever
                                    // encoding the content actually uses.
                                    Charset charset = TextCharsets.DEFAULT;
                                    outcome = new TextContent(new String(bytes, charset));
                                }
                            } catch (Throwable e) {
                                Closeables.closeFinally(stream, e);
                                throw e;
                            }
                            stream.close();
                        }
                    } catch (Throwable e) {
                        outcome = new Result.Failure(e);
                    }
                    TextReadResult result = (TextReadResult) (outcome instanceof Result.Failure ? null : outcome);
                    // A null stream or any read error yields TextUnreadable rather than an
                    // exception.
                    return result == null ? TextUnreadable.INSTANCE : result;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through without a
        // checked-exception declaration. The RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
