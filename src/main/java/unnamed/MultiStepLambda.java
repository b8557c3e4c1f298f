/*
 * A single Transform that carries up to four captured objects plus a switchId that picks which of
 * ten behaviours transform runs; each case casts state1 to state4 and the argument to its own
 * types. The cases show a sheet, step looping animations per frame, step two kinds of scroll
 * animation, navigate, launch a task for a picked URI, fade an alpha, set four flags, install a
 * registry, clamp an animation, and place a map point. Most cases return Unit. Case 1 returns
 * Completed, case 2 a Boolean, case 5 a CleanupRunnable, and the default case returns null unless
 * the point was placed.
 */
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
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class MultiStepLambda implements Transform
{
	public final Object state1;
	public final Object state2;
	public final Object state3;
	public final Object state4;
	public final int switchId;

	/**
	 * Navigation form: fixes switchId to 7 and stores the BooleanRef in state4, not state1.
	 */
	public MultiStepLambda(Ref.BooleanRef handled, Tree navigator, Node entry, Bundle arguments)
	{
		this.switchId = 7;
		this.state4 = handled;
		this.state1 = navigator;
		this.state2 = entry;
		this.state3 = arguments;
	}
	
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
			case 1:
			{
				ScreenState sheet = (ScreenState) state1;
				SessionCell controller = (SessionCell) state2;
				TextValue spec = (TextValue) state3;
				Object content = state4;

				// Only a visible sheet is shown; when the sheet is hidden nothing happens, but
				// Completed(1) is still returned.
				if (sheet.isVisible())
				{
					EditProcessor dragState = sheet.dragStateHolder;
					Role onOpen = sheet.onOpen;
					Role onClose = sheet.onClose;
					// shownRef is handed to the callbacks while still empty; it holds the
					// SheetContent only after show has returned.
					Ref.ObjectRef shownRef = new Ref.ObjectRef();
					SheetCallbacks callbacks = new SheetCallbacks(dragState, onOpen, shownRef, 22);
					PlatformTextInput layer = controller.platform;
					layer.show(spec, content, callbacks, onClose);

					SheetContent shown = new SheetContent(controller);
					controller.cell.set(shown);

					shownRef.element = shown;

					sheet.sheetContent = shown;
				}
				return new Completed(1);
			}
			case 4:
			{
				ReadableValue playTimeSource = (WritableValue) state1;
				LoopingTransition transition = (LoopingTransition) state2;
				Ref.FloatRef durationScale = (Ref.FloatRef) state3;
				CoroutineScope scopeHolder = (CoroutineScope) state4;
				long frameTime = (Long) arg;
				// A non-null override state supplies the play time; otherwise the frame time is
				// used.
				ReadableValue playTimeOverride = (ReadableValue) playTimeSource.getValue();
				long playTime = playTimeOverride != null ? ((Number) playTimeOverride.getValue()).longValue() : frameTime;
				long startTime = transition.startTimeNanos;
				vi1 animations = transition.animations;
				// On the first frame (start still Long.MIN_VALUE), or when the coroutine context's
				// duration scale has changed, the clock restarts at this frame and every animation
				// is marked to restart.
				if (startTime == Long.MIN_VALUE || durationScale.element != DurationScale.INSTANCE.of(scopeHolder.getCoroutineContext()))
				{
					transition.startTimeNanos = frameTime;
					Object[] items = animations.content;
					int size = animations.size;
					for (int index = 0; index < size; index++)
					{
						((LoopingAnimation) items[index]).restart = true;
					}
					durationScale.element = DurationScale.INSTANCE.of(scopeHolder.getCoroutineContext());
				}
				float scale = durationScale.element;
				// At zero scale each animation jumps straight to its target value and stays marked
				// for restart; running is not updated in this branch.
				if (scale == 0.0F)
				{
					Object[] items = animations.content;
					int size = animations.size;
					for (int index = 0; index < size; index++)
					{
						LoopingAnimation animation = (LoopingAnimation) items[index];
						Object target = animation.timeline.targetValue;
						animation.valueState.setValue(target);
						animation.restart = true;
					}
				} else
				{
					// Elapsed play time is divided by the scale, so at scale 0.5 an elapsed 100 ms
					// counts as 200 ms.
					long scaledPlayTime = (long) ((playTime - transition.startTimeNanos) / scale);
					Object[] items = animations.content;
					int size = animations.size;
					boolean allFinished = true;
					for (int index = 0; index < size; index++)
					{
						LoopingAnimation animation = (LoopingAnimation) items[index];
						boolean finished = animation.finished;
						if (!finished)
						{
							animation.parent.pending.setValue(Boolean.FALSE);
							// A restarting animation takes the current scaled time as its zero
							// point, so its elapsed time begins at 0.
							if (animation.restart)
							{
								animation.restart = false;
								animation.startOffset = scaledPlayTime;
							}
							long elapsed = scaledPlayTime - animation.startOffset;
							Object value = animation.timeline.getValueFromNanos(elapsed);
							animation.valueState.setValue(value);
							finished = animation.timeline.isFinishedFromNanos(elapsed);
							animation.finished = finished;
						}
						if (!finished)
						{
							allFinished = false;
						}
					}
					// running stays true while any animation is unfinished, including ones that
					// were already finished before this frame.
					transition.running.setValue(!allFinished);
				}
				return unit;
			}
			case 6:
			{
				Ref.FloatRef consumedTotal = (Ref.FloatRef) state1;
				MapAxisState logic = (MapAxisState) state2;
				ScrollStepScope scrollScope = (ScrollStepScope) state3;
				Transform stopCondition = (Transform) state4;
				AnimationScope scope = (AnimationScope) arg;
				// Delta is how far the animated value has moved since the last consumed total.
				float delta = ((Number) scope.valueState.getValue()).floatValue() - consumedTotal.element;
				if (!FloatChecks.isZero(delta))
				{
					// If any part of delta goes unconsumed, the animation is cancelled and delta
					// is not added to the total.
					if (!FloatChecks.isZero(delta - logic.dispatch(scrollScope, delta)))
					{
						scope.cancel();
						return unit;
					}
					consumedTotal.element += delta;
				}

				// After a full consume, stopCondition decides from the running total whether to
				// cancel.
				if ((Boolean) stopCondition.transform(consumedTotal.element))
				{
					scope.cancel();
				}
				return unit;
			}
			case 7:
			{
				Ref.BooleanRef handled = (Ref.BooleanRef) state4;
				Tree navigator = (Tree) state1;
				Node entry = (Node) state2;
				Bundle arguments = (Bundle) state3;
				LayerEntry options = (LayerEntry) arg;

				// getClass() throws NullPointerException for a null options argument before
				// handled is set.
				options.getClass();
				// handled is set before navigate runs, so it reads true even if navigate throws.
				handled.element = true;
				navigator.navigate(entry, arguments, options, EmptyListHolder.INSTANCE);
				return unit;
			}
			case 8:
			{
				CoroutineScope scopeHolder = (CoroutineScope) state1;
				WritableValue pendingName = (WritableValue) state2;
				LocalizedStrings2 localStrings = (LocalizedStrings2) state3;
				Context context = (Context) state4;
				Uri uri = (Uri) arg;
				String name = (String) pendingName.getValue();
				// The pending name is cleared on every call, so a null uri still discards it; a
				// task starts only when both the uri and the name are present.
				pendingName.setValue(null);
				if (uri != null && name != null)
				{
					Launcher.launch(scopeHolder, null, null, new CoroutineTask(localStrings, context, uri, name, null, 14), 3);
				}
				return unit;
			}
			case 2:
			{
				ReadableValue source = (WritableValue) state1;
				Ref.LongRef startTime = (Ref.LongRef) state2;
				Ref.ObjectRef lastValue = (Ref.ObjectRef) state3;
				FloatHolder alphaHolder = (FloatHolder) state4;
				long frameTime = (Long) arg;
				Object value = source.getValue();
				// The fade restarts when no start time has been recorded yet (0) or when the
				// source value differs from the last one seen.
				if (startTime.element == 0L || !Objects2.areEqual(value, lastValue.element))
				{
					lastValue.element = value;
					startTime.element = frameTime;
				}
				// Dividing by 1e6 gives milliseconds. Alpha falls linearly from 0.85 at 0 ms to 0
				// at 150 ms and is 0 outside that range; e.g. 75 ms gives (1 - 0.5) * 0.85 =
				// 0.425.
				float elapsedMs = (frameTime - startTime.element) / 1E06F;
				float alpha;
				if (!(elapsedMs < 0.0F) && !(elapsedMs >= 150.0F))
				{
					alpha = (1.0F - elapsedMs / 150.0F) * 0.85F;
				} else
				{
					alpha = 0.0F;
				}
				alphaHolder.setFloatValue(alpha);

				// Returns true once the fade has reached zero.
				return alpha <= 0.0F;
			}
			case 9:
			{
				WritableValue first = (WritableValue) state1;
				WritableValue second = (WritableValue) state2;
				WritableValue third = (WritableValue) state3;
				WritableValue fourth = (WritableValue) state4;
				Boolean checked = (Boolean) arg;
				// getClass() throws NullPointerException for a null argument before any of the
				// four states is written.
				checked.getClass();
				first.setValue(Boolean.FALSE);
				Boolean yes = Boolean.TRUE;
				second.setValue(yes);
				third.setValue(checked);
				fourth.setValue(yes);
				return unit;
			}
			case 3:
			{
				Ref.FloatRef previous = (Ref.FloatRef) state1;
				ScrollConsumer consumer = (ScrollConsumer) state2;
				Ref.FloatRef velocity = (Ref.FloatRef) state3;
				ScrollHandle handle = (ScrollHandle) state4;
				AnimationScope scope = (AnimationScope) arg;
				// previous is moved to the current value whether or not all of delta was consumed,
				// and the velocity is read back from the animation's vector.
				float delta = ((Number) scope.valueState.getValue()).floatValue() - previous.element;
				float consumed = consumer.scrollBy(delta);
				previous.element = ((Number) scope.valueState.getValue()).floatValue();
				velocity.element = ((Number) scope.typeConverter.fromVector.invoke(scope.velocityVector)).floatValue();
				// More than half a unit left unconsumed cancels the animation.
				if (Math.abs(delta - consumed) > 0.5F)
				{
					scope.cancel();
				}
				handle.getClass();
				return unit;
			}
			case 5:
			{
				TaskSlot slot = (TaskSlot) state1;
				LayoutCache cache = (LayoutCache) state2;
				RowSelection provider = (RowSelection) state3;
				AnchorSelection sink = (AnchorSelection) state4;

				slot.registry = new ObjectRegistry(cache, provider, sink);
				return new CleanupRunnable(7, slot);
			}
			case 0:
			{
				Animatable animatable = (Animatable) state1;
				AnimationState animationState = (AnimationState) state2;
				Function1 onUpdate = (Function1) state3;
				Ref.BooleanRef clamped = (Ref.BooleanRef) state4;
				AnimationScope scope = (AnimationScope) arg;
				// Copies the scope into the animatable's internal state before clamping, so both
				// states start from the animation's latest frame.
				AnimationScope.updateState(scope, animatable.internalState);
				MutableState current = scope.valueState;
				Object clampedValue = animatable.clampToBounds(current.getValue());
				// An out-of-bounds value is written clamped into both states, onUpdate runs, the
				// animation is cancelled and clamped is flagged; an in-bounds value only triggers
				// onUpdate.
				if (!Objects2.areEqual(clampedValue, current.getValue()))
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
			default:
			{
				MapPoint point = (MapPoint) state1;
				WritableValue pendingHandlers = (WritableValue) state2;
				WritableValue selectedHandlers = (WritableValue) state3;
				WritableValue placedPoint = (WritableValue) state4;
				Summary handlers = (Summary) arg;
				handlers.getClass();
				pendingHandlers.setValue(null);
				selectedHandlers.setValue(handlers);
				// The offset from the summary's center uses the latitude difference and the
				// longitude difference passed through normalizeDegrees; e.g. longitude 179 against
				// a center of -179 is 358 before normalizing.
				GeoPoint origin = handlers.center;
				double latitude = point.latitude;
				double longitude = point.longitude;
				Unit result = null;
				// Coordinates outside [-90, 90] latitude or [-180, 180] longitude go to
				// rejectValue and leave the result null, and by then the handler states above have
				// already been updated.
				if (-90.0 <= latitude && latitude <= 90.0)
				{
					if (-180.0 <= longitude && longitude <= 180.0)
					{
						PersistedOffset offset = new PersistedOffset(latitude - origin.latitude, AngleMath.normalizeDegrees(longitude - origin.longitude), 0L, origin);
						placedPoint.setValue(new PlacedPoint(point, offset));
						result = unit;
					} else
					{
						GammaCurve.rejectValue("longitudeDeg must be in [-180, 180], was ", longitude);
					}
				} else
				{
					GammaCurve.rejectValue("latitudeDeg must be in [-90, 90], was ", latitude);
				}
				return result;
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
