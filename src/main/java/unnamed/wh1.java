/*
 * Takes user interactions that components push through the single method emit.
 */
package unnamed;

/**
 * A stream that components report what the user does to (ContentSource is one), under the name
 * the compiled gesture code types it by.
 */
public interface wh1 {
    void emit(UserInteraction interaction);
}
