package unnamed;

/**
 * What a text field's core (ScreenContentLambda, ProgressContent) hands its measure policy
 * (TextFieldMeasurePolicy) beside the state and the scope; none of them reads anything of it, so
 * it has no members.
 */
public final class ContentScrollState {
}
