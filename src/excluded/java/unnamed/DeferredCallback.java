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
            default:
                // Any other mode sends the payload through the holder's channel with the request
                // code.
                ChannelHolder holder = (ChannelHolder) this.owner;
                ((Sender) holder.channel).send(requestCode, this.payload);
                return;
        }
    }
}
