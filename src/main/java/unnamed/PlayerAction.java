/*
 * Adapts PreviewPlayer.toggle to a two-argument click callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The preview player's click, by kind (Function2 click slot). 20: play or stop. */
public final class PlayerAction implements Function2 {
    public final int kind;
    public final PreviewPlayer player;

    public PlayerAction(int kind, PreviewPlayer player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Only the default branch exists, so every kind toggles the player and both arguments are
        // ignored.
        switch (this.kind) {
            default:
                this.player.toggle();
                return Unit.INSTANCE;
        }
    }
}
