/*
 * Snapshot-state model of an outline being edited. items holds the current OutlineChain,
 * initialItems the baseline for change checks and history the earlier chains. activeIndex,
 * activeValue, anchor and pendingEvent describe a vertex edit in progress. updateItem rewrites a
 * vertex and opens or continues the edit. commitActive closes it, possibly removing the vertex
 * when its anchor is connected, and records history through setCurrent. reset clears it all, and
 * the OutlineSession methods read and write these same cells.
 */
package unnamed;

import kotlin.collections.SetsKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionState extends RouteEditor implements OutlineSession {
   public final CacheTimer lock;
   /**
    * Index of the vertex under edit, or null when no edit is open; updateItem sets it and
    * commitActive clears it.
    */
   public final StateCell activeIndex;
   /**
    * The vertex as it stood when the edit at activeIndex began; commitActive compares its id with
    * the stored vertex's id.
    */
   public final StateCell activeValue;
   /**
    * Index of the other vertex given to the latest updateItem, or null; together with activeIndex
    * it decides isActive, getRange and the removal in commitActive.
    */
   public final StateCell anchor;
   /**
    * Separator passed to the latest updateItem, cleared by commitActive and reset.
    */
   public final StateCell pendingEvent;
   /**
    * Baseline chain; getHasChanges compares the current chain against it by equality.
    */
   public final StateCell initialItems;
   /**
    * List of earlier chains, grown by recordHistory each time setCurrent accepts a different
    * chain.
    */
   public final StateCell history;
   public final StateCell items;
   /**
    * Index of the picked vertex, or null; selectedVertex looks it up in the current chain.
    */
   public final StateCell limit;
   /**
    * Derived value computed by an ActionRunner3 over this state; issues reads it through getScope.
    */
   public final DerivedState scope;
   public final StateCell selection;
   public final StateCell submitted;
   public final StateCell loading;
   /** The current chain's state (items), under the name the fix's placeholder update writes it by. */
   public final StateCell state;

   public SelectionState() {
      this.selection = SnapshotMutableState.mutableStateOf((ContourMode)null);
      // items and initialItems start from chains built with the same arguments, and history starts
      // as EmptyItems.
      this.items = SnapshotMutableState.mutableStateOf(new OutlineChain((List)null, false, 15));
      this.initialItems = SnapshotMutableState.mutableStateOf(new OutlineChain((List)null, false, 15));
      this.history = SnapshotMutableState.mutableStateOf(EmptyItems.INSTANCE);
      this.anchor = SnapshotMutableState.mutableStateOf((Integer)null);
      this.activeIndex = SnapshotMutableState.mutableStateOf((Integer)null);
      this.activeValue = SnapshotMutableState.mutableStateOf((ChainVertex)null);
      this.pendingEvent = SnapshotMutableState.mutableStateOf((JoinSeparator)null);
      this.limit = SnapshotMutableState.mutableStateOf((Integer)null);
      this.loading = SnapshotMutableState.mutableStateOf(false);
      this.submitted = SnapshotMutableState.mutableStateOf(false);
      this.lock = new IntStateHolder(0);
      this.scope = CacheUtils.wrapInHolder(new ActionRunner3(this, 0));
      // The panel's names for the undo history and the picked vertex; the status line is its own.
      this.undoStack = this.history;
      this.selectedIndex = this.limit;
      this.status = new StatusHolder();
      this.state = this.items;
   }

   @Override
   public final EditorMode mode() {
      return this.getSelection();
   }

   @Override
   public final VertexList vertices() {
      return new VertexList(this.getCurrent());
   }

   @Override
   public final ShapeIssues issues() {
      return new ShapeIssues(this.getScope());
   }

   @Override
   public final ChainVertex selectedVertex() {
      Integer index = (Integer)this.limit.getValue();
      // getOrNull yields null for an index outside the vertex list, so a stale picked index
      // returns null instead of throwing.
      return index != null ? (ChainVertex)CollectionsKt.getOrNull(this.getCurrent().vertices, index.intValue()) : null;
   }

   @Override
   public final boolean isComplete() {
      return this.getCurrent().closed;
   }

   @Override
   public final boolean isDirty() {
      return this.getHasChanges();
   }

   @Override
   public final OutlineChain chain() {
      return this.getCurrent();
   }

   @Override
   public final void setChain(OutlineChain chain) {
      this.setCurrent(chain);
   }

   /** recordHistory under the name the editor's method references (FunctionAdapter 13) call. */
   public final void updateHistory() {
      this.recordHistory();
   }

   public final ContourMode getSelection() {
      return (ContourMode)this.selection.getValue();
   }

   /** getCurrent, as the fix's placeholder update (SelectedItemsSuspendLambda) reads it. */
   public final OutlineChain getOutlineChain() {
      return this.getCurrent();
   }

   public final OutlineChain getCurrent() {
      return (OutlineChain)this.items.getValue();
   }

   public final boolean isLoading() {
      return ((Boolean)this.loading.getValue()).booleanValue();
   }

   public final boolean isActive() {
      // True only when both an active index and an anchor are set and the chain reports
      // canJoinEnds for the pair; a missing anchor leaves connected null, which areEqual with TRUE
      // turns into false.
      Number value = (Integer)this.activeIndex.getValue();
      if (value != null) {
         int index = value.intValue();
         Number anchorIndex = this.getAnchor();
         Boolean connected;
         if (anchorIndex != null) {
            connected = this.getCurrent().canJoinEnds(index, anchorIndex.intValue());
         } else {
            connected = null;
         }

         return Objects2.areEqual(connected, Boolean.TRUE);
      }

      return false;
   }

   public final Set getRange() {
      Integer value = (Integer)this.activeIndex.getValue();
      if (value != null) {
         int index = value.intValue();
         Integer anchorIndex = this.getAnchor();
         if (anchorIndex != null) {
            int otherIndex = anchorIndex.intValue();
            // Union of the segments at the active vertex and at the anchor; the result is empty
            // unless both indices are set.
            return SetsKt.plus(this.getCurrent().segmentsAt(index), (Iterable)this.getCurrent().segmentsAt(otherIndex));
         }
      }

      return SetsKt.emptySet();
   }

   public final Integer getAnchor() {
      return (Integer)this.anchor.getValue();
   }

   public final Measurement getScope() {
      return (Measurement)this.scope.getValue();
   }

   public final boolean getHasChanges() {
      // XOR with true negates the equality, so any chain not equal to the baseline counts as a
      // change.
      return Objects2.areEqual(this.getCurrent(), (OutlineChain)this.initialItems.getValue()) ^ true;
   }

   public final void setSelection(ContourMode mode) {
      this.selection.setValue(mode);
   }

   public final void setCurrent(OutlineChain chain) {
      chain.getClass();
      // An equal chain is ignored, so no history entry is added for it.
      if (!chain.equals(this.getCurrent())) {
         // recordHistory reads getCurrent, so it must run before items is written or it would
         // store the new chain instead of the old one.
         recordHistory();
         chain.getClass();
         this.items.setValue(chain);
      }

   }

   public final void updateItem(int index, GeoPoint point, JoinSeparator anchorPoint, Integer anchorIndex) {
      StateCell activeIndex = this.activeIndex;
      Integer currentIndex = (Integer)activeIndex.getValue();
      StateCell activeValue = this.activeValue;
      // activeValue is captured only when an edit starts or moves to another index, so repeated
      // updates to the same index keep the original vertex.
      if (currentIndex == null || currentIndex.intValue() != index) {
         activeValue.setValue((ChainVertex)CollectionsKt.getOrNull(this.getCurrent().vertices, index));
      }

      ChainVertex active = (ChainVertex)activeValue.getValue();
      Waypoint locked = null;
      JoinSeparator previous;
      if (active != null) {
         previous = active.kind;
      } else {
         previous = null;
      }

      JoinSeparator kept;
      Waypoint previousLocked;
      // Only a Waypoint can carry the locked position flag; any other separator kind counts as no
      // previous anchor.
      if (previous instanceof Waypoint) {
         previousLocked = (Waypoint)previous;
         kept = previousLocked;
      } else {
         previousLocked = null;
         kept = null;
      }

      // The previous anchor survives only if it is a locked Waypoint; otherwise,
      // or when the incoming anchor is one itself, the incoming anchor wins.
      if (kept == null || !previousLocked.carryReportedPosition) {
         kept = null;
      }

      if (kept == null || anchorPoint instanceof Waypoint) {
         kept = anchorPoint;
      }

      OutlineChain chain = this.getCurrent();
      List items = chain.vertices;
      // An index outside the list leaves the chain unchanged, but the active index, anchor and
      // separator below are still recorded.
      if (index >= 0 && index < items.size()) {
         JoinSeparator stored = ((ChainVertex)items.get(index)).kind;
         Waypoint storedLocked;
         if (stored instanceof Waypoint) {
            storedLocked = (Waypoint)stored;
         } else {
            storedLocked = null;
         }

         if (storedLocked != null && storedLocked.carryReportedPosition) {
            locked = storedLocked;
         }

         // A locked stored anchor beats kept unless kept is a Waypoint.
         JoinSeparator result = locked != null && !(kept instanceof Waypoint) ? locked : kept;
         // The vertex list is copied before the entry is replaced, so the previous chain's list is
         // not modified.
         ArrayList list = new ArrayList<>(items);
         list.set(index, new ChainVertex(point, result));
         chain = OutlineChain.copy(chain, list, false, false, (Set)null, 14);
      }

      // items is written directly rather than through setCurrent, so updates during an edit add no
      // history; the setCurrent in commitActive adds it.
      this.items.setValue(chain);
      activeIndex.setValue(index);
      this.anchor.setValue(anchorIndex);
      this.pendingEvent.setValue(anchorPoint);
   }

   public final void commitActive() {
      StateCell activeIndex = this.activeIndex;
      Number value = (Integer)activeIndex.getValue();
      StateCell activeValue = this.activeValue;
      // With no active index the chain is left alone, but the edit cells below are still cleared.
      if (value != null) {
         int index = value.intValue();
         ChainVertex active = (ChainVertex)activeValue.getValue();
         // id of the edited item, dropped when the stored item still has the same id
         Number removedId = null;
         if (active != null) {
            removedId = active.getId();
            if (removedId != null) {
               long id = removedId.longValue();
               ChainVertex stored = (ChainVertex)CollectionsKt.getOrNull(this.getCurrent().vertices, index);
               if (stored != null) {
                  Long storedId = stored.getId();
                  // Example: active id 7 and stored id 7 clear removedId; a stored id of 9, or no
                  // vertex at that index, keeps 7 for absorbedMarkers.
                  if (storedId != null && id == storedId.longValue()) {
                     removedId = null;
                  }
               }
            }
         }

         Number anchorIndex = this.getAnchor();
         OutlineChain chain;
         if (anchorIndex != null) {
            int otherIndex = anchorIndex.intValue();
            chain = this.getCurrent();
            // Removal happens only when the anchor is among the indices connected to the active
            // vertex; that vertex's id, if any, then joins absorbedMarkers.
            if (chain.connectedIndices(index).contains(otherIndex)) {
               // canJoinEnds is evaluated before removal, on the chain that still holds both
               // vertices.
               boolean connected = chain.canJoinEnds(index, otherIndex);
               Long detachedId = ((ChainVertex)chain.vertices.get(index)).getId();
               OutlineChain detached = chain.removeVertex(index);
               chain = detachedId != null
                  ? OutlineChain.copy(detached, (List)null, false, false, SetsKt.plus(detached.absorbedMarkers, detachedId), 7)
                  : detached;
               if (connected) {
                  chain = OutlineChain.copy(chain, (List)null, true, false, (Set)null, 13);
               }
            }
         } else {
            chain = this.getCurrent();
         }

         // History is recorded only if the resulting chain differs from the current one; a
         // surviving removedId is added to absorbedMarkers first.
         this.setCurrent(removedId != null
            ? OutlineChain.copy(chain, (List)null, false, false, SetsKt.plus(chain.absorbedMarkers, removedId), 7)
            : chain);
      }

      // The edit cells are cleared in every case, ending the edit even when nothing changed.
      activeIndex.setValue((Integer)null);
      activeValue.setValue((ChainVertex)null);
      this.anchor.setValue((Integer)null);
      this.pendingEvent.setValue((JoinSeparator)null);
   }

   public final void recordHistory() {
      StateCell history = this.history;
      // Builds a new list with the current chain appended, so each call adds one entry even when
      // it equals the last.
      history.setValue(CollectionsKt.toList(CollectionsKt.plus((List)history.getValue(), this.getCurrent())));
   }

   public final void reset() {
      // Cells are written directly, so reset adds no history; selection and loading keep their
      // values.
      this.items.setValue(new OutlineChain((List)null, false, 15));
      this.initialItems.setValue(new OutlineChain((List)null, false, 15));
      this.history.setValue(EmptyItems.INSTANCE);
      this.anchor.setValue((Integer)null);
      this.activeIndex.setValue((Integer)null);
      this.activeValue.setValue((ChainVertex)null);
      this.pendingEvent.setValue((JoinSeparator)null);
      this.setLimit((Integer)null);
      this.setSubmitted(false);
   }

    public final void setSubmitted(boolean z) {
        this.submitted.setValue(z);
    }

    public final void setLimit(Integer num) {
        this.limit.setValue(num);
    }

   /** A long press on the outline picks the vertex at index (the panel's picked vertex, limit). */
   public final void setMarkerIndex(int index) {
      setLimit(index);
   }

   /** chain and getSelection, as the line's sync (StateTask 5) asks for them. */
   public final OutlineChain outline() {
      return chain();
   }

   public final ContourMode contourMode() {
      return getSelection();
   }
}
