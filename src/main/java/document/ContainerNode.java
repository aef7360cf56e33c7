/*
 * Keeps a container's children as a doubly linked list, held by first and last child pointers,
 * sibling links and each child's parent link, and builds insertion, removal, lookup, visiting,
 * cloning and text output on that list. insertBefore and removeChild check their arguments, then
 * relink between the document's preChange, applyChange and postChange calls; appendNode links with
 * no checks or notifications. A single cursor field records the next child of an ongoing walk:
 * traverseFrom sets it, and current and getNextInTraversal read it.
 */
package document;

import app.util.ListUtil;
import java.util.Iterator;

public abstract class ContainerNode extends Node2 implements NodeContainer, Iterable {
   public Node2 firstChild;
   public Node2 lastChild;
   /**
    * The next node of a walk: traverseFrom sets it to the first child when the walk starts at this
    * container, or to the start node's next sibling otherwise.
    */
   public Node2 nextInTraversal;
   /** Where nodes rearranged into this container go: before this child, or last when null. */
   public Node2 anchor;
   /** When laid out on a page: the block (a table cell's layout) the container shows and its packed top-left corner. */
   public Object block;
   public long position;

   public long getPosition() {
      return position;
   }

   public ContainerNode(Document doc) {
      super(doc);
   }

   public ContainerNode() {
   }

   @Override
   public final ContainerNode asContainer() {
      return this;
   }

   @Override
   public final ContainerNode getContainer() {
      return this;
   }

   @Override
   public final Node2 current() {
      return this.nextInTraversal;
   }

   @Override
   public final Node2 advance(Node2 node) {
      return this.traverseFrom(node);
   }

   // Links the node in as the last child without validation or change notifications.
   public final void appendNode(Node2 newChild) {
      newChild.getParent();
      Node2 last = this.lastChild;
      // An empty list makes the node both first and last; otherwise it hangs after the old last
      // child. The node's old neighbours are not relinked, so it should sit in no other list, as
      // with the fresh copies cloneNode passes in.
      if (last == null) {
         newChild.previousSibling = null;
         newChild.nextSibling = null;
         this.firstChild = newChild;
      } else {
         newChild.previousSibling = last;
         newChild.nextSibling = null;
         last.nextSibling = newChild;
      }

      this.lastChild = newChild;
      newChild.parentNode = this;
   }

   /**
    * With forSetup set and lastChild as the reference, insertBefore places the node after the
    * current last child; on an empty list lastChild is null and the node becomes the only child.
    */
   public final Node2 appendChild(Node2 newChild) {
      this.insertBefore(newChild, this.lastChild, true);
      return newChild;
   }

