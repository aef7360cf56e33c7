package document;

import app.util.Stack2;
import util.StringUtil;
import app.view.ShapeWrapper;

/**
 * The superclass of all node types.
 */
public abstract class Node2 implements Cloneable
{
   //Instance variables.
   //Previous sibling.
   public Node2 previousSibling;
   //Next sibling.
   public Node2 nextSibling;
   //The parent.
   public Node2 parentNode;

   public Node2(Document document)
   {
       // The node starts detached: parentNode points at the document's null node, but getParent
       // returns null.
       initParent(document);
   }

   public Node2()
   {
   }

   //Returns the document that owns this node, found through the parent link.
   public Document getDocument()
   {
       // Each node asks its parent; the recursion ends at a null link or at a type that overrides
       // this method.
       return parentNode == null ? null : parentNode.getDocument();
   }
   //Walks up past the parents accepted by TreeUtil.isTransparent and returns the first one that is not.
   //Returns null if there is no such parent.
   public final ContainerNode getTopAncestor()
   {
       // The walk starts at the parent, so this node is never returned even if it is transparent
       // itself.
       ContainerNode parent;
       Node2 child = this;

       do
       {
           parent = child.getParent();
           child = parent;
       }
       while (TreeUtil.isTransparent(parent));

       return parent;
   }

   //Returns the main document of the document that owns this node.
   //A header/footer holder gives its main document.
   public final ChartSettings getMainDocument()
   {
       Document doc = getDocument();
       if (doc instanceof ChartSettings)
           return (ChartSettings) doc;

       // A document that is neither kind fails this cast with ClassCastException; a node with no
       // document passes the cast as null and then throws NullPointerException.
       return ((HeaderFooterHolder) doc).mainDocument;
   }

   //Returns the document that owns this node if it is the main document.
   //Otherwise throws IllegalStateException.
   public final ChartSettings requireMainDocument()
   {
       Document doc = getDocument();
       if (doc instanceof ChartSettings)
           return (ChartSettings) doc;

       throw new IllegalStateException("This operation requires the node to be inside the main document.");
   }

   //Returns the node type for this node.
   public abstract int getNodeType();
   //True if the node can contain other nodes, otherwise returns false.
   public boolean isComposite()
   {
       return isContainer();
   }
   //Visitor design pattern. Accept method.
   public abstract boolean accept(NodeVisitor2 visitor);
   // Returns the text content as a string.
   // Returns an empty string if this node has no text content.
   public String getText()
   {
       return "";
   }
   // Returns the length of the text in this node
   public int getLength()
   {
       return getText().length();
   }

   public Document getDocumentOwner()
   {
       return getDocument();
   }

   public void appendText(StringBuilder buffer)
   {
       StringUtil.append(buffer, getText());
   }

   // The number of characters of text in this node; a container adds up its children.
   public int getCharCount()
   {
       return getLength();
   }

   // Appends the node's text; a container writes its children first.
   public void writeTo(StringBuilder builder)
   {
       builder.append(getText());
   }

   public String serialize()
   {
       StringBuilder builder = new StringBuilder();
       writeTo(builder);
       return builder.toString();
   }

   // A leaf node is no container.
   public boolean isContainer()
   {
       return false;
   }

   public ContainerNode asContainer()
   {
       return null;
   }

   // A leaf node has no children to visit, so the visit goes on.
   public boolean acceptVisitor(NodeVisitor visitor)
   {
       return true;
   }

   // A leaf has nothing to traverse into.
   public Node2 getNextInTraversal()
   {
       return null;
   }

   public Node2 traverseFrom(Node2 start)
   {
       return start;
   }

   // The node after this one in document order (children first), without leaving root; null at
   // the end of root.
   public final Node2 nextNode(Node2 root)
   {
       if (this instanceof ContainerNode && ((ContainerNode) this).firstChild != null)
           return ((ContainerNode) this).firstChild;
       for (Node2 node = this; node != null && node != root; node = node.getParent())
       {
           if (node.nextSibling != null)
               return node.nextSibling;
       }
       return null;
   }

