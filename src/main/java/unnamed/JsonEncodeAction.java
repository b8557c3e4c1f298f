/*
 * Suspend lambda with two variants sharing one supplier. Variant 0 encodes the JsonPayload the
 * supplier returns into a JSON string, borrowing a char array from a pool on AppState.shared.
 * Variant 1 just calls the supplier and yields Unit. invoke always builds a fresh instance through
 * create, which keeps the variant and supplier, and runs its invokeSuspend with Unit.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

import kotlinx.serialization.json.internal.StreamingJsonEncoder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class JsonEncodeAction extends SuspendLambda implements Function2 {
    public final int variant;
    public final Supplier action;

    public JsonEncodeAction(int variant, Continuation continuation, Supplier action) {
        super(2, continuation);
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        switch (variant) {
            case 0:
                // Variant 0 returns whatever invokeSuspend returns, here the JSON string.
                return ((JsonEncodeAction) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                {
                    ((JsonEncodeAction) create(continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int variant = this.variant;
        Supplier action = this.action;
        switch (variant) {
            case 0:
                return new JsonEncodeAction(0, continuation, action);
            default:
                return new JsonEncodeAction(1, continuation, action);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0:
                {
                    // Encodes the supplied payload to a JSON string using a pooled char buffer.
                    Helpers.throwOnFailure(obj);
                    JsonPayload payload = (JsonPayload) action.invoke();
                    JsonFormatType formatType = JsonDefaults.format;
                    payload.getClass();
                    Format format = JsonDefaults.format;
                    LocalizedLabelProvider provider = format.provider;
                    ValueSerializer serializer = (ValueSerializer) JsonPayload.Companion.serializer();
                    serializer.getClass();
                    JsonBuffer jsonBuffer = new JsonBuffer();
                    AppState appState = AppState.shared;
                    char[] arrc;
                    // Taking an array from the shared pool and adjusting count happen together
                    // under the AppState lock.
                    synchronized (appState) {
                        ArrayDeque layerList = appState.store;
                        boolean empty = layerList.isEmpty();
                        arrc = null;
                        // Takes the most recently stored array; an empty pool gives null.
                        char[] pooled = (char[]) (empty ? null : layerList.removeLast());
                        if (pooled != null) {
                            // count tracks the total pooled length, e.g. taking a 128-char array
                            // lowers it by 128.
                            appState.count -= pooled.length;
                            arrc = pooled;
                        }
                    }
                    // Falls back to a fresh 128-char array when the pool had nothing.
                    jsonBuffer.chars = arrc == null ? new char[128] : arrc;
                    try {
                        WriteMode writeMode = WriteMode.OBJ;
                        // Array sized to the number of write modes, handed to the encoder.
                        StreamingJsonEncoder[] encoders = new StreamingJsonEncoder[WriteMode.modes.size()];
                        JsonWriter2 jsonWriter = new JsonWriter2(jsonBuffer);
                        new StreamingJsonEncoder(jsonWriter, format, writeMode, encoders).encodeSerializableValue(serializer, payload);
                        // toString is evaluated before the finally block, so the string is built
                        // before release runs.
                        return jsonBuffer.toString();
                    } finally {
                        // Runs even when encoding throws.
                        jsonBuffer.release();
                    }
                }
            default:
                {
                    Helpers.throwOnFailure(obj);
                    action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
