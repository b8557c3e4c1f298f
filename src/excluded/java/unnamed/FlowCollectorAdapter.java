/*
 * Flow that collects an upstream flow through a ForwardingCollector. That collector gets the
 * downstream collector, the FlowTransform and a boolean holder, and the holder is created anew for
 * each collect call, so separate collections never share it.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectorAdapter implements Flow {
   public final Flow second;
   public final FlowTransform third;

   public FlowCollectorAdapter(Flow source, FlowTransform transform) {
      this.second = source;
      this.third = transform;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Ref.BooleanRef holder = new Ref.BooleanRef();
      ForwardingCollector forwarding = new ForwardingCollector(holder, collector, this.third, 1);
      // The upstream result sets the return value: the suspension marker passes through so the
      // caller suspends, and any other result completes as Unit.
      Object result = this.second.collect(forwarding, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
