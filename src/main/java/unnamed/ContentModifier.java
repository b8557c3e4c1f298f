package unnamed;

import java.util.List;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

public abstract class ContentModifier {
    public WindowInsetsCompat content;
    public final int flags;

    public ContentModifier(int flags) {
        this.flags = flags;
    }

    /**
     * The attach and detach hooks do nothing unless a subclass overrides them.
     */
    public void onAttach(WindowInsetsAnimationCompat element) {
    }

    public void onDetach(WindowInsetsAnimationCompat element) {
    }

    public abstract WindowInsetsCompat measure(WindowInsetsCompat data, List children);

    public abstract WindowInsetsAnimationCompat.BoundsCompat layout(WindowInsetsAnimationCompat element, WindowInsetsAnimationCompat.BoundsCompat result);
}
