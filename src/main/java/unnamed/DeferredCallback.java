/*
 * Runs one of three deferred deliveries chosen by mode, and casts owner and payload to the types
 * that mode expects. Mode 0 hands a result to a registry's callback or keeps it pending, mode 1
 * reports a failed intent-sender launch as a result, and any other mode sends the code and payload
 * through a channel.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

// Runnable whose body is chosen by mode.
public final class DeferredCallback implements Runnable {

    public final int requestCode;
    public final Object owner;
    public final Object payload;
    public final int mode;

    public DeferredCallback(int requestCode, int mode, Object owner, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.requestCode = requestCode;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                ResultRegistry registry = (ResultRegistry) this.owner;
                Object result = ((ResultWrapper) this.payload).value;
                // A request code with no mapped key is dropped with no effect.
                String key = (String) registry.codeToKey.get(requestCode);
                if (key != null) {
                    CallbackEntry entry = (CallbackEntry) registry.callbacks.get(key);
                    // With no callback registered, the result is parked in pendingResults under
                    // the key and the key's saved state is removed.
                    if ((entry == null ? null : entry.callback) == null) {
                        registry.savedState.remove(key);
                        registry.pendingResults.put(key, result);
                    } else {
                        CallbackRef cb = entry.callback;
                        // remove returns true only if the key was present, so the callback gets
                        // the result only while the key is in keysToKeep, and at most once for
                        // each time it was added.
                        if (registry.keysToKeep.remove(key)) {
                            ((Transform) ((MutableValue) cb.target).getValue()).transform(result);
                        }
                    }
                }
                return;

            case 1:
                ResultRegistry registry2 = (ResultRegistry) this.owner;
                IntentSender.SendIntentException exc = (IntentSender.SendIntentException) this.payload;
                // Delivers result code 0 together with an Intent that carries the
                // SendIntentException under the extra key.
                registry2.dispatchResult(
                    requestCode, 0,
                    new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exc)
                );
                return;

            default:
                ChannelHolder holder = (ChannelHolder) this.owner;
                ((Sender) holder.channel).send(requestCode, this.payload);
                return;
        }
    }
}
