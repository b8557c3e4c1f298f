/*
 * Holds the saved locals of a suspended fetchPosition call from WeatherRepository2 and, when
 * resumed, re-enters that method with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends ContinuationImpl {
	public double firstValue;
	public double secondValue;
	public int stateBits;
	public Object result;
	public long resultBits;
	public SessionEntry sourceFlow;
	public final WeatherRepository2 owner;

	public DelegatingContinuation(WeatherRepository2 owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the top bit of stateBits and stores the resume value before handing this same
		// object back to fetchPosition, which receives 0L as its first argument on every re-entry.
		this.stateBits |= 0x80000000;
		return this.owner.fetchPosition(0L, this);
	}
}
