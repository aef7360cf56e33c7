/*
 * Builds a document tree by appending nodes at a moving insertion point, current, which starts at
 * the document. appendBranch moves current forward, and popNode and closeUntil walk it back up.
 * Nodes that current cannot hold are parked in pendingNodes. They are flushed into a paragraph
 * once appendBranch or popNode finds one as current or as current's last child. closeUntil unwinds
 * table rows and cells up to a wanted node type, and mergeFieldRuns joins two trailing type-8
 * children; fieldNames keeps strings of the form "localized;ENGLISH" under integer keys.
 */
package document;

import app.util.ListUtil;
import app.util.MapPutter;
import app.util.Stack2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class FieldParser {

   public final int type;

   public final int flags;

   public final Document context;

   public final ParentRef listener;

   public final FieldHelper helper;

   public ContainerNode current;

   public ContainerNode head;

   public final Stack2 nodeStack = new Stack2();

   /** Nodes that could not be attached to the current node yet. */
   public final ArrayList pendingNodes = new ArrayList();

   public final HashMap bookmarks = new HashMap();

   public final ArrayList marks = new ArrayList();

   public final ArrayList ends = new ArrayList();

   public Resource pending;

   /** Localized field names paired with their English names, grouped by a language key. */
   public static final HashMap fieldNames = new HashMap();
   static {
      MapPutter.put(FieldParser.fieldNames, 7, new String[] { "SERIENDRUCKFELD;MERGEFIELD", "FORMATVERBINDEN;MERGEFORMAT", "FORMULARKONTROLLFELD;FORMCHECKBOX", "WENN;IF", "SEITE;PAGE", "ANZPAGEN;NUMPAGES" } );
      MapPutter.put(FieldParser.fieldNames, 12, new String[] { "CHAMPFUSION;MERGEFIELD", "FUSIONFORMAT;MERGEFORMAT", "LIENHYPERTEXTE;HYPERLINK" } );
      MapPutter.put(FieldParser.fieldNames, 10, new String[] { "P\u00c1GINA;PAGE", "N\u00daMPAGES;NUMPAGES", "COMFORMATO;MERGEFORMAT", "FORMTEXTO;FORMTEXT" } );
   }

   public FieldParser(final Document doc, final int type, final int flags, final ParentRef listener) {
      this.context = doc;
      this.type = type;
      // Only the low eight bits of the given flags are kept, so 0x1234 is stored as 0x34.
      this.flags = flags & 0x0FF;
      this.current = doc;
      this.listener = listener;

      this.helper = new FieldHelper(doc);
   }

   /**
    * Returns the ancestor of node, or node itself, whose parent is parent. If parent is not an
    * ancestor, the walk stops at the root and returns it; a null node gives null.
    */
   public static Node2 findSibling(Node2 node, final Node2 parent) {
      if (node == null) return null;
      while ((node.getParent() != null) && (node.getParent() != parent))
         node = node.getParent();
      return node;
   }

   /**
    * Throws NullPointerException when no listener was given; closeUntil calls it before it removes
    * a row.
    */
   public final void checkListener() {
      Objects.requireNonNull(this.listener);
   }

   /**
    * Appends a container node to the current node and makes it the current node.
    *
    * @param newParent
    */
   public final void appendBranch(final ContainerNode newParent) {
      this.current.appendNode(newParent);
      this.current = newParent;

      // Pending nodes that the old current could not hold may now go into the new branch, if it or
      // its last child is a paragraph.
      flushPending();
   }

   /**
    * Inserts a special character, or a PAGE field when no character is given.
    *
    * @param appearenceCode
    * @param attr
    */
   public final void insertPageNumber(final char appearenceCode, final RunSet attr) {
      final Document doc = this.context;

      if (appearenceCode != 0) {
         this.current.appendNode(new CharNode(doc, appearenceCode, attr));
      } else {
         final Node2[] chrNodes = NodeKind.createFieldNodes(doc, attr, 33, "PAGE");
         // createFieldNodes returns the nodes of a PAGE field; the first five are appended in order.
         for (int idx = 0; idx < 5; ++idx)
            this.current.appendNode(chrNodes[idx]);
      }
   }

   /**
    * Moves every pending node, in order, into current itself when its node type is 8, or else into
    * current's last child. If that target is not a ParagraphNode, for example when current has no
    * children, the nodes stay pending for a later flush.
    */
   public final void flushPending() {
      if (this.pendingNodes.size() == 0) return;

      final int nodeType = this.current.nodeType();
      final Node2 format = (nodeType == 8) ? this.current : this.current.lastChild;

      if (format instanceof ParagraphNode) {
         final int limit = this.pendingNodes.size();

         for (int idx = 0; idx < limit; ++idx) {
            ((ParagraphNode) format).appendNode(((Node2) this.pendingNodes.get(idx)));
         }

         this.pendingNodes.clear();
      }
   }

   // Link passed node to current or add to format cache.
   public final void addNode(final Node2 node) {
      if (this.current.canContain(node)) {
         this.current.appendNode(node);
      } else {
         ListUtil.add(this.pendingNodes, node);
      }
   }

   /**
    * Flushes the pending nodes and moves up to the parent node.
    */
   public final void popNode() {
      // Flushing first keeps pending nodes inside the branch being closed rather than letting them
      // land in its parent.
      flushPending();
      this.current = this.current.getParent();
   }

   /**
    * Adds a drawing to the document resources or to the current node.
    *
    * @param image
    */
   public final void addElement(final ShapeNode image) {
      // A visible shape needs a listener; requireNonNull throws NullPointerException otherwise.
      if (image.isNotHidden()) {
         Objects.requireNonNull(this.listener);
      }

      // A locked shape that is not curved goes to the document's resources instead of the tree.
      if ((!image.isCurvedType()) && image.isLocked()) this.context.resources.add((Resource) image);
      else this.current.appendNode(image);
   }

   @SuppressWarnings("incomplete-switch")
   public final void closeUntil(final int lookFor) {
      // Field runs are merged only when current already has the wanted type 4 or 18 on entry, not
      // after unwinding.
      if (this.current.nodeType() == lookFor && (lookFor == 4 || lookFor == 18)) FieldParser.mergeFieldRuns(this.current);
      while (this.current.nodeType() != lookFor) {
         switch (this.current.nodeType()) {
            case 7:
               popNode();
               // fall through
            case 6: {
               final TableRow row = (TableRow) this.current;
               popNode();
               checkListener();

               row.remove();
            }
               // fall through
            case 5: {
               final TableCell cell = (TableCell) this.current;
               popNode();

               if (cell.getChildNodes().getCount() == 0) cell.remove();
               continue;
            }
         }

         throw new IllegalStateException("End of story is out of sync.");

      }
   }

   /**
    * False on an empty stack, so callers need not check its size first.
    */
   public final boolean topIs(final int checkType) {
      return (this.nodeStack.size() != 0) && (((Node2) this.nodeStack.peek()).nodeType() == checkType);
   }

   /**
    * Works on beg, the last significant child of parent, which must be node type 8. An empty beg
    * is simply removed. A beg with children is merged into its previous sibling when that is also
    * type 8 and is then removed; otherwise nothing changes.
    */
   public static void mergeFieldRuns(final ContainerNode parent) {
      final Node2 begFld = parent.lastSignificantChild();
      if ((begFld == null) || (begFld.nodeType() != 8)) return;

      final ParagraphNode beg = (ParagraphNode) begFld;
      if (beg.hasChildren()) {
         Node2 end = beg.previousSibling;
         if ((end == null) || (end.nodeType() != 8)) return;

         end = (ParagraphNode) end;

         ((ParagraphNode) end).insertChildRange(((ParagraphNode) end).nextSibling, beg, ((ParagraphNode) end).lastChild);
         // The loop relies on appendChild moving firstChild out of beg; otherwise hasChildren
         // would stay true.
         while (beg.hasChildren())
            ((ParagraphNode) end).appendChild(beg.firstChild);
      }

      beg.remove();
   }
}
