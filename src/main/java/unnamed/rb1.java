package unnamed;

/**
 * The state that ComposeUtilsKt.ItemRow's card shows (a heading aim: its mode, target and
 * current heading; ContentLambda3 case 5 reads it as HeadingState), under the name the compiled
 * code types it by.
 */
public interface rb1 {
}