   // Returns the name of the given node type.
   public static String nodeTypeToString(int type)
   {
       // Values outside 0 to 38 return a message instead of throwing.
       switch (type)
       {
           case 0:
               return "Any";
           case 1:
               return "Document";
           case 2:
               return "Section";
           case 3:
               return "Body";
           case 4:
               return "HeaderFooter";
           case 5:
               return "Table";
           case 6:
               return "Row";
           case 7:
               return "Cell";
           case 8:
               return "Paragraph";
           case 9:
               return "BookmarkStart";
           case 10:
               return "BookmarkEnd";
           case 11:
               return "EditableRangeStart";
           case 12:
               return "EditableRangeEnd";
           case 13:
               return "MoveFromRangeStart";
           case 14:
               return "MoveFromRangeEnd";
           case 15:
               return "MoveToRangeStart";
           case 16:
               return "MoveToRangeEnd";
           case 17:
               return "GroupShape";
           case 18:
               return "Shape";
           case 19:
               return "Comment";
           case 20:
               return "Footnote";
           case 21:
               return "Run";
           case 22:
               return "FieldStart";
           case 23:
               return "FieldSeparator";
           case 24:
               return "FieldEnd";
           case 25:
               return "FormField";
           case 26:
               return "SpecialChar";
           case 27:
               return "SmartTag";
           case 28:
               return "StructuredDocumentTag";
           case 29:
               return "StructuredDocumentTagRangeStart";
           case 30:
               return "StructuredDocumentTagRangeEnd";
           case 31:
               return "GlossaryDocument";
           case 32:
               return "BuildingBlock";
           case 33:
               return "CommentRangeStart";
           case 34:
               return "CommentRangeEnd";
           case 35:
               return "OfficeMath";
           case 36:
               return "SubDocument";
           case 37:
               return "System";
           case 38:
               return "Null";
           default:
               return "Unknown node type.";
       }
   }

   // Visitor actions 0 and 1 let the traversal go on, 2 stops it.
   public static boolean shouldContinue(int action)
   {
       // Any value other than 0, 1 or 2 throws.
       if (action != 0 && action != 1)
       {
           if (action != 2)
               throw new IllegalStateException("Unknown visitor action.");
           return false;
       }
       return true;
   }

   // Returns the structural level of this node: 0 document, 1 section, 2 body or header/footer,
   // 3 block, 4 row, 5 cell, 6 inline, 7 any other.
   public final int getLevel()
   {
       int type = getNodeType();
       if (type == 1)
           return 0;
       if (type == 2)
           return 1;
       if (type == 3 || type == 4)
           return 2;

       boolean inline = TreeUtil.canBeInlineLevel(this);
       boolean block = TreeUtil.canBeBlockLevel(this);
       boolean cell = TreeUtil.canBeCellLevel(this);
       boolean row = TreeUtil.canBeRowLevel(this);
       ContainerNode parent = getParent();

       // A structured document tag parent passes its own level on.
       int parentLevel = parent != null && parent.getNodeType() == 28 ? parent.getLevel() : 7;
       int parentType = parent != null ? parent.getNodeType() : 38;

       // Row level wins when the node can only be a row, when a structured document tag parent
       // sits at row level, or when the parent is a Table (5).
       if (row && (!inline && !block && !cell || parentLevel == 4 || parentType == 5))
           return 4;
       // Cell level applies when the node cannot be inline or block, when a structured document
       // tag parent sits at cell level, or when the parent is a Row (6).
       if (cell && (!inline && !block || parentLevel == 5 || parentType == 6))
           return 5;
       // A node allowed at several levels takes its place from the parent: it is block level if it
       // cannot be inline, if a structured document tag parent is at block level, or if the parent
       // is not itself at block level and is neither an inline tag parent nor a SmartTag (27) or
       // OfficeMath (35).
       if (block && (!inline || parentLevel == 3 || parent != null && parent.getLevel() != 3 && parentLevel != 6 && parentType != 27 && parentType != 35))
           return 3;
       if (inline)
           return 6;
       return 7;
   }

