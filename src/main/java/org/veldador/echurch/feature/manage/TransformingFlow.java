/*
 * Flow wrapper that collects its upstream through a GenerationMappingCollector built around the
 * downstream collector and the stored generation. If upstream collection suspends, the suspension
 * marker is returned as is; otherwise collect returns Unit.a.
 */
package org.veldador.echurch.feature.manage;

import c7.Unit;
import D7.Flow;
import D7.FlowCollector;
import g7.Continuation;
import h7.CoroutineSingletons;

public final class TransformingFlow implements Flow {
   final Flow upstream;
   final int generation;

   public TransformingFlow(Flow upstream, int generation) {
      this.upstream = upstream;
      this.generation = generation;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      // A new GenerationMappingCollector is made for each collect call, so separate collections
      // never share one.
      Object result = this.upstream.collect(new GenerationMappingCollector(collector, this.generation), continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.a;
   }
}
