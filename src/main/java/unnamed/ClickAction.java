/*
 * Stores a kind and two captured values, and on get acts on them by kind. Kind 1 starts the
 * classification's intent from the context. Kind 2 launches the suspending action. Kind 4 calls
 * the second value as a Transform on the first. Every other kind, including 0, 3 and 14, calls the
 * first value on the second. Transform kinds return what they ran, and the others return Unit.
 */
package unnamed;

/**
 * A click that hands one captured value to a captured callback, chosen by kind:
 * 3: the summary row of a list panel hands the list's items to onItemSelect (callback, items);
 * 4: the status row of a failed check hands the check result to its callback (result, callback);
 * 14: a chip of a selectable list hands its item to onSelect (callback, item);
 * 2: a text menu's cut, copy or paste runs its suspending action (ActionLambda) in the field's scope
 * (scope, action), started at once as Compose's menu does;
 * 0: a text menu's item hands the menu's close to its callback (callback, close);
 * 1: a text menu's item of a text classification's own action: starts its intent from the context
 * (context, classification).
 */
public final class ClickAction implements Supplier {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1: {
                android.content.Intent intent = ((android.view.textclassifier.TextClassification) this.second).getIntent();
                // getIntent may be null; the click then starts nothing and still returns Unit.
                if (intent != null) {
                    ((android.content.Context) this.first).startActivity(intent);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2:
                // UNDISPATCHED runs the action on the calling thread up to its first suspension
                // before launch returns. EmptyCoroutineContext adds nothing to the scope's own
                // context.
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.first, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.UNDISPATCHED, (kotlin.jvm.functions.Function2) this.second);
                return kotlin.Unit.INSTANCE;
            case 4:
                return ((Transform) this.second).transform(this.first);
            default:
                return ((Transform) this.first).transform(this.second);
        }
    }
}
