/*
 * Only inherits the statics of Paddings; the private constructor means no instance is made.
 */
package unnamed;

/**
 * The padding modifiers (Paddings) under the name some layouts call them by.
 */
public final class LayoutKt extends Paddings {
    private LayoutKt() {
    }
}
