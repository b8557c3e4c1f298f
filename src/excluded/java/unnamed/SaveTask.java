package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Click handler with two modes; the fields are shared, and each one's type depends on which
 * constructor set mode. Only mode 1 is made; mode 0 and its constructor, whose creator is lost,
 * stay in the remainder under src/excluded.
 */
public final class SaveTask implements Function0 {
    // 0 builds a request from the entered text, 1 launches work for the session
    public final int mode;
    public final Object input;
    public final MutableState enabledState;
    public final Object scopeOrFlag;
    public final Object snapshotOrConfirm;
    public final Object resourcesOrIndex;
    public final Function2 action;
    public final MutableState textState;

    public SaveTask(SessionEntity sessionEntity, MutableState enabledState, CoroutineScope coroutineScope, SessionSnapshot sessionSnapshot, StringResources stringResources, Function2 action, MutableState textState) {
        this.mode = 1;
        this.input = sessionEntity;
        this.enabledState = enabledState;
        this.scopeOrFlag = coroutineScope;
        this.snapshotOrConfirm = sessionSnapshot;
        this.resourcesOrIndex = stringResources;
        this.action = action;
        this.textState = textState;
    }


    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            default: {
                SessionEntity sessionEntity = (SessionEntity) this.input;
                CoroutineScope coroutineScope = (CoroutineScope) this.scopeOrFlag;
                SessionSnapshot sessionSnapshot = (SessionSnapshot) this.snapshotOrConfirm;
                StringResources stringResources = (StringResources) this.resourcesOrIndex;
                // Turns enabledState off before the save starts so that a second tap cannot start
                // a second save.
                this.enabledState.setValue(Boolean.FALSE);
                Long sessionId = sessionEntity.id;
                // The save runs in the given coroutine scope, so this call returns at once, before
                // the save finishes.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSessionBlock(sessionId, sessionSnapshot, stringResources, this.action, this.textState, null));
                return unit;
            }
        }
    }
}
