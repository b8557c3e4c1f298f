/*
 * Runs one background job chosen by kind; only kind 1 is handled and any other throws. That job
 * builds the font request config, points its loading at the given executor, reaches the config's
 * loader by reflection and starts the load with a callback that forwards the result. Every path,
 * success or failure, ends by shutting the executor down.
 */
package unnamed;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;
import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Work run on a background executor; kind picks which. Kind 1 (TypefaceLoader.a): loads the emoji
 * font that the system's font provider offers and reports it to the callback; the executor is shut
 * down once the load reports, so its thread ends.
 */
public final class InitRunnable implements Runnable {
    public final TypefaceLoader loader;
    public final wd1 callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public InitRunnable(TypefaceLoader loader, wd1 callback, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                loadEmojiFont();
                return;
            default:
                throw new IllegalStateException("unknown background work " + this.kind);
        }
    }

    private void loadEmojiFont() {
        wd1 callback = this.callback;
        ThreadPoolExecutor executor = this.executor;
        try {
            // A null config, a failed reflective lookup or anything load throws synchronously
            // lands in the catch below, which reports it as a failure.
            FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(this.loader.context);
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            // The font is then loaded on the same executor that is shut down once the result is
            // reported.
            config.setLoadingExecutor(executor);
            // The library keeps a config's loader to itself; the app's own copy of this loader
            // reached it directly.
            Method getLoader = EmojiCompat.Config.class.getDeclaredMethod("getMetadataRepoLoader");
            getLoader.setAccessible(true);
            EmojiCompat.MetadataRepoLoader fontLoader = (EmojiCompat.MetadataRepoLoader) getLoader.invoke(config);
            fontLoader.load(new wd1() {
                @Override
                public void onLoaded(MetadataRepo metadataRepo) {
                    try {
                        callback.onLoaded(metadataRepo);
                    } finally {
                        // Shut down even if the callback throws; shutdown lets tasks already
                        // queued finish but takes no new ones.
                        executor.shutdown();
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    try {
                        callback.onFailed(throwable);
                    } finally {
                        executor.shutdown();
                    }
                }
            });
        } catch (Throwable throwable) {
            // Reports the failure and then shuts down, so the executor's thread ends on this path
            // too.
            callback.onFailed(throwable);
            executor.shutdown();
        }
    }
}
