package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.io.Closeable;
import java.util.List;

import land.vekha.location.LocationForegroundService;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Each instance is bound to one receiver. switchId selects the body that runs, and the receiver's
 * type must match the cast in that case.
 */
public final class FunctionAdapter extends FunctionReferenceImpl implements Supplier {
   public final int switchId;

   public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
      super(arity, receiver, owner, name, signature, flags);
      this.switchId = switchId;
   }

   @Override
   public final Object get() {
      try {
         Object result = null;
         switch(this.switchId) {
            case 4: {
               // Notifies pending focus listeners, then resets the pending sets and the scheduled
               // flag.
               FocusStatus inactive = FocusStatus.Inactive;
               FocusInvalidator invalidator = (FocusInvalidator)this.receiver;
               NodeSet pendingTargets = invalidator.pendingTargets;
               NodeSet pendingListeners = invalidator.pendingListeners;
               FocusController controller = invalidator.focusOwner;
               FocusTarget target = controller.activeTarget();
               if (target == null) {
                  // Walk the occupied slots of the listener set.
                  Object[] listeners = pendingListeners.elements;
                  long[] metadata = pendingListeners.metadata;
                  // Each metadata long holds eight one-byte slot controls. Groups 0 through
                  // length-2 are scanned; the final word never is.
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;
                     while (true) {
                        long word = metadata[group];
                        // Skips words where every byte has the high bit set and the low bit clear,
                        // meaning no occupied slot.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                           // Gives 8 slots while group is below lastGroup and 7 when group equals
                           // lastGroup.
                           int slots = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < slots; slot++) {
                              // A control byte below 128 marks an occupied slot, whose element
                              // sits at index group * 8 + slot.
                              if ((word & 0xffL) < 128L) {
                                 ((FocusListener)listeners[(group << 3) + slot]).onStatusChanged(inactive);
                              }
                              word >>= 8;
                           }
                           // Only the last group has fewer than 8 slots, so this ends the scan.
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
               } else if (target.attached) {
                  // A pending target is invalidated before its status is read.
                  if (pendingTargets.contains(target)) {
                     target.invalidate();
                  }

                  FocusStatus status = target.status();
                  if (!target.node.attached) {
                     ThrowHelpers.failIllegalState("visitAncestors called on an unattached node");
                  }

                  NodeEntry entry = target.node;
                  TreeNode treeNode = RuntimeUtils.requireTreeNode(target);
                  int focusDepth = 0;
                  while (treeNode != null) {
                     // Entries carrying the 0x400 bit raise focusDepth. Listeners at depth 0 or 1
                     // receive the target's status; deeper listeners receive ActiveParent.
                     if ((treeNode.nodes.head.aggregateKinds & 0x1400) != 0) {
                        for (; entry != null; entry = entry.parent) {
                           int kinds = entry.kinds;
                           if ((kinds & 0x1400) != 0) {
                              if ((kinds & 0x400) != 0) {
                                 focusDepth++;
                              }
                              if (entry instanceof FocusListener && pendingListeners.contains(entry)) {
                                 if (focusDepth <= 1) {
                                    ((FocusListener)entry).onStatusChanged(status);
                                 } else {
                                    ((FocusListener)entry).onStatusChanged(FocusStatus.ActiveParent);
                                 }
                                 // Removed here so the sweep below does not also report it as
                                 // Inactive.
                                 pendingListeners.remove(entry);
                              }
                           }
                        }
                     }
                     // Continues from the tail of the parent's chain; a null parent ends the walk.
                     treeNode = treeNode.parent();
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

               // Focus is cleared when nothing is active or the root target is Inactive.
               if (controller.activeTarget() == null || controller.rootTarget.status() == inactive) {
                  controller.clearFocus();
               }

               // Runs on every path, including an unattached target that notifies no listener.
               pendingTargets.clear();
               pendingListeners.clear();
               invalidator.scheduled = false;
               return Unit.INSTANCE;
            }
            case 5:
               return FocusTarget.lookup(((FocusHost)this.receiver).target);
            case 11: {
               ConnectionController connection = (ConnectionController)this.receiver;
               CoroutineScope scope = connection.coroutineScope;
               if (scope == null) {
                  ObjectUtils.throwUninitialized("coroutineScope");
                  throw null;
               }

               // Order is: cancel the scope, shut down, then close the channel and session. If
               // connectionManager is null, the first two steps have already run when the throw
               // happens.
               RuntimeUtils.cancel(scope, null);
               connection.shutdown();
               ConnectionManager manager = connection.connectionManager;
               if (manager == null) {
                  ObjectUtils.throwUninitialized("connectionManager");
                  throw null;
               }

               ((Composer2)manager.channel).close();
               // The session is optional. A checked exception from close() passes through the
               // catch below unchanged.
               Closeable session = (SessionHandle)manager.session;
               if (session != null) {
                  session.close();
               }

               return Unit.INSTANCE;
            }
            // Case 13 and the default case both call updateHistory.
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as from close()) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
