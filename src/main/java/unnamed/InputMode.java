/*
 * Declares three input modes, Default, UserInput and PreventUserInput, with no behaviour.
 */
package unnamed;

public enum InputMode {
    Default,
    UserInput,
    PreventUserInput
}
