/*
 * Builds the main-thread dispatcher once, during class initialization, and exposes it as
 * dispatcher. It takes the first main-dispatcher factory from a one-element candidate list. It
 * then wraps an asynchronous Handler on Android's main Looper in a LooperDispatcher. If there is
 * no factory or no main Looper, it reports an illegal state through GammaCurve instead.
 */
package unnamed;

import kotlin.sequences.SequencesKt;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final LooperDispatcher dispatcher;

    static {
        int systemProp = CoroutineSystemProps.value;
        Object factory = null;
        String fastLoader = null;
        // A SecurityException while reading the property is swallowed, which leaves fastLoader
        // null.
        try {
            fastLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {}
        if (fastLoader != null) {
            Boolean.parseBoolean(fastLoader);
        }

        Iterator candidates;
        try {
            // Any failure while building the candidate list surfaces as a
            // ServiceConfigurationError that carries the original cause.
            candidates = Arrays.asList(new MainFactoryProvider[]{new MainFactoryProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }

        // constrainOnce allows the sequence to be iterated a single time, and the first candidate
        // becomes the factory.
        Iterator iterator = SequencesKt.constrainOnce(SequencesKt.asSequence(candidates)).iterator();
        if (iterator.hasNext()) {
            factory = iterator.next();
            if (iterator.hasNext()) {
                ((MainFactoryProvider) factory).getClass();

                do {
                    ((MainFactoryProvider) iterator.next()).getClass();
                } while (iterator.hasNext());
            }
        }

        LooperDispatcher mainDispatcher = null;
        if ((MainFactoryProvider) factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                mainDispatcher = new LooperDispatcher(LooperHandlers.asyncHandler(mainLooper));
            } else {
                GammaCurve.throwIllegalState("The main looper is not available");
            }
        } else {
            GammaCurve.throwIllegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        dispatcher = mainDispatcher;
    }
}
