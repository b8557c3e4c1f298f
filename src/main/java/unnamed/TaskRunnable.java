/*
 * Runs one of ten small actions chosen by kind. Each action casts target to the type it needs, so
 * kind and target must be paired when the object is created. Kinds 0 to 8 are fixed, and any other
 * value, including a negative one, falls to the default action on an EventTrigger. Most actions
 * return Unit; kinds 3 and 8 return Boolean.TRUE, and kinds 5, 6 and 7 return a computed value.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.inputmethod.BaseInputConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskRunnable implements Function0 {
   public final int kind;
   public final Object target;

   public TaskRunnable(final int kind, final Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0 -> {
            // Passes each pending element of every entry to that entry's callback while holding
            // lock, and repeats whole passes until hasPending() reports nothing left.
            SnapshotStateObserver lazyWorkspace = (SnapshotStateObserver) this.target;

            do {
               synchronized (lazyWorkspace.lock) {
                  // The lock is reentrant, so a nested call on the same thread would get in. The
                  // running flag stops such a call from starting a second pass inside the first:
                  // it skips the work and only rechecks hasPending.
                  if (!lazyWorkspace.running) {
                     lazyWorkspace.running = true;

                     try {
                        ElementList entries = lazyWorkspace.entries;
                        Object[] items = entries.elements;
                        int count = entries.size;

                        for (int index = 0; index < count; ++index) {
                           ElementEntry anchor = (ElementEntry) items[index];
                           androidx.collection.MutableScatterSet pending = anchor.pending;
                           kotlin.jvm.functions.Function1 end = anchor.callback;
                           // The set is copied and cleared before its callbacks, so each pending
                           // element is delivered once per pass and entries added meanwhile stay
                           // pending for the next pass.
                           Object[] elements = pending.elements.clone();
                           long[] meta = pending.metadata.clone();
                           pending.clear();
                           // A metadata array shorter than two words is not scanned at all.
                           int lastGroup = meta.length - 2;
                           if (lastGroup >= 0) {
                              int i = 0;

                              // walk the metadata groups; a byte below 0x80 marks an occupied slot
                              while (true) {
                                 long group = meta[i];
                                 // Skips a whole group when none of its eight bytes carries the
                                 // occupied mark, without testing each byte.
                                 if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 slots for every group but the last, which gets 7.
                                    // For i == lastGroup, ~0 is -1 and -1 >>> 31 is 1. For i <
                                    // lastGroup the difference is negative, its complement is
                                    // non-negative, and the shift gives 0.
                                    int bitCount = 8 - (~(i - lastGroup) >>> 31);

                                    for (int j = 0; j < bitCount; ++j) {
                                       if ((group & 0xffL) < 128L) {
                                          // Slot j of group i holds element i * 8 + j.
                                          end.invoke(elements[(i << 3) + j]);
                                       }

                                       group >>= 8;
                                    }

                                    // Only the shortened last group ends the scan here; every
                                    // other group leaves through the check below.
                                    if (bitCount != 8) {
                                       break;
                                    }
                                 }

                                 if (i == lastGroup) {
                                    break;
                                 }

                                 ++i;
                              }
                           }

                        }
                     } catch (Throwable failure) {
                        // Clears running before rethrowing, so a failing callback does not leave
                        // later calls skipping all work.
                        lazyWorkspace.running = false;
                        throw failure;
                     }

                     lazyWorkspace.running = false;
                  }
               }
            } while (lazyWorkspace.hasPending());

            return Unit.INSTANCE;
         }
         case 1 -> {
            SearchState searchState = (SearchState) this.target;
            // filterActive is set to the opposite of isExpanded(), and query is cleared whenever
            // isExpanded() then reports false.
            boolean toggled = !searchState.isExpanded();
            searchState.filterActive.setValue(toggled);

            if (!searchState.isExpanded()) {
               searchState.query.setValue("");
            }

            return Unit.INSTANCE;
         }
         case 2 -> {
            SubcomposeMeasureScope snapshotMutationParser = ((SubcomposeHolder) this.target).state();
            LayoutNode handler = snapshotMutationParser.root;
            int childCount = handler.children.size();
            // Only when the root's child count no longer matches knownChildCount: every slot
            // stored in nodeStates is marked needsRecompose, then remeasure is requested.
            if (snapshotMutationParser.knownChildCount != childCount) {
               androidx.collection.MutableScatterMap snapshotKeyTable = snapshotMutationParser.nodeStates;
               Object[] keys = snapshotKeyTable.values;
               long[] metadata = snapshotKeyTable.metadata;
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int i = 0;

                  while (true) {
                     long group = metadata[i];
                     if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                        // Same slot-count rule as in kind 0: 7 for the last group, 8 for the rest.
                        int slotCount = 8 - (~(i - lastGroup) >>> 31);

                        for (int slot = 0; slot < slotCount; ++slot) {
                           if ((group & 0xffL) < 128L) {
                              ((SubcomposeMeasureScope.Slot) keys[(i << 3) + slot]).needsRecompose = true;
                           }

                           group >>= 8;
                        }

                        if (slotCount != 8) {
                           break;
                        }
                     }

                     if (i == lastGroup) {
                        break;
                     }

                     ++i;
                  }
               }

               // Both branches request remeasure only when none is already pending.
               if (handler.lookaheadRoot != null) {
                  if (!handler.measurePending) {
                     handler.requestRemeasure();
                  }
               } else if (!handler.measurePending) {
                  handler.requestRemeasure();
               }
            }

            return Unit.INSTANCE;
         }
         case 3 -> {
            LayoutCacheNode modifier = (LayoutCacheNode) this.target;
            // Clears the cache before invalidating layout, draw and semantics for this node; kind
            // 8 repeats the same steps for a ResolverNode.
            modifier.cache = null;
            AppUiUtils.invalidateLayout(modifier);
            ModifierNode.invalidateDraw(modifier);
            BorderModifiers.invalidateSemantics(modifier);
            return Boolean.TRUE;
         }
         case 4 -> {
            // Sends the PendingIntent that the RemoteAction carries.
            PendingIntents.sendPendingIntent(((RemoteAction) this.target).getActionIntent());
            return Unit.INSTANCE;
         }
         case 5 -> {
            CoordinatesRelay proxy = (CoordinatesRelay) this.target;
            // A detached relay yields Placeholders.EMPTY instead of a filtered list.
            return proxy.isAttached ? AppUiUtils.filterToList(proxy) : Placeholders.EMPTY;
         }
         case 6 -> {
            EditorHost modifier = (EditorHost) this.target;
            // false asks BaseInputConnection for a connection that is not a full editor, bound to
            // the host's view.
            return new BaseInputConnection(modifier.view, false);
         }
         case 7 -> {
            // Wraps the packed long from current() in an Offset2 without unpacking it.
            long value = ((PositionSource) this.target).current();
            return new Offset2(value);
         }
         case 8 -> {
            ResolverNode resolverModifier = (ResolverNode) this.target;
            resolverModifier.cache = null;
            AppUiUtils.invalidateLayout(resolverModifier);
            ModifierNode.invalidateDraw(resolverModifier);
            BorderModifiers.invalidateSemantics(resolverModifier);
            return Boolean.TRUE;
         }
         default -> {
            EventTrigger anchor = (EventTrigger) this.target;
            Unit eventOwner = Unit.INSTANCE;
            // Writes Unit to signal on every call and returns that same Unit.
            anchor.signal.setValue(eventOwner);
            return eventOwner;
         }
      }
   }
}