   // With forSetup set the node goes after refChild, or first when refChild is null;
   // otherwise it goes before refChild, or last when refChild is null.
   public final Node2 insertBefore(Node2 newChild, Node2 refChild, boolean forSetup) {
      // The checks run in this order and each failure throws IllegalArgumentException: a reference
      // that is not a child, a null node, the container itself, an ancestor of the container, the
      // reference itself, a node from another document, and a node canContain rejects.
      if (refChild != null && refChild.getParent() != this) {
         throw new IllegalArgumentException("The reference node is not a child of this node.");
      } else if (newChild == null) {
         throw new IllegalArgumentException("Cannot insert a null node.");
      } else if (newChild == this) {
         throw new IllegalArgumentException("Cannot add a node to self.");
      } else if (this.isDescendantOf(newChild)) {
         throw new IllegalArgumentException("The newChild is an ancestor of this node.");
      } else if (newChild == refChild) {
         throw new IllegalArgumentException("Cannot add a node before/after itself.");
      } else {
         Document doc = this.getDocument();
         if (newChild.getDocument() != doc) {
            throw new IllegalArgumentException("The newChild was created from a different document than the one that created this node.");
         } else if (newChild.getNodeType() != 37 && !this.canContain(newChild)) {
            throw new IllegalArgumentException("Cannot insert a node of this type at this location.");
         } else {
            // A node that already has a parent is first detached inside a document batch, with
            // isInverse set so removeChild makes no whitespace changes; the batch ends even if the
            // removal throws.
            ContainerNode oldParent = newChild.getParent();
            if (oldParent != null) {
               doc.beginBatch();

               try {
                  oldParent.removeChild(newChild, true);
               } finally {
                  doc.endBatch();
               }
            }

            // A non-null change record from preChange is applied before any links change, and
            // passed to postChange only after parentNode is set below.
            OleHeader batch = doc.preChange(newChild, null, this, 0);
            if (batch != null) {
               doc.applyChange(batch);
            }

            // lastChild is read after any detach, so moving a child within this same container
            // sees the list without it.
            Node2 last = this.lastChild;
            if (last == null) {
               newChild.previousSibling = null;
               newChild.nextSibling = null;
               this.firstChild = newChild;
               this.lastChild = newChild;
            } else if (forSetup) {
               if (refChild != null) {
                  Node2 after = refChild.nextSibling;
                  newChild.previousSibling = refChild;
                  newChild.nextSibling = after;
                  refChild.nextSibling = newChild;
                  if (after == null) {
                     this.lastChild = newChild;
                  } else {
                     after.previousSibling = newChild;
                  }
               } else {
                  // With no reference the node goes in front; the first child's previous link is
                  // null in a well-formed list, so the node becomes firstChild.
                  Node2 first = this.firstChild;
                  Node2 before = first.previousSibling;
                  newChild.previousSibling = before;
                  newChild.nextSibling = first;
                  first.previousSibling = newChild;
                  if (before == null) {
                     this.firstChild = newChild;
                  } else {
                     before.nextSibling = newChild;
                  }
               }
            } else if (refChild != null) {
               // Before refChild: with children A and B and refChild B, the order becomes A, new,
               // B.
               Node2 before = refChild.previousSibling;
               newChild.previousSibling = before;
               newChild.nextSibling = refChild;
               refChild.previousSibling = newChild;
               if (before == null) {
                  this.firstChild = newChild;
               } else {
                  before.nextSibling = newChild;
               }
            } else {
               // No reference without forSetup appends: last.nextSibling is null, so the node
               // becomes lastChild.
               Node2 after = last.nextSibling;
               newChild.previousSibling = last;
               newChild.nextSibling = after;
               last.nextSibling = newChild;
               if (after == null) {
                  this.lastChild = newChild;
               } else {
                  after.previousSibling = newChild;
               }
            }

            newChild.parentNode = this;
            if (batch != null) {
               doc.postChange(batch);
            }

            return newChild;
         }
      }
   }

   /**
    * Moves the siblings from first up to but not including last into this container, each placed
    * after the one moved before it, so their order is kept; the first goes after before, or to the
    * front when before is null. A null last runs to the end of first's list.
    */
   public final void insertChildRange(Node2 first, Node2 last, Node2 before) {
      if (last != null && last.getParent() != first.getParent()) {
         throw new IllegalArgumentException("The start and end nodes should have the same parent.");
      } else {
         while(first != last) {
            Node2 node = first;
            // The next sibling is read before the move, since insertBefore relinks node into this
            // list.
            first = first.nextSibling;
            this.insertBefore(node, before, true);
            before = node;
         }

      }
   }

   /**
    * Moves the siblings from startChild up to but not including last in front of before, or to the
    * end when before is null, keeping their order; with forMove set, nodes that canContain rejects
    * stay where they are.
    */
   public final void moveRangeBefore(Node2 startChild, Node2 last, Node2 before, boolean forMove) {
      if (last != null && last.getParent() != startChild.getParent()) {
         throw new IllegalArgumentException("The start and end nodes should have the same parent.");
      } else {
         while(startChild != last) {
            Node2 node = startChild;
            startChild = startChild.nextSibling;
            if (!forMove || this.canContain(node)) {
               this.insertBefore(node, before, false);
            }
         }

      }
   }

