/*
 * Forwards numbered commands to one handler until stop is called; stop sets a flag that send
 * checks on every call, and nothing clears it again.
 */
package unnamed;

/**
 * A session driven by numbered commands: each command sent while the session runs goes to its
 * handler; once stopped, the session takes no more.
 */
public final class DefaultSession implements Session {
    public final Transform onCommand;
    public boolean stopped;

    public DefaultSession(Transform onCommand) {
        this.onCommand = onCommand;
    }

    public final void send(int command) {
        if (!this.stopped) {
            // The command reaches the handler boxed as an Integer.
            this.onCommand.transform(command);
        }
    }

    @Override
    public final void stop() {
        this.stopped = true;
    }
}
