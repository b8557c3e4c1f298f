/*
 * Coroutine body that moves a route-walk progress, held in stateFlow, forward when the anchor
 * reaches a stop. It does work only when scope is null, items is non-empty, anchor is set and
 * reversed is false. It clamps the stored stop index, tests reach, and on a fresh entry steps
 * ahead past stops. The result always goes out through updateProgress, and a finish report also
 * sets flagFlow to true.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import kotlin.ResultKt;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NearestItemResolver extends SuspendLambda implements Function2 {
   public final ScopeHolder scope;
   public final List items;
   public final LocationSample2 anchor;
   public final boolean reversed;
   public final boolean wrap;
   public final MutableState stateFlow;
   public final int startIndex;
   public final GeoPoint mode;
   public final MutableState selectedFlow;
   public final MutableState countFlow;
   public final Function2 callback;
   public final MutableState flagFlow;

   public NearestItemResolver(
      ScopeHolder scope, List items, LocationSample2 anchor, boolean reversed, boolean wrap, MutableState stateFlow, int startIndex, GeoPoint mode, MutableState selectedFlow, MutableState countFlow, Function2 callback, MutableState flagFlow, Continuation completion
   ) {
      super(2, completion);
      this.scope = scope;
      this.items = items;
      this.anchor = anchor;
      this.reversed = reversed;
      this.wrap = wrap;
      this.stateFlow = stateFlow;
      this.startIndex = startIndex;
      this.mode = mode;
      this.selectedFlow = selectedFlow;
      this.countFlow = countFlow;
      this.callback = callback;
      this.flagFlow = flagFlow;
   }

   /**
    * Builds a fresh copy bound to completion and runs its body at once with Unit. The body never
    * suspends, so all of its work is done when invoke returns.
    */
   @Override
   public final Object invoke(Object receiver, Object completion) {
      NearestItemResolver resolver = (NearestItemResolver)this.create((Continuation)completion, receiver);
      Unit unit = Unit.INSTANCE;
      resolver.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object receiver) {
      return new NearestItemResolver(
         this.scope,
         this.items,
         this.anchor,
         this.reversed,
         this.wrap,
         this.stateFlow,
         this.startIndex,
         this.mode,
         this.selectedFlow,
         this.countFlow,
         this.callback,
         this.flagFlow,
         completion
      );
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      ScopeHolder scope = this.scope;
      Unit unit = Unit.INSTANCE;
      if (scope == null) {
         List items = this.items;
         if (!items.isEmpty() && this.anchor != null && !this.reversed) {
            MutableState stateFlow = this.stateFlow;
            RouteWalkProgress progress = (RouteWalkProgress)stateFlow.getValue();
            int size = items.size();
            RouteWalkStep step;
            resolve: {
               if (size <= 0) {
                  step = new RouteWalkStep(progress);
               } else {
                  int lastIndex = size - 1;
                  // Clamps a stale stop index into the list. For example, with 3 items a stopIndex
                  // of 5 gives 2, and -1 gives 0.
                  int index = RangesKt.coerceIn(progress.stopIndex, 0, lastIndex);
                  boolean inside = ResultUtils.isWithinReach(this.anchor, this.startIndex, this.mode, items, stateFlow, index);
                  // The walk advances only on the transition into reach, meaning inside now but
                  // not marked inside in the stored progress. Staying inside keeps the index where
                  // it is.
                  boolean advance = inside && !progress.insideCurrent;
                  RouteWalkProgress next = RouteWalkProgress.copy(progress, index, null, inside, 10);
                  if (advance) {
                     Number target;
                     do {
                        // At the last stop the progress stays there and notes the finish as offered
                        // (copy mask 7); it reports finished only if no finish was offered yet.
                        if (index == lastIndex) {
                           step = new RouteWalkStep(RouteWalkProgress.copy(next, 0, null, false, 7), !progress.finishOffered);
                           break resolve;
                        }

                        // Without wrap, or when the current stop is in blockedStops, the walk
                        // stays at this stop with only the inside flag updated.
                        if (!this.wrap || progress.blockedStops.contains(index)) {
                           step = new RouteWalkStep(next);
                           break resolve;
                        }

                        // Steps one stop ahead and re-tests reach there, so next describes the new
                        // stop.
                        index++;
                        next = RouteWalkProgress.copy(
                           next,
                           index,
                           null,
                           ResultUtils.isWithinReach(this.anchor, this.startIndex, this.mode, items, stateFlow, index),
                           10
                        );
                        // The selected target decides whether to keep stepping. A Polyline names
                        // the stop after the new index, a ToPointTarget always names 0, and
                        // anything else ends the loop.
                        Failure2 selected = (Failure2)this.selectedFlow.getValue();
                        if (selected instanceof Polyline) {
                           target = index + 1;
                        } else if (selected instanceof ToPointTarget) {
                           target = 0;
                        } else {
                           target = null;
                        }
                     } while (target != null && HeadingUtils.listContains(target.intValue(), (List)this.countFlow.getValue()));

                     step = new RouteWalkStep(next);
                  } else {
                     step = new RouteWalkStep(next);
                  }
               }
            }

            // Progress is published even when nothing advanced, so a new inside flag or a clamped
            // index still reaches the callback and stateFlow.
            ResultUtils.updateProgress(this.callback, stateFlow, step.progress);
            if (step.offerFinish) {
               this.flagFlow.setValue(Boolean.TRUE);
            }
         }
      }

      return unit;
   }
}
