package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;

/**
 * One Transform class holding up to four captured values. switchId picks the behaviour, and each
 * case casts the state slots to its own types.
 */
public final class MultiStepLambda implements Transform
{
	public final Object state1;
	public final Object state2;
	public final Object state3;
	public final Object state4;
	public final int switchId;

	@Override
	public final Object transform(Object arg)
	{
		int switchId = this.switchId;
		Unit unit = Unit.INSTANCE;
		Object state4 = this.state4;
		Object state3 = this.state3;
		Object state2 = this.state2;
		Object state1 = this.state1;
		switch (switchId)
		{
			// Only switchId 0 (Animatable's frame block, made by AnimationRun) has a creator; the
			// other cases and the route-navigation constructor stay in the remainder under src/excluded.
			default:
			case 0:
			{
				Animatable animatable = (Animatable) state1;
				AnimationState animationState = (AnimationState) state2;
				Function1 onUpdate = (Function1) state3;
				Ref.BooleanRef clamped = (Ref.BooleanRef) state4;
				AnimationScope scope = (AnimationScope) arg;
				AnimationScope.updateState(scope, animatable.internalState);
				MutableState current = scope.valueState;
				// When the value escapes its bounds it is written back clamped, the animation is
				// cancelled and clamped is set. onUpdate runs either way.
				Object clampedValue = animatable.clampToBounds(current.getValue());
				if (!Intrinsics.areEqual(clampedValue, current.getValue()))
				{
					animatable.internalState.valueState.setValue(clampedValue);
					animationState.valueState.setValue(clampedValue);
					if (onUpdate != null)
					{
						onUpdate.invoke(animatable);
					}

					scope.cancel();
					clamped.element = true;
				} else if (onUpdate != null)
				{
					onUpdate.invoke(animatable);
				}
				return unit;
			}
		}
	}

	public MultiStepLambda(Object state1, Object state2, Object state3, Object state4, int switchId)
	{
		this.switchId = switchId;
		this.state1 = state1;
		this.state2 = state2;
		this.state3 = state3;
		this.state4 = state4;
	}
}
