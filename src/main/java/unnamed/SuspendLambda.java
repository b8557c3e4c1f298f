/*
 * Base of the program's suspend lambdas on the library's ContinuationImpl. The library's
 * create(value, completion) is turned round into create(completion, value), which each lambda
 * overrides to build a fresh copy of itself; the copy's invokeSuspend then runs the body. Two
 * static helpers build and read results in the form that invokeSuspend receives.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;
import kotlin.Result;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase, SuspendFunction 
{
	/**
	 * Reported as the arity; subclasses such as SwipeResetTask pass 2.
	 */
	public final int index;
	
	public SuspendLambda(int index, Continuation completion)
	{
		super(completion);
		
		this.index = index;
	}
	
	@Override
	public final int getArity()
	{
		return this.index;
	}

	/**
	 * The coroutine library starts a lambda through create(value, completion); the lambdas of this
	 * program take the two the other way round.
	 */
	@Override
	public final Continuation create(Object value, Continuation completion)
	{
		return create(completion, value);
	}

	/**
	 * Lambdas that are started by the library override this; the others keep the library's answer.
	 */
	public Continuation create(Continuation completion, Object value)
	{
		// The super call reaches the library's create directly, not the final one above, so a
		// lambda that overrides neither never loops between the two.
		return super.create(value, completion);
	}

	/**
	 * Kotlin subclasses receive the result as a kotlin Result; this gives back a failure in the form
	 * that the library hands to invokeSuspend, so that their bodies read it as Java ones do.
	 */
	public static Object failure(Throwable exception)
	{
		return ResultKt.createFailure(exception);
	}

	/**
	 * The exception a result in that form carries, or null for a value.
	 */
	public static Throwable exceptionOf(Object result)
	{
		// For example, exceptionOf(failure(e)) gives e, and any other value gives null.
		return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
	}

	@Override
	public final String toString()
	{
		// With no completion, the string comes from the lambda renderer and not from the
		// continuation base.
		if(this.getCompletion()==null)
		{
			return Reflection.renderLambdaToString(this);
		}
		return super.toString();
	}
}
