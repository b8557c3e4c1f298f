package unnamed;

import androidx.room.util.DBUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;

/**
 * The writer of the debug log: takes the queued events one by one and inserts each into the debug
 * database, until its job is cancelled when the log is switched off. Rows still queued then stay
 * in the queue; the crash hook drains them on its own.
 */
public final class AppLogWriter extends SuspendLambda implements Function2 {
    public final Channel queue;
    public final EventDao dao;
    public int label;

    public AppLogWriter(Channel queue, EventDao dao, Continuation completion) {
        super(2, completion);
        this.queue = queue;
        this.dao = dao;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new AppLogWriter(queue, dao, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AppLogWriter) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                break;
            case 1:
                // A row has arrived.
                ResultKt.throwOnFailure(result);
                this.label = 2;
                if (insert(result) == suspended) {
                    return suspended;
                }
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            this.label = 1;
            Object row = queue.receive(this);
            if (row == suspended) {
                return suspended;
            }
            this.label = 2;
            if (insert(row) == suspended) {
                return suspended;
            }
        }
    }

    private Object insert(Object row) {
        return DBUtil.performSuspending(dao.dispatcher, false, true, new SwitchInvoker(14, dao, row), this);
    }
}
