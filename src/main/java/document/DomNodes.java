package document;

import java.util.HashMap;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * W3C DOM views of document nodes: a node shows as an element named by its node type that holds
 * its text. The map keeps the views (and the DOM document that owns them), so one node always
 * gives the same view.
 */
public final class DomNodes {
    public static Node wrap(Node2 node, HashMap nodeMap) {
        if (node == null) {
            return null;
        }
        // Views are cached by node, so repeated calls give the same Element.
        Node view = (Node) nodeMap.get(node);
        if (view == null) {
            // The owner document shares the map, kept under the class key rather than under a
            // node.
            org.w3c.dom.Document owner = (org.w3c.dom.Document) nodeMap.get(DomNodes.class);
            if (owner == null) {
                try {
                    // Made on first use only, so every view in one map belongs to one DOM
                    // document.
                    owner = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                } catch (ParserConfigurationException e) {
                    // A parser configuration error becomes unchecked.
                    throw new IllegalStateException(e);
                }
                nodeMap.put(DomNodes.class, owner);
            }
            Element element = owner.createElement(Node2.nodeTypeToString(node.getNodeType()));
            // The text is copied once, when the view is made; later changes to the node's text do
            // not show in it.
            element.setTextContent(node.getText());
            // The node rides along as user data under "node", with no handler for clone or import.
            element.setUserData("node", node, null);
            nodeMap.put(node, element);
            view = element;
        }
        return view;
    }
}