   public final boolean isDescendantOf(Node2 node)
   {
       if (node == null)
           throw new NullPointerException("node");

       Node2 test = getParent();
       while (true)
       {
           // The walk starts at the parent, so a node is never its own descendant; meeting this
           // node again ends the walk instead of looping.
           if (test == null || test == this)
               return false;
           if (test == node)
               return true;
           test = test.getParent();
       }
   }

   public static boolean precedesInOrder(Node2 node1, Node2 node2)
   {
       if (node1 == null || node2 == null)
           return false;

       Stack2 ancestor1 = buildAncestorStack(node1);
       Stack2 ancestor2 = buildAncestorStack(node2);

       Node2 commonAncestor = findCommonAncestor(ancestor1, ancestor2);
       if (commonAncestor == null)
           return false;

       // Handle the case of one node object being the parent of the other.
       if (ancestor1.size() == 0 || ancestor2.size() == 0)
       {
           // node1 is an ancestor of node2:
           return ancestor2.size() > 0;
       }

       // The tops are the children of the common ancestor on each path, for example P1 and P2 when
       // both nodes sit under the same Body.
       Node2 ancestorFrom = (Node2) ancestor1.peek();
       Node2 ancestorTo = (Node2) ancestor2.peek();

       // Now we just need to complete the search to see which one occurs first.
       NodeCursor e = ((ContainerNode) commonAncestor).descendants();
       for (ChildIterator it = new ChildIterator(e); it.hasNext(); )
       {
           Node2 child = (Node2) it.next();

           if (child == ancestorFrom)
               return true;

           if (child == ancestorTo)
               break;
       }

       return false;
   }

   /**
    * The node is pushed first and the root last, so the root is on top and the stack includes the
    * node itself.
    */
   public static Stack2 buildAncestorStack(Node2 node)
   {
       Stack2 stack = new Stack2();
       while (node != null)
       {
           stack.push(node);
           node = node.getParent();
       }

       return stack;
   }

   public static Node2 findCommonAncestor(Stack2 stack1, Stack2 stack2)
   {
       Node2 commonAncestor = null;
       // Tops are compared by identity; stacks with different roots return null without popping
       // anything.
       while (stack1.peek() == stack2.peek())
       {
           commonAncestor = (Node2) stack1.pop();
           stack2.pop();

           // Stop before peeking into an empty stack.
           if (stack1.size() == 0 || stack2.size() == 0)
               break;
       }

       return commonAncestor;
   }

   public final Node2 getNextNode()
   {
       Node2 next = TreeUtil.seekForward(nextSibling, false);

       if (next == null)
       {
           // With no following node here, a transparent parent is looked through and the search
           // goes on after the parent.
           if (TreeUtil.isTransparent(getParent()))
               next = getParent().getNextNode();
       }

       return next;
   }

   public final Node2 getPreviousNode()
   {
       Node2 prev = TreeUtil.seekBackward(previousSibling, false);

       if (prev == null)
       {
           // With no preceding node here, a transparent parent is looked through and the search
           // goes on before the parent.
           if (TreeUtil.isTransparent(getParent()))
               prev = getParent().getPreviousNode();
       }

       return prev;
   }

   public final Node2 getNextSiblingSkipping()
   {
       Node2 next = this;

       // Move on while the sibling's type is one to skip.
       do
           next = next.nextSibling;
       while (next != null && TreeUtil.isSkippedType(next.getNodeType()));

       return next;
   }

   public final Node2 getPreviousSiblingSkipping()
   {
       Node2 prev = this;

       do
           prev = prev.previousSibling;
       while (prev != null && TreeUtil.isSkippedType(prev.getNodeType()));

       return prev;
   }

   public final ContainerNode getNextComposite()
   {
       Node2 node = this;

       // Uses getNextNode, so transparent parents are looked through; returns null at the end of
       // the walk.
       do
           node = node.getNextNode();
       while (node != null && !node.isComposite());

       return (ContainerNode)node;
   }

