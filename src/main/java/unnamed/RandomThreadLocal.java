/*
 * ThreadLocal calls initialValue once per thread, on that thread's first get, so every thread
 * receives its own new Random; kind plays no part in the value.
 */
package unnamed;

import java.util.Random;

/**
 * Gives each thread its own java.util.Random on first use. The kind tells which holder this is;
 * only the random holder (kind 1) is made in the program.
 */
public final class RandomThreadLocal extends ThreadLocal {
    public final int kind;

    public RandomThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected final Object initialValue() {
        return new Random();
    }
}