   /**
    * On an empty list firstChild is null, so the node becomes the only child.
    */
   public final void prependChild(Node2 node) {
      this.insertBefore(node, this.firstChild, false);
   }

   public final void removeChild(Node2 oldChild, boolean isInverse) {
      // A null node throws NullPointerException and a node whose parent is not this container
      // throws IllegalArgumentException; the change record from preChange is applied before
      // unlinking and posted after the parent link is cleared.
      if (oldChild == null) {
         throw new NullPointerException("oldChild");
      } else if (oldChild.getParent() != this) {
         throw new IllegalArgumentException("This node is not a parent of the oldChild node.");
      } else {
         Document doc = this.getDocument();
         OleHeader container = doc.preChange(oldChild, this, null, 1);
         if (container != null) {
            doc.applyChange(container);
         }

         // Unless isInverse is set, a node NodeKind flags for whitespace fixing has fixWhitespace
         // run on its previous sibling when the next sibling is no boundary, and on its next
         // sibling when the previous one is no boundary. A removed container gets the same
         // treatment for its own first and last children, except on a side where it has no
         // neighbouring node and its parent has type 28.
         if (!isInverse && NodeKind.needsWhitespaceFix(oldChild)) {
            ContainerNode oldContainer = (ContainerNode)(ContainerNode.class.isInstance(oldChild) ? oldChild : null);
            if (!NodeKind.isBoundary(oldChild.nextSibling, true)) {
               NodeKind.fixWhitespace(oldChild.previousSibling, 0, false);
            }

            if (!NodeKind.isBoundary(oldChild.previousSibling, false)) {
               NodeKind.fixWhitespace(oldChild.nextSibling, 1, true);
            }

            if (oldContainer != null) {
               if (!NodeKind.isBoundary(oldContainer.previousSibling, false) && (oldContainer.getPreviousNode() != null || oldContainer.getParent().getNodeType() != 28)) {
                  NodeKind.fixWhitespace(oldContainer.firstChild, 1, true);
               }

               if (!NodeKind.isBoundary(oldContainer.nextSibling, true) && (oldContainer.getNextNode() != null || oldContainer.getParent().getNodeType() != 28)) {
                  NodeKind.fixWhitespace(oldContainer.lastChild, 0, false);
               }
            }
         }

         // Unlinking covers three cases: the only child empties the list, the first child hands
         // firstChild to its successor, and any other child joins its neighbours, moving lastChild
         // back when it was the last.
         if (oldChild == this.firstChild) {
            if (oldChild == this.lastChild) {
               this.firstChild = null;
               this.lastChild = null;
            } else {
               this.firstChild = oldChild.nextSibling;
               this.firstChild.previousSibling = null;
            }
         } else {
            Node2 next = oldChild.nextSibling;
            Node2 previous = oldChild.previousSibling;
            previous.nextSibling = next;
            if (next == null) {
               this.lastChild = previous;
            } else {
               next.previousSibling = previous;
            }
         }

         // The removed node keeps no sibling or parent links, so it can be inserted elsewhere.
         oldChild.nextSibling = null;
         oldChild.previousSibling = null;
         oldChild.setParent(null);
         if (container != null) {
            doc.postChange(container);
         }

      }
   }

   public final void removeAllChildren() {
      NodeRangeDeleter.removeSiblingsUntil(this.firstChild, null);
   }

   public final Node2 getFirstChildNode() {
      return NodeKind.seekForward(this.firstChild, false);
   }

   public final int indexOfChild(Node2 node) {
      // Counts only children NodeKind does not treat as ignorable and compares with matchesNode
      // rather than identity: with children ignorable, A, B, asking for B gives 1; no match gives
      // -1.
      int index = 0;

      for(Node2 next = this.firstChild; next != null; next = next.nextSibling) {
         int type = next.getNodeType();
         if (!NodeKind.isIgnorable(type)) {
            if (NodeKind.matchesNode(node, next)) {
               return index;
            }

            ++index;
         }
      }

      return -1;
   }

