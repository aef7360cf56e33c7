/*
 * Routes elements by their index in SPECIAL_NAMES: hdr and ftr build a header or footer part,
 * footnotePr and endnotePr go to the default handler, and annotation walks nested annotation and
 * content children. handleHeaderFooter reads the element's content into a new part appended to the
 * current node, marks whether the part is empty while its section already holds a part of that
 * type, and hands the part to the controller together with the section.
 */
package document;

import app.util.NameIndex;
import app.util.XmlToken;

public final class StructureTagHandler extends TagHandler {
   public static final NameIndex SPECIAL_NAMES = new NameIndex(new String[]{"hdr", "ftr", "footnotePr", "endnotePr", "annotation"});
   public ElementHandlers annotationHandler;

   @Override
   public final void handleElement(String name, DocumentController stylesStream, ContentTarget contentReceiver, boolean isNested, boolean isInline) {
      switch(SPECIAL_NAMES.indexOf(name)) {
      case 0:
      case 1:
         handleHeaderFooter(stylesStream);
         break;
      case 2:
      case 3:
         DefaultTagHandler.process(stylesStream, name, contentReceiver);
         break;
      case 4:
         ElementHandlers handlers = this.annotationHandler;
         TokenStream tokens = stylesStream.getStyles();
         TagInfo tag = new TagInfo(tokens);
         // An invalid tag is left alone. When the tag is name entry 7, each annotation child that
         // is entry 8 has its content children read, and every other child is skipped; any other
         // tag goes to checkParent.
         if (tag.isValid()) {
            if (ElementHandlers.tagNames.indexOf(tag.name) == 7) {
                while (tokens.moveToNextChild(0, "annotation")) {
                  XmlToken event = (XmlToken)tokens.current;
                  if (ElementHandlers.tagNames.indexOf(event.getName()) == 8) {
                     while (tokens.moveToNextChild(0, "content")) {
                        // The test reads the token that is current for each child of the content
                        // element.
                        if (ElementHandlers.tagNames.indexOf(((XmlToken)tokens.current).getName()) == 10) {
                           // For entry 10 the receiver's top item is taken as the numbering before
                           // beginContent and the content handler run; afterwards it is attached
                           // with -1 and wrapped, with the tag's id and kind, into the item added
                           // to the receiver.
                           ListNumbering numbering = (ListNumbering)contentReceiver.getTop();
                           contentReceiver.beginContent();
                           handlers.contentHandler.handle(stylesStream, contentReceiver);
                           numbering.attach(contentReceiver, -1);
                           contentReceiver.add(new ZipIterator(numbering, tag.id, tag.kind));
                        } else {
                           tokens.skip();
                        }
                     }
                  } else {
                     tokens.skip();
                  }
               }
            } else {
               stylesStream.checkParent();
            }
         }
      }

   }

   public static void handleHeaderFooter(DocumentController controller) {
      // A dirty controller skips the whole element and builds no part.
      if (controller.dirty) {
         ParseCursor c = controller.getStyles();
         c.skipElement();
      } else {
         Class<ParagraphNode> paragraphClass = ParagraphNode.class;
         ContainerNode currentPara = controller.currentNode;
         Object potentialPara = currentPara;
         ParagraphNode paragraph = (ParagraphNode)(paragraphClass.isInstance(potentialPara) ? potentialPara : null);
         // Inside a paragraph the part is placed by the paragraph's parent body, otherwise by the
         // current node; that node's parent must be a SectionContainer.
         ContainerNode location = paragraph != null ? paragraph.getParentBody() : controller.currentNode;
         SectionContainer section = (SectionContainer)((NodeOwner)location).getParent();
         ParseCursor c = controller.getStyles();
         boolean isHeader = "hdr".equals(((XmlToken)c.current).getName());
         String typeVal = c.getAttribute("type", "");
         // The header flag comes from the element name, and the type comes from the "type"
         // attribute, with an empty string when the attribute is absent.
         int type = AttrTypeParser.parseType(typeVal, isHeader);
         HeaderPart part = new HeaderPart(section.getDocument(), type);
         // active stays set only while the part is appended and its content is read.
         controller.active = true;
         ElementHandlers handlers = HandlerRegistry.defaultHandlers;
         controller.appendNode(part);
         // The element's content is read into the part, which then stops being the current node.
         handlers.contentHandler.handle(controller, new ContentTarget());
         controller.endNode(4);
         // An empty part is marked as reusing an existing one only when the section already has a
         // part of the same type; a part with children is never marked.
         boolean reusesExisting = !part.hasChildren() && section.getHeaderParts().findByType(type) != null;
         part.setReusesExisting(reusesExisting);
         controller.active = false;
         controller.appendTable(section, part);
      }
   }
}