   public final ContainerNode getPreviousComposite()
   {
       Node2 node = this;

       do
           node = node.getPreviousNode();
       while (node != null && !node.isComposite());

       return (ContainerNode)node;
   }

   public void remove()
   {
       // This also throws for a node whose parent is the document's null node.
       if (getParent() == null)
           throw new IllegalStateException("Cannot remove because there is no parent.");

       getParent().removeChild(this, false);
   }

   public final ContainerNode getParentOfType(int type)
   {
       ContainerNode parent = getParent();

       while (parent != null)
       {
           if (parent.getNodeType() == type)
               return parent;

           parent = parent.getParent();
       }

       return null;
   }

   // getParentOfClass returns the first parent of the node that is an instance of the specified class
   public final ContainerNode getParentOfClass(Class cls)
   {
       ContainerNode parent = getParent();

       while (parent != null)
       {
           if (cls.isInstance(parent))
               return parent;

           parent = parent.getParent();
       }

       return null;
   }

   public final ContainerNode findAncestorOfType(int type)
   {
       ContainerNode parent = getParent();

       while (parent != null)
       {
           // The type is checked before the boundary test, so a boundary parent of the requested
           // type is still returned.
           if (parent.getNodeType() == type)
               return parent;

           // The search ends at a boundary parent; it is returned only for type 0 (Any).
           if (TreeUtil.isBoundary(parent))
           {
               return (type == 0) ? parent : null;
           }

           parent = parent.getParent();
       }

       return null;
   }

   public final Node2 getNextSiblingOfType(int type)
   {
       Node2 sibling = nextSibling;

       // Type 0 is compared like any other value here and matches only nodes whose type is 0.
       while (sibling != null && type != sibling.getNodeType())
           sibling = sibling.nextSibling;

       return sibling;
   }

   public final Node2 getPreviousSiblingOfType(int type)
   {
       Node2 sibling = previousSibling;

       while (sibling != null && type != sibling.getNodeType())
           sibling = sibling.previousSibling;

       return sibling;
   }

   public final Node2 getNodeAfterBoundary(Node2 boundaryNode)
   {
       Node2 sibling = isComposite() ? ((ContainerNode) this).firstChild : null;

       if (sibling == null)
       {
           sibling = this;
           while (sibling != null && sibling != boundaryNode && sibling.nextSibling == null)
               sibling = sibling.getParent();

           if (sibling != null && sibling != boundaryNode)
               sibling = sibling.nextSibling;
       }

       if (sibling == boundaryNode)
           return null;

       return sibling;
   }

   public final boolean hasOnlyIgnorableSiblings()
   {
       Node2 next = nextSibling;
       // Only following siblings are checked, so the last child always returns true.
       while (next != null)
       {
           if (!TreeUtil.isIgnorable(next))
               return false;

           next = next.nextSibling;
       }

       return true;
   }

   // True if the node has no parent of type 1 (Document).
   public final boolean isEmpty()
   {
       return getParentOfType(1) == null;
   }

   // Type 38 marks the null node, which stands for no parent.
   public final ContainerNode getParent()
   {
       // Callers therefore see no parent both for a null link and for the null node.
       return parentNode == null || parentNode.getNodeType() == 38 ? null : (ContainerNode) parentNode;
   }

   public final void setParent(Node2 value)
   {
       // Use a special null node to indicate that there is no parent.
       parentNode = value != null ? value : getDocument().nullNode;
   }

   public final boolean isLastChild()
   {
       // A node without a parent counts as both first and last child.
       return getParent() == null || this == getParent().lastChild;
   }

   public final boolean isFirstChild()
   {
       return getParent() == null || this == getParent().firstChild;
   }

   public final void initParent(Document document)
   {
       // If we have a document, set the parent to its special null node.
       parentNode = document != null ? document.nullNode : null;
   }

