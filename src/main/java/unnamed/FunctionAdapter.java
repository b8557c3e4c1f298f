/*
 * A bound function reference whose get() runs one body chosen by switchId, each casting the bound
 * receiver to the type that body needs. The bodies cover a view's content capture session, running
 * a Runnable, setting a location mode, calling a zero-argument function, dispatching pending focus
 * changes, looking up a focus target, reading a boot count, and ageing a pressure reading. Others
 * clear a recording status, pop an undo stack, record history, and launch paging coroutines on a
 * cache's scope. Any throwable from a body leaves unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import land.vekha.location.LocationForegroundService;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import androidx.core.view.contentcapture.ContentCaptureSessionCompat;
import java.io.Closeable;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Each instance is bound to one receiver. switchId selects the body that runs, and the receiver's
 * type must match the cast in that case. SwitchIds 1, 6, 7 and 8 (the history list's next page) are made, and 12 to 14 (the line
 * editor's undo and undo step, RouteInfoPanel's method references); case 0 (a view's content
 * capture session), 2 (the position row back to coordinates: the first commit's CoordinateSettings
 * and CoordinateFormat are RouteInfoContent.LocationState and its Kind) and 10 (the binder's
 * dismissBackgroundKill: the status message cleared) build too, and 4 (FocusInvalidator's pass over the
 * focus nodes it collected) and 5 (the focused target of a FocusHost's tree). Case 11, a copy of
 * androidx.room's RoomDatabase.onClosed, stays in src/excluded: the build's database is the real one.
 */
public class FunctionAdapter extends FunctionReferenceImpl implements Supplier {
   /**
    * Fixed at construction. The two single-argument constructors set it to 14 and 10, and any id
    * without a case falls to the default body.
    */
   public final int switchId;

