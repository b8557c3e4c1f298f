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

	public MultiStepLambda(BooleanBox handled, RouteNavigator navigator, RouteEntry entry, Bundle arguments)
	{
		// Route-navigation constructor: fixed to case 7, with handled kept in state4.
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
		UnitValue unit = UnitValue.INSTANCE;
		Object state4 = this.state4;
		Object state3 = this.state3;
		Object state2 = this.state2;
		Object state1 = this.state1;
		switch (switchId)
		{
			case 1:
			{
				ModalSheet sheet = (ModalSheet) state1;
				SheetController controller = (SheetController) state2;
				SheetSpec spec = (SheetSpec) state3;
				ContentSlot content = (ContentSlot) state4;

				if (sheet.isVisible())
				{
					DragStateRef dragState = sheet.dragState;
					Action onOpen = sheet.onOpen;
					Action onClose = sheet.onClose;
					ObjectBox shownRef = new ObjectBox();
					SheetCallbacks callbacks = new SheetCallbacks(dragState, onOpen, shownRef, 22);
					SheetLayer layer = controller.layer;
					layer.show(spec, content, callbacks, onClose);

					ShownSheet shown = new ShownSheet(controller, layer);
					controller.current.set(shown);

					shownRef.element = shown;

					sheet.sheetContent = shown;
				}
				// Returned whether or not the sheet was shown.
				return new SimpleDisposable(1);
			}
			case 3:
			{
				FloatBox previous = (FloatBox) state1;
				ScrollConsumer consumer = (ScrollConsumer) state2;
				FloatBox velocity = (FloatBox) state3;
				ScrollHandle handle = (ScrollHandle) state4;
				AnimScope scope = (AnimScope) arg;
				float delta = ((Number) scope.valueHolder.getValue()).floatValue() - previous.element;
				float consumed = consumer.scrollBy(delta);
				previous.element = ((Number) scope.valueHolder.getValue()).floatValue();
				velocity.element = ((Number) scope.converter.fromVector.transform(scope.velocityVector)).floatValue();
				// The animation stops once the consumer leaves more than half a pixel of a delta
				// unconsumed.
				if (Math.abs(delta - consumed) > 0.5F)
				{
					scope.cancel();
				}
				handle.getClass();
				return unit;
			}
			case 4:
			{
				ReadableValue playTimeSource = (WritableValue) state1;
				LoopingTransition transition = (LoopingTransition) state2;
				FloatBox durationScale = (FloatBox) state3;
				ScopeHolder scopeHolder = (ScopeHolder) state4;
				long frameTime = (Long) arg;
				ReadableValue playTimeOverride = (ReadableValue) playTimeSource.getValue();
				long playTime = playTimeOverride != null ? ((Number) playTimeOverride.getValue()).longValue() : frameTime;
				long startTime = transition.startTimeNanos;
				ObjectVector animations = transition.animations;
				// A first frame (MIN_VALUE) or a changed system duration scale restarts every
				// animation from this frame.
				if (startTime == Long.MIN_VALUE || durationScale.element != DistanceUtil.durationScale(scopeHolder.context()))
				{
					transition.startTimeNanos = frameTime;
					Object[] items = animations.content;
					int size = animations.size;
					for (int index = 0; index < size; index++)
					{
						((LoopingAnimation) items[index]).restart = true;
					}
					durationScale.element = DistanceUtil.durationScale(scopeHolder.context());
				}
				float scale = durationScale.element;
				// A zero duration scale jumps each animation to its target with no timing.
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
					// Play time is divided by the scale, so a scale of 2 runs the animations at
					// half speed.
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
							if (animation.restart)
							{
								animation.restart = false;
								// A restarted animation takes the current scaled time as its own
								// zero.
								animation.startOffset = scaledPlayTime;
							}
							long elapsed = scaledPlayTime - animation.startOffset;
							Object value = animation.timeline.valueAt(elapsed);
							animation.valueState.setValue(value);
							finished = animation.timeline.isFinishedAt(elapsed);
							animation.finished = finished;
						}
						if (!finished)
						{
							allFinished = false;
						}
					}
					// running stays true while any animation is unfinished.
					transition.running.setValue(!allFinished);
				}
				return unit;
			}
			case 5:
			{
				ResourceSlot slot = (ResourceSlot) state1;
				LayoutCache cache = (LayoutCache) state2;
				ValueProvider provider = (ValueProvider) state3;
				ResultSink sink = (ResultSink) state4;

				slot.current = new LambdaOnNextValue(cache, provider, sink);
				return new CleanupRunnable(7, slot);
			}
			case 6:
			{
				FloatBox consumedTotal = (FloatBox) state1;
				ScrollLogic logic = (ScrollLogic) state2;
				ScrollScopeRef scrollScope = (ScrollScopeRef) state3;
				StopCondition stopCondition = (StopCondition) state4;
				AnimScope scope = (AnimScope) arg;
				float delta = ((Number) scope.valueHolder.getValue()).floatValue() - consumedTotal.element;
				if (!FloatChecks.isZero(delta))
				{
					// Any delta the dispatch leaves unconsumed cancels at once, and that delta is
					// not added to the total.
					if (!FloatChecks.isZero(delta - logic.dispatch(scrollScope, delta)))
					{
						scope.cancel();
						return unit;
					}
					consumedTotal.element += delta;
				}

				// The stop condition sees the running total after this frame's delta.
				if ((Boolean) stopCondition.transform(consumedTotal.element))
				{
					scope.cancel();
				}
				return unit;
			}
			case 7:
			{
				BooleanBox handled = (BooleanBox) state4;
				RouteNavigator navigator = (RouteNavigator) state1;
				RouteEntry entry = (RouteEntry) state2;
				Bundle arguments = (Bundle) state3;
				RouteOptions options = (RouteOptions) arg;

				options.getClass();
				handled.element = true;
				navigator.navigate(entry, arguments, options, EmptyListHolder.INSTANCE);
				return unit;
			}
			default:
			{
				MapPoint point = (MapPoint) state1;
				WritableValue pendingHandlers = (WritableValue) state2;
				WritableValue selectedHandlers = (WritableValue) state3;
				WritableValue placedPoint = (WritableValue) state4;
				ActionHandlers handlers = (ActionHandlers) arg;
				handlers.getClass();
				pendingHandlers.setValue(null);
				selectedHandlers.setValue(handlers);
				GeoPoint origin = handlers.origin;
				double latitude = point.latitudeDeg;
				double longitude = point.longitudeDeg;
				UnitValue result = null;
				// A coordinate out of range goes to rejectValue and returns null. Longitude
				// offsets from the origin are normalized.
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
}
