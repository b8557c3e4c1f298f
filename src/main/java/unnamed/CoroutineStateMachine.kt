/*
 * Runs one of many small suspending lambdas in a single class, and the integer kind picks which
 * one. Each instance keeps its resume step in label and the object it works on in captured. invoke
 * calls create to make a fresh instance with the same kind and captured value, then starts it
 * through invokeSuspend with a Unit result. invokeSuspend switches on kind. Most branches set
 * label to 1, make one suspending call and return COROUTINE_SUSPENDED if that call suspends; a
 * later resume reruns the branch at the stored label. Resuming at a label the branch does not
 * expect raises an illegal-state error.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * kind selects the branch in create and invokeSuspend. arity goes to SuspendLambda; it is 2 from
 * every secondary constructor except the one that takes it as an argument.
 */
class CoroutineStateMachine private constructor(
    val kind: Int,
    arity: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), (Any?, Any?) -> Any? {

    /**
     * Resume step for most kinds. Kind 10 instead uses it as a count: invokeSuspend runs the
     * captured FieldAccessor only when it is above zero.
     */
    var label: Int = 0
    /**
     * The object the branch works on; its type depends on kind, and create casts it back to that
     * type when copying. Kind 8 keeps its CoroutineScope here.
     */
    var captured: Any? = null

    /**
     * Kind 10 constructor. The count goes into label and the action into captured, so create can
     * copy both and invokeSuspend can decide from the count whether the action runs.
     */
    constructor(count: Int, completion: Continuation<Any?>?, action: FieldAccessor?) : this(10, 2, completion) {
        label = count
        captured = action
    }

    /**
     * Kind 8 constructor; captured stays null until create stores the scope argument there.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : this(8, arity, completion)


    /**
     * Constructor for the remaining kinds, all with arity 2.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : this(kind, 2, completion) {
        this.captured = captured
    }

    /**
     * Builds a new instance through create, passing scope as create's value, and runs it from
     * label 0. Kind 6 always reports COROUTINE_SUSPENDED and kind 10 always reports Unit, whatever
     * invokeSuspend returned; every other kind passes the result through.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        val continuation = completion as Continuation<Any?>?
        return when (kind) {
            6 -> {
                (create(continuation, scope) as CoroutineStateMachine).invokeSuspend(Result.success(unit))
                COROUTINE_SUSPENDED
            }
            10 -> {
                (create(continuation, scope) as CoroutineStateMachine).invokeSuspend(Result.success(unit))
                unit
            }
            else -> (create(continuation, scope) as CoroutineStateMachine).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * Copies this lambda for a new run with the same kind and captured value, a fresh label and
     * the given completion. value is used only by kind 8, which keeps it as its scope. Kind 10
     * also copies label, because there label is a count. Any kind not listed here, including 19,
     * becomes kind 19 with a Processor.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (kind) {
            0 -> CoroutineStateMachine(captured as Countdown?, completion, 0)

            2 -> CoroutineStateMachine(captured as Awaitable?, completion, 2)
            3 -> CoroutineStateMachine(captured as ItemProcessor?, completion, 3)
            4 -> CoroutineStateMachine(captured as Starter?, completion, 4)
            5 -> CoroutineStateMachine(captured as AnimatedHolder?, completion, 5)
            6 -> CoroutineStateMachine(captured as FrameLoopOwner?, completion, 6)
            7 -> CoroutineStateMachine(captured as ChannelOwner?, completion, 7)
            // Kind 8 keeps the scope passed to invoke, so its loop can check whether that scope is
            // still active.
            8 -> {
                val machine = CoroutineStateMachine(2, completion)
                machine.captured = value
                machine
            }
            9 -> CoroutineStateMachine(captured as Loader?, completion, 9)
            // label is carried over here because kind 10 stores its count in it.
            10 -> CoroutineStateMachine(label, completion, captured as FieldAccessor?)
            11 -> CoroutineStateMachine(captured as MutableState<Any?>?, completion, 11)
            12 -> CoroutineStateMachine(captured as SnapshotSource?, completion, 12)

            14 -> CoroutineStateMachine(captured as Syncer?, completion, 14)
            15 -> CoroutineStateMachine(captured as PointerInputNode?, completion, 15)
            16 -> CoroutineStateMachine(captured as CoroutineTask?, completion, 16)
            17 -> CoroutineStateMachine(captured as Updater?, completion, 17)
            13 -> CoroutineStateMachine(captured as Refresher?, completion, 13)
            1 -> CoroutineStateMachine(captured as StateHighlightNode?, completion, 1)
            18 -> CoroutineStateMachine(captured as InteractionIndicator?, completion, 18)
            else -> CoroutineStateMachine(captured as Processor?, completion, 19)
        }
    }

    /**
     * Runs or resumes the branch for kind. A failed outcome is wrapped by SuspendLambda.failure
     * and raised by Results.throwOnFailure at the start of the step. Returning COROUTINE_SUSPENDED
     * means the callee will resume this continuation later, which calls invokeSuspend again with
     * label at its stored value.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.exceptionOrNull()?.let { SuspendLambda.failure(it) } ?: outcome.getOrNull()
        // Value returned by branches that finish without a result of their own.
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            // Counts the captured Countdown down by one per second until remaining is 0 or below.
            0 -> {
                val counter = captured as Countdown
                val step = this.label
                // A resume at label 1 means one delay has just finished, so one is taken off
                // before the loop checks again.
                if (step != 0) {
                    if (step != 1) {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                    counter.setRemaining(counter.getRemaining() - 1)
                } else {
                    Results.throwOnFailure(result)
                }
                // Example: remaining 3 gives three delays of 1000 ms, each followed by a
                // decrement, and the branch ends at 0 with Unit. With remaining 0 or below it
                // returns Unit at once without any delay.
                while (counter.getRemaining() > 0) {
                    // label must be 1 before delay, so a later resume takes the decrement path
                    // above.
                    this.label = 1
                    if (CoroutineUtils.delay(1000L, this) == suspended) {
                        outcome = suspended
                        break
                    }
                    // Reached only when delay returned without suspending.
                    counter.setRemaining(counter.getRemaining() - 1)
                }
                return outcome
            }

            // Awaits the captured Awaitable once, then finishes with Unit.
            2 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val target = captured as Awaitable?
                    this.label = 1
                    // The !! raises an exception if captured is null.
                    if (target!!.await(this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Hands the captured ItemProcessor to CoroutineUtils.process and finishes with Unit
            // once that completes.
            3 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val runner = captured as ItemProcessor
                    this.label = 1
                    if (CoroutineUtils.process(runner, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Starts the captured Starter once and finishes with Unit.
            4 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val starter = captured as Starter
                    this.label = 1
                    if (starter.start(this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Runs one animation of the holder's Animatable to target 0f and finishes with Unit
            // when it completes.
            5 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val animatable = (captured as AnimatedHolder).animatable as Animatable?
                    val target: Any = 0.0f
                    // The values 0, 400, 0.5 and 1 go to AnimationUtils.spring unchanged, and 12
                    // goes to animateToDefault unchanged.
                    val spec = AnimationUtils.spring(0.0f, 400.0f, 0.5f, 1)
                    this.label = 1
                    if (Animatable.animateToDefault(animatable, target, spec, null, this, 12) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Loop driven by the owner's signals channel and pendingJob. It waits for a signal;
            // while a pending job exists, it waits one frame and cancels that job, then waits for
            // the next signal.
            6 -> {
                val owner = captured as FrameLoopOwner
                val step = this.label
                // Handles entry. Label 0 receives a signal first. Label 1 is the return from
                // receive and goes straight to the loop. Label 2 is the return from a frame, so
                // the pending job is cancelled before the next receive.
                run resume@{
                    if (step != 0) {
                        if (step == 1) {
                            Results.throwOnFailure(result)
                            return@resume
                        }
                        if (step != 2) {
                            Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwOnFailure(result)
                        val job = owner.pendingJob
                        if (job != null) {
                            (job as Job).cancel()
                        }
                    } else {
                        Results.throwOnFailure(result)
                    }
                    val channel = owner.signals
                    if (channel != null) {
                        this.label = 1
                        if (CoroutineUtils.receive(channel, this) == suspended) {
                            return suspended
                        }
                    }
                }
                // The loop is left only when a call suspends, so this branch returns
                // COROUTINE_SUSPENDED and never finishes with a value.
                while (true) {
                    if (owner.pendingJob != null) {
                        val callback = FieldAccessor(18)
                        // label 2 makes the resume path cancel pendingJob after the frame.
                        this.label = 2
                        if (FrameClock.of(context).withFrame(this, callback) == suspended) {
                            break
                        }
                        // pendingJob is read again after the frame instead of reusing the earlier
                        // check.
                        val job = owner.pendingJob
                        if (job != null) {
                            (job as Job).cancel()
                        }
                    }
                    val channel = owner.signals
                    if (channel != null) {
                        this.label = 1
                        if (CoroutineUtils.receive(channel, this) == suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            // Runs a ChannelLambda over the owner's channel inside coroutineScope. It returns that
            // scope's result directly, or the resumed value at label 1.
            7 -> {
                val step = this.label
                var value: Any?
                if (step != 0) {
                    if (step == 1) {
                        Results.throwOnFailure(result)
                        value = result
                    } else {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val channel = (captured as ChannelOwner).channel
                    this.label = 1
                    value = CoroutineUtils.coroutineScope(ChannelLambda(channel, null, 2), this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }
            // Waits one frame at a time for as long as the captured scope's context is active,
            // then finishes with Unit. If the scope is already inactive on entry, no frame is
            // awaited.
            8 -> {
                val step = this.label
                val scope: CoroutineScope
                if (step != 0) {
                    if (step != 1) {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = captured as CoroutineScope
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    scope = captured as CoroutineScope
                }
                while (scope.coroutineContext.isActive) {
                    val onFrame = FieldAccessor(18)
                    // The scope is written back to captured before each suspension, so it is there
                    // when invokeSuspend resumes at label 1.
                    this.captured = scope
                    this.label = 1
                    val context = this.context
                    if (FrameClock.of(context).withFrame(this, onFrame) == suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
            // Returns the captured Loader's load result, either directly or as the value this
            // continuation is resumed with.
            9 -> {
                val step = this.label
                var value: Any?
                if (step != 0) {
                    if (step == 1) {
                        Results.throwOnFailure(result)
                        value = result
                    } else {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val loader = captured as Loader
                    this.label = 1
                    value = loader.load(this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }
            // Never suspends. The FieldAccessor runs once when the count held in label is above
            // zero; with 0 or a negative count nothing runs. Unit is returned either way.
            10 -> {
                Results.throwOnFailure(result)
                if (this.label > 0) {
                    (captured as FieldAccessor).run()
                }
                return outcome
            }
            // Returns what CoroutineUtils.first yields for a snapshot flow over the captured
            // MutableState and a ConditionCheck predicate, or the resumed value at label 1.
            11 -> {
                val step = this.label
                var value: Any?
                if (step != 0) {
                    if (step == 1) {
                        Results.throwOnFailure(result)
                        value = result
                    } else {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val state = captured as MutableState<Any?>?
                    val flow = ComposeUtils.snapshotFlow(StateLambda(state, 4))
                    val predicate = ConditionCheck(2, null, 2)
                    this.label = 1
                    value = CoroutineUtils.first(flow, predicate, this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }
            // Same pattern as kind 11, but the flow reads the captured SnapshotSource and the
            // ConditionCheck is built with a different last argument.
            12 -> {
                val step = this.label
                var value: Any?
                if (step != 0) {
                    if (step == 1) {
                        Results.throwOnFailure(result)
                        value = result
                    } else {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val source = captured as SnapshotSource?
                    val flow = ComposeUtils.snapshotFlow(SnapshotLambda(source, 7))
                    val predicate = ConditionCheck(2, null, 1)
                    this.label = 1
                    value = CoroutineUtils.first(flow, predicate, this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }

            // Runs the captured Syncer's sync once and finishes with Unit.
            14 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val syncer = captured as Syncer
                    this.label = 1
                    if (syncer.sync(this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Runs the node's PointerInputEventHandler with the node as its receiver. label is set
            // to 2 for that call, and a resume is accepted at label 1 or 2.
            15 -> {
                val node = captured as PointerInputNode
                val step = this.label
                if (step != 0) {
                    if (step != 1 && step != 2) {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    } else {
                        Results.throwOnFailure(result)
                    }
                } else {
                    Results.throwOnFailure(result)
                    val handler: PointerInputEventHandler = node.handler
                    this.label = 2
                    if (handler.invoke(node, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Runs a ScopedTaskLambda for the captured task inside coroutineScope. The scope's own
            // result is dropped: the branch returns Unit, or COROUTINE_SUSPENDED if the call
            // suspended.
            16 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val task = captured as CoroutineTask?
                    this.label = 1
                    val value = CoroutineUtils.coroutineScope(ScopedTaskLambda(task, null, 0), this)
                    if ((if (value != suspended) outcome else value) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Runs the captured Updater's update once and finishes with Unit.
            17 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val updater = captured as Updater
                    this.label = 1
                    if (updater.update(this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Runs the captured Refresher's refresh once and finishes with Unit.
            13 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val refresher = captured as Refresher
                    this.label = 1
                    if (refresher.refresh(this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Collects the node's interaction stream with a TripleRefCollector. That collector is
            // given the node and three fresh int counters, each starting at 0.
            1 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val first = Ref.IntRef()
                    val second = Ref.IntRef()
                    val third = Ref.IntRef()
                    val owner = captured as StateHighlightNode
                    val stream = owner.interactionSource.interactions
                    val collector = TripleRefCollector(first, second, third, owner, 2)
                    this.label = 1
                    // Collecting never completes normally, so this always suspends.
                    CoroutineUtils.collect(stream, collector, this)
                    outcome = suspended
                }
                return outcome
            }
            // Collects the indicator's interactions through a FlowBridge that is given a new
            // InteractionList together with the indicator.
            18 -> {
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val collector = captured as InteractionIndicator
                    this.label = 1
                    val flag = InteractionList()
                    // Collecting never completes normally, so this always suspends.
                    CoroutineUtils.collect(collector.source.interactions, FlowBridge<Any?>(4, flag, collector), this)
                    outcome = suspended
                }
                return outcome
            }

            else -> {
                // Kind 19, and every kind not matched above, runs the captured Processor's process
                // once and finishes with Unit.
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val processor = captured as Processor
                    this.label = 1
                    if (processor.process(this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