   public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
      super(arity, receiver, owner, name, signature, flags);
      this.switchId = switchId;
   }

   public FunctionAdapter(SelectionState selectionState) {
      // This is an arity-0 reference bound to selectionState. Id 14 restores the last snapshot
      // from its undo stack.
      super(0, selectionState, SelectionState.class, "undo", "undo()V", 0);
      this.switchId = 14;
   }

   public FunctionAdapter(ServiceBinder binder) {
      // Id 10 clears the status flow of the controller held by the binder's service.
      super(0, binder, ServiceBinder.class, "dismissBackgroundKill", "dismissBackgroundKill()V", 0);
      this.switchId = 10;
   }

   @Override
   public final Object get() {
      try {
         Object result = null;
         switch(this.switchId) {
            case 0: {
               View view = (View)this.receiver;
               int sdk = Build.VERSION.SDK_INT;
               // Content-capture preparation runs only on API 30 and up, and the session lookup
               // only on API 29 and up. Below 29, or when no session exists, the result stays
               // null.
               if (sdk >= 30) {
                  ComponentEvent.prepareContentCapture(view);
               }

               if (sdk >= 29) {
                  ContentCaptureSession session = NotificationApi29.getContentCaptureSession(view);
                  if (session != null) {
                     result = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
                  }
               }

               return result;
            }
            case 1:
               ((Runnable)this.receiver).run();
               return Unit.INSTANCE;
            case 2: {
               RouteInfoContent.LocationState settings = (RouteInfoContent.LocationState)this.receiver;
               // Switches the bound location state's mode to COORDINATE.
               settings.mode.setValue(RouteInfoContent.Kind.COORDINATE);
               return Unit.INSTANCE;
            }
            case 3:
               // A bound reference to a value's maker (the first commit's Scope.compute is a
               // Function0's invoke, as ValueRangeProvider's compute is).
               return ((kotlin.jvm.functions.Function0)this.receiver).invoke();
            case 4: {
               FocusStatus inactive = FocusStatus.Inactive;
               FocusInvalidator invalidator = (FocusInvalidator)this.receiver;
               NodeSet pendingTargets = invalidator.pendingTargets;
               NodeSet pendingListeners = invalidator.pendingListeners;
               FocusController controller = invalidator.focusOwner;
               FocusTarget target = controller.activeTarget();
               // With no active target, every listener still pending is told it is Inactive.
               if (target == null) {
                  // Walk the occupied slots of the listener set.
                  Object[] listeners = pendingListeners.elements;
                  long[] metadata = pendingListeners.metadata;
                  // lastGroup is length - 2, so the final long of metadata is never scanned. A
                  // negative value, from a metadata array shorter than two longs, means there is
                  // nothing to visit.
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;
                     while (true) {
                        long word = metadata[group];
                        // The group is skipped when every control byte has bit 7 set and bit 0
                        // clear. Any other group is scanned slot by slot.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                           // This gives 8 for every group before lastGroup and 7 at lastGroup. The
                           // term ~(group - lastGroup) >>> 31 is 1 only when group >= lastGroup;
                           // for example, group 0 with lastGroup 2 gives ~(-2) = 1, which shifts
                           // to 0, so slots is 8.
                           int slots = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < slots; slot++) {
                              // A control byte below 128 marks an occupied slot, whose element
                              // sits at index group * 8 + slot.
                              if ((word & 0xffL) < 128L) {
                                 ((FocusListener)listeners[(group << 3) + slot]).onStatusChanged(inactive);
                              }
                              // Shifts to the next control byte. Byte 0 holds the group's first
                              // slot.
                              word >>= 8;
                           }
                           // A group with fewer than 8 slots is lastGroup, so the walk ends there.
                           if (slots != 8) {
                              break;
                           }
                        }
                        if (group == lastGroup) {
                           break;
                        }
                        group++;
                     }
                  }
               } else if (target.isAttached) {
                  // A target that is still pending is invalidated before its status is read, so
                  // the status reflects the update.
                  if (pendingTargets.contains(target)) {
                     target.invalidate();
                  }

                  FocusStatus status = target.status();
                  // Walking ancestors requires the target's node to be attached. Otherwise
                  // failIllegalState is called.
                  if (!target.node.isAttached) {
                     ThrowHelpers.failIllegalState("visitAncestors called on an unattached node");
                  }

                  ModifierNode entry = target.node;
                  LayoutNode treeNode = ModifierNode.requireLayoutNode(target);
                  int focusDepth = 0;
                  while (treeNode != null) {
                     // 0x1400 joins the 0x400 and 0x1000 kind bits. A layout node's chain is
                     // walked only when its aggregate kind set has either bit.
                     if ((treeNode.nodes.head.aggregateKindSet & 0x1400) != 0) {
                        for (; entry != null; entry = entry.parent) {
                           int kinds = entry.kindSet;
                           if ((kinds & 0x1400) != 0) {
                              // Each entry with bit 0x400 raises focusDepth by one, starting from
                              // the target's own node as the walk moves toward the root.
                              if ((kinds & 0x400) != 0) {
                                 focusDepth++;
                              }
                              if (entry instanceof FocusListener && pendingListeners.contains(entry)) {
                                 // Listeners found before depth exceeds 1 get the target's own
                                 // status, and those farther up get ActiveParent.
                                 if (focusDepth <= 1) {
                                    ((FocusListener)entry).onStatusChanged(status);
                                 } else {
                                    ((FocusListener)entry).onStatusChanged(FocusStatus.ActiveParent);
                                 }
                                 // Removing a notified listener keeps the final pass below from
                                 // also calling it with Inactive.
                                 pendingListeners.remove(entry);
                              }
                           }
                        }
                     }
                     // The walk continues at the parent layout node's tail entry. With no parent,
                     // or no node chain, entry becomes null and the loop ends.
                     treeNode = treeNode.parent;
                     if (treeNode != null) {
                        NodeChain chain = treeNode.nodes;
                        if (chain != null) {
                           entry = chain.tail;
                           continue;
                        }
                     }
                     entry = null;
                  }

                  // Listeners not reached from the focused target become inactive.
                  Object[] listeners = pendingListeners.elements;
                  long[] metadata = pendingListeners.metadata;
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;
                     while (true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                           int slots = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < slots; slot++) {
                              if ((word & 0xffL) < 128L) {
                                 ((FocusListener)listeners[(group << 3) + slot]).onStatusChanged(inactive);
                              }
                              word >>= 8;
                           }
                           if (slots != 8) {
                              break;
                           }
                        }
                        if (group == lastGroup) {
                           break;
                        }
                        group++;
                     }
                  }
               }

               // Focus is cleared when no target is active after dispatch or the root target's
               // status is Inactive.
               if (controller.activeTarget() == null || controller.rootTarget.status() == inactive) {
                  controller.clearFocus();
               }

               // Both sets are emptied and scheduled is reset, so the next invalidation starts a
               // fresh pass with no leftover entries.
               pendingTargets.clear();
               pendingListeners.clear();
               invalidator.scheduled = false;
               return Unit.INSTANCE;
            }
            case 5:
               return FocusTarget.lookup(((FocusHost)this.receiver).target);
            case 6: {
               Context service = (LocationForegroundService)this.receiver;
               int none = LocationForegroundService.NONE;
               // Reads the global boot_count setting, returning 0 when the setting is absent.
               return Settings.Global.getInt(service.getContentResolver(), "boot_count", 0);
            }
            case 7: {
               PressureTracker tracker = (PressureTracker)this.receiver;
               PressureReading sample = tracker.lastReading;
               // Without a reading the result is null. Otherwise the value is kept with an age of
               // (clock - time) / 1000000; for example, a clock of 5000000000 and a time of
               // 2000000000 give 3000.
               return sample != null ? new PressureReading(sample.value, (((Number)tracker.clock.invoke()).longValue() - sample.time) / 1000000L) : result;
            }
            case 10: {
               RecordingSession session = ((ServiceBinder)this.receiver).service.controller;
               // An uninitialized controller fails through throwUninitialized instead of clearing
               // anything.
               if (session == null) {
                  ObjectUtils.throwUninitialized("controller");
                  throw null;
               }

               session.getStatusFlow().setValue(null);
               return Unit.INSTANCE;
            }
            case 12: {
               SelectionState selection = (SelectionState)this.receiver;
               StateCell undoStack = selection.undoStack;
               // Pops one snapshot: the last one is written to items and dropped from the stack.
               // An empty stack leaves both unchanged.
               SelectionSnapshot last = (SelectionSnapshot)ListUtil.lastOrNull((List)undoStack.getValue());
               if (last != null) {
                  selection.items.setValue(last);
                  undoStack.setValue(CollectionsKt.dropLast((List)undoStack.getValue(), 1));
               }

               return Unit.INSTANCE;
            }
            // Case 13 (rememberStep) keeps the chain as an undo step.
            case 13:
               ((SelectionState)this.receiver).updateHistory();
               return Unit.INSTANCE;
            case 14: {
               SelectionState selection = (SelectionState)this.receiver;
               StateCell undoStack = selection.undoStack;
               // Same pop as id 12: with a non-empty stack, the last snapshot becomes items and is
               // removed.
               SelectionSnapshot last = (SelectionSnapshot)ListUtil.lastOrNull((List)undoStack.getValue());
               if (last != null) {
                  selection.items.setValue(last);
                  undoStack.setValue(CollectionsKt.dropLast((List)undoStack.getValue(), 1));
               }

               return Unit.INSTANCE;
            }
            case 8: {
               SummaryCache cache = (SummaryCache)this.receiver;
               MutableStateFlow state = cache.state;
               SessionSnapshot snapshot = (SessionSnapshot)state.getValue();
               // A page is requested only when no load is running, the end is not reached, and the
               // item count is below the configured page size.
               if (!snapshot.loading && !snapshot.endReached && snapshot.items.size() < snapshot.config.pageSize) {
                  // State is replaced before the job launches, so a repeat call sees the new
                  // snapshot when it runs the check above.
                  state.setValue(SessionSnapshot.copy(snapshot, null, null, true, 15));
                  // The current generation is read once here and handed to the job along with the
                  // snapshot taken before the update.
                  long generation = cache.generation.get();
                  BuildersKt.launch(cache.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheSyncJob(snapshot, cache, generation, null));
               }

               return Unit.INSTANCE;
            }
            case 9: {
               SummaryCache cache = (SummaryCache)this.receiver;
               // Launches a SessionRefresher on the cache's scope and returns at once, without
               // waiting for it.
               BuildersKt.launch(cache.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionRefresher(cache, null, 2));
               return Unit.INSTANCE;
            }
            default:
               ((SelectionState)this.receiver).updateHistory();
               return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // Any throwable, checked or not, reaches the caller as itself, with no wrapper.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as from close()) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so this throws the given throwable as is. The RuntimeException
      // return type only lets the caller write throw.
      throw (T) thrown;
   }
}
