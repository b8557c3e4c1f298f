/*
 * Packages one of two deferred actions as a no-argument function that returns Unit. The
 * constructor used fixes mode, and invoke reads the shared Object fields back with casts that
 * match that constructor's argument types. In mode 0 it builds a request from the text and the
 * states, then passes it to action together with the confirm state's value. In mode 1 it switches
 * enabledState off and hands a SaveSessionBlock to wd1.D.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class SaveTask implements Function0 {
    // 0 builds a request from the entered text, 1 launches work for the session
    public final int mode;
    public final Object input;
    public final MutableState enabledState;
    /**
     * These three fields change type with mode: scope, snapshot and resources in mode 1, and flag
     * state, confirm state and the vv1 index state in mode 0.
     */
    public final Object scopeOrFlag;
    public final Object snapshotOrConfirm;
    public final Object resourcesOrIndex;
    public final Function2 action;
    public final MutableState textState;

    public SaveTask(SessionEntity sessionEntity, MutableState enabledState, kotlinx.coroutines.CoroutineScope coroutineScope, SessionSnapshot sessionSnapshot, StringResources stringResources, Function2 action, MutableState textState) {
        this.mode = 1;
        this.input = sessionEntity;
        this.enabledState = enabledState;
        this.scopeOrFlag = coroutineScope;
        this.snapshotOrConfirm = sessionSnapshot;
        this.resourcesOrIndex = stringResources;
        this.action = action;
        this.textState = textState;
    }

    /**
     * Selects mode 0. The argument order does not follow the field order: indexState goes into
     * resourcesOrIndex, flagState into scopeOrFlag and confirmState into snapshotOrConfirm.
     */
    public SaveTask(Function2 action, String text, MutableState enabledState, MutableState textState, vv1 indexState, MutableState flagState, MutableState confirmState) {
        this.mode = 0;
        this.action = action;
        this.input = text;
        this.enabledState = enabledState;
        this.textState = textState;
        this.resourcesOrIndex = indexState;
        this.scopeOrFlag = flagState;
        this.snapshotOrConfirm = confirmState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Only 0 is matched explicitly; every other mode value runs the session branch.
        switch (this.mode) {
            case 0: {
                String text = (String) this.input;
                vv1 indexState = (vv1) this.resourcesOrIndex;
                MutableState flagState = (MutableState) this.scopeOrFlag;
                MutableState confirmState = (MutableState) this.snapshotOrConfirm;
                Object request;
                // Unboxing enabledState throws NullPointerException if it holds null. When it is
                // true, the request also carries textState and the flag. When it is false, index 2
                // and text "a" give a BasicRequest of 2 and the V0 form of "a".
                if ((Boolean) this.enabledState.getValue()) {
                    String trimmedState = jw2.V0((String) this.textState.getValue()).toString();
                    int index = indexState.h();
                    String trimmedText = jw2.V0(text).toString();
                    boolean flag = (Boolean) flagState.getValue();
                    request = new Request(trimmedState, index, trimmedText, flag);
                } else {
                    String trimmedText = jw2.V0(text).toString();
                    int index = indexState.h();
                    request = new BasicRequest(index, trimmedText);
                }
                // Cast but not unboxed, so a null confirm value reaches action unchanged.
                Boolean confirmed = (Boolean) confirmState.getValue();
                this.action.invoke(request, confirmed);
                return unit;
            }
            default: {
                SessionEntity sessionEntity = (SessionEntity) this.input;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scopeOrFlag;
                SessionSnapshot sessionSnapshot = (SessionSnapshot) this.snapshotOrConfirm;
                StringResources stringResources = (StringResources) this.resourcesOrIndex;
                // enabledState is turned off before wd1.D is called.
                this.enabledState.setValue(Boolean.FALSE);
                Long sessionId = sessionEntity.id;
                wd1.D(coroutineScope, null, null, new SaveSessionBlock(sessionId, sessionSnapshot, stringResources, this.action, this.textState, null), 3);
                return unit;
            }
        }
    }
}