   public final Node2 getNodeByIndex(int type, int index, boolean forGet) {
      // A negative index or forGet hands the lookup to a NodeCursor. Otherwise type 0 matches
      // every node; types 0, 28 and 27 walk the raw sibling list, and other types step with
      // getNextNode from getFirstChildNode.
      if (index >= 0 && !forGet) {
         int left = 0;
         if (type != 0 && type != 28 && type != 27) {
            left = 1;
         }

         // remaining drops by one per match, and the node that brings it to zero is returned:
         // index 1 with type 0 gives the second node walked; running off the end gives null.
         int remaining = index + 1;
         Node2 child;
         if (left != 0) {
            child = this.getFirstChildNode();
         } else {
            child = this.firstChild;
         }

         while(child != null) {
            if (child.getNodeType() == type || type == 0) {
               --remaining;
            }

            if (remaining == 0) {
               return child;
            }

            if (left != 0) {
               child = child.getNextNode();
            } else {
               child = child.nextSibling;
            }
         }

         return null;
      } else {
         NodeCursor cursor = new NodeCursor(this, type, forGet);
         return cursor.getNodeAt(index);
      }
   }

   public final Node2 lastSignificantChild() {
      Node2 lastChild = this.lastChild;

      // Steps back past ignorable children; null when there are no children or all of them are
      // ignorable.
      while(lastChild != null && NodeKind.isIgnorable(lastChild.getNodeType())) {
         lastChild = lastChild.previousSibling;
      }

      return lastChild;
   }

   public final Node2 firstSignificantChild() {
      Node2 firstChild = this.firstChild;

      // Steps forward past ignorable children; null when there are no children or all of them are
      // ignorable.
      while(firstChild != null && NodeKind.isIgnorable(firstChild.getNodeType())) {
         firstChild = firstChild.nextSibling;
      }

      return firstChild;
   }

   public final int getCount() {
      // Counts every child, ignorable ones included, unlike indexOfChild.
      int i = 0;
      Node2 child = this.firstChild;

      while(child != null) {
         ++i;
         child = child.nextSibling;
      }

      return i;
   }

   public final boolean hasChildren() {
      // lastChild is null exactly when the list is empty, so it alone gives the answer.
      return this.lastChild != null;
   }

   public final boolean hasChildNodes() {
      return hasChildren();
   }

   /** Whether the container holds anything. */
   public final boolean hasContent() {
      return hasChildren();
   }

   public final Node2 getFirstChild() {
      return this.firstChild;
   }

   public Node2 getLastChild() {
      return this.lastChild;
   }

   public final ContainerNode getParentContainer() {
      return getParent();
   }

   /** Whether the node lies inside this container. */
   public final boolean contains(Node2 node) {
      return node.isDescendantOf(this);
   }

   public final Node2 addChild(Node2 node) {
      return appendChild(node);
   }

   public final Node2 append(Node2 node) {
      return appendChild(node);
   }

   /** Inserts the node after the reference with after set, otherwise before it. */
   public final Node2 insertChild(Node2 node, Node2 reference, boolean after) {
      return insertBefore(node, reference, after);
   }

   public final NodeCursor descendants() {
      return new NodeCursor(this, 0, false);
   }

   public final NodeCursor children() {
      // Returns the same kind of cursor descendants builds: type 0 with forGet unset.
      return descendants();
   }

   public final NodeCursor selectByIndices(int[] indices) {
      // The path starts at 0 and is initialized before the cursor, created with forGet set, takes
      // it.
      IndexPath path = new IndexPath();
      path.start = 0;
      path.indices = indices;
      path.initialize();
      return new NodeCursor(this, path, true);
   }