   public final String toPlainText()
   {
       TextBuffer textBuilder = new TextBuffer();
       PlainTextVisitor visitor = new HeaderFooterWrapper();

       visitor.document = getDocument();
       visitor.buffer = textBuilder;
       visitor.mainText = new StringBuilder();
       visitor.otherText = new StringBuilder();
       // Text goes to mainText unless the visitor switches currentText; the result is read from
       // currentText after the walk.
       visitor.currentText = visitor.mainText;

       if (getNodeType() == 29)
       {
           FieldIterator fieldNodes = (FieldIterator) ((FieldBegin) this).iterator();
           Node2 curNode;

           // Skip nested range starts (29) and ends (30); stop when a node asks to.
           do
           {
               if (!fieldNodes.hasNext())
               {
                   shouldContinue(0);
                   break;
               }
               curNode = (Node2) fieldNodes.current;
           }
           while (curNode.getNodeType() == 29 || curNode.getNodeType() == 30 || curNode.accept(visitor));
       }

       accept(visitor);

       return visitor.currentText.toString();
   }

   public Node2 cloneNode(boolean recursive, CloneOptions options)
   {
       try
       {
           // Object.clone copies field references only; the links are reset below.
           Node2 clone = (Node2) clone();
           // A clone of a node that had a parent gets the document's null node as parent.
           if (parentNode != null)
           {
               // A node whose parentNode was null keeps a null parent link in the clone.
               clone.parentNode = getDocument().nullNode;
           }

           // Clear out the sibling links in the cloned node.
           clone.previousSibling = null;
           clone.nextSibling = null;

           // Options are applied after the sibling links are cleared, so they see a detached
           // clone.
           if (options != null)
               options.apply(this, clone);

           return clone;
       }
       catch (CloneNotSupportedException e)
       {
           // Convert to a runtime exception so the method does not need to be declared _throws:
           throw new IllegalStateException(e);
       }
   }

   public final Node2 copyNode(boolean recursive)
   {
       CloneVisitor cloneVisitor = new CloneVisitor(11, false);
       cloneVisitor.source = this;

       return cloneNode(recursive, cloneVisitor);
   }

   //Creates a wrapper of type 18 that targets this node.
   public final ShapeWrapper createChangeRecord()
   {
       ShapeWrapper changeRecord = new ShapeWrapper(18);

       // Throws ClassCastException unless this node is a ContainerNode.
       changeRecord.target = (ContainerNode) this;

       getDocument();

       return changeRecord;
   }

   // Short forms used by the range and structure walkers.
   public final int kind() { return getNodeType(); }
   public int nodeType() { return getNodeType(); }
   public final int level() { return getLevel(); }
   public final int getCategory() { return getLevel(); }
   public final int getNodeClass() { return getLevel(); }
   public final ContainerNode parent() { return getParent(); }
   public final Document document() { return getDocument(); }
   public Document owner() { return getDocument(); }
   public final Node2 getNext() { return nextSibling; }
   public final ContainerNode ancestor(int type) { return getParentOfType(type); }
   public final ContainerNode findAncestor(int type) { return findAncestorOfType(type); }
   public ContainerNode getAncestor(int type) { return findAncestorOfType(type); }
   public ContainerNode getParentNode() { return getParent(); }
   public final Node2 firstChild() { return this instanceof ContainerNode ? ((ContainerNode) this).firstChild : null; }
   public final Node2 lastChild() { return this instanceof ContainerNode ? ((ContainerNode) this).lastChild : null; }
   public boolean hasChildNodes() { return false; }

   // A node moved to another document starts detached in it.
   public final void setOwner(Document document) { initParent(document); }

   // True for the node itself and for every node below it.
   public final boolean isInside(Node2 node) { return this == node || isDescendantOf(node); }

   // A node matches the same node met again in another list.
   public final boolean matches(Node2 node) { return this == node; }

   // A node with no text but whitespace.
   public final boolean isBlank() { return serialize().trim().isEmpty(); }

   // A node that is not placed in a container cannot have a structure built around it.
   public final boolean isFixed() { return getParent() == null; }

   // Readies the layout state of the node's document, where the labels kept under the node are looked up.
   public final void load() { DocState.of(getDocument()).update(); }
}