   public final boolean containsSpecialNode() {
      // Depth first: returns true at the first Holder found among the children or inside any child
      // container, at any depth.
      for(Node2 child = this.firstChild; child != null; child = child.nextSibling) {
         if (child instanceof Holder) {
            return true;
         }

         Class<ContainerNode> targetClass = ContainerNode.class;
         Object potentialChild = child;
         ContainerNode container = (ContainerNode)(targetClass.isInstance(child) ? potentialChild : null);
         if (container != null && container.containsSpecialNode()) {
            return true;
         }
      }

      return false;
   }

   public final ContainerNode getFirstContainerChild() {
      return (ContainerNode)NodeKind.seekForward(this.firstChild, true);
   }

   public final ContainerNode getLastContainerChild() {
      return (ContainerNode)NodeKind.seekBackward(this.lastChild, true);
   }

   public String getPlainText() {
      return "";
   }

   @Override
   public final int getCharCount() {
      // Adds the children's counts to the length of this container's own plain text, which is
      // empty here unless a subclass overrides getPlainText.
      int count = 0;

      for(Node2 child = this.firstChild; child != null; child = child.nextSibling) {
         count += child.getCharCount();
      }

      return this.getPlainText().length() + count;
   }

   /** The last child that is a paragraph, or null. */
   public Paragraph getLastParagraph() {
      for (Node2 node = this.lastChild; node != null; node = node.previousSibling) {
         if (node instanceof Paragraph) {
            return (Paragraph) node;
         }
      }
      return null;
   }

   public abstract boolean canContain(Node2 node);

   @Override
   public boolean acceptVisitor(NodeVisitor visitor) {
      return this.visitSelf(visitor);
   }

   public final boolean visitSelf(NodeVisitor visitor) {
      // Action 0 visits the children and, if none stopped the walk, passes computeVisitResult
      // through shouldContinue; action 1 skips the children and continues; action 2 stops the
      // walk; any other value throws.
      int action = this.getPreVisitAction(visitor);
      switch(action) {
      case 0:
         return this.visitChildren(visitor) ? shouldContinue(this.computeVisitResult(visitor)) : false;
      case 1:
         return true;
      case 2:
         return false;
      default:
         throw new IllegalStateException("Unknown visitor action.");
      }
   }

   public abstract int getPreVisitAction(NodeVisitor visitor);

   public abstract int computeVisitResult(NodeVisitor visitor);

   public final boolean visitChildren(NodeVisitor visitor) {
      Node2 next;
      for(Node2 child = this.firstChild; child != null; child = next) {
         // The next sibling is taken before the visit, so a visitor that removes the current child
         // does not break the loop.
         next = child.nextSibling;
         if (!child.acceptVisitor(visitor)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public Node2 cloneNode(boolean deep, CloneOptions options) {
      // The clone's child list is reset to empty before any copies go in, so it shares no children
      // with this container; deep copies are linked with appendNode, with no checks or
      // notifications.
      ContainerNode clone = (ContainerNode)super.cloneNode(deep, options);
      clone.lastChild = null;
      clone.firstChild = null;
      if (deep) {
         for(Node2 child = this.firstChild; child != null; child = child.nextSibling) {
            clone.appendNode(child.cloneNode(true, options));
         }
      }

      return clone;
   }

   @Override
   public final void writeTo(StringBuilder builder) {
      // Children are written first, then this container's own plain text.
      for(Node2 child = this.firstChild; child != null; child = child.nextSibling) {
         child.writeTo(builder);
      }

      ListUtil.append(builder, this.getPlainText());
   }

   @Override
   public String serialize() {
      StringBuilder sb = new StringBuilder();
      this.writeTo(sb);
      return sb.toString();
   }

   @Override
   public final boolean isContainer() {
      return true;
   }

   @Override
   public final Iterator iterator() {
      return new ChildIterator(this);
   }

   @Override
   public final Node2 getNextInTraversal() {
      return this.nextInTraversal;
   }

   @Override
   public final Node2 traverseFrom(Node2 start) {
      // Starting at the container itself queues its first child, and starting at a child queues
      // that child's next sibling; the start node is returned unchanged.
      this.nextInTraversal = start == this ? this.firstChild : start.nextSibling;
      return start;
   }
}
