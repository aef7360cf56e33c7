package document;

import app.util.XmlToken;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * An element of a theme's formatting kept as read (a 3D scene, a 3D shape, an effect list, a
 * shape style, a list level): its name, its attributes and its child elements.
 */
public class EffectParts {
    public final String name;
    public final HashMap<String, String> attributes = new HashMap<>();
    public final ArrayList<EffectParts> children = new ArrayList<>();

    public EffectParts(String name) {
        this.name = name;
    }

    /** Reads the element the stream stands on, with all it holds. */
    public static EffectParts read(XmlStream xml) {
        XmlToken token = xml.token;
        EffectParts part = new EffectParts(token.getName());
        while (xml.advance(true)) {
            // A repeated attribute name keeps its last value.
            part.attributes.put(token.getName(), token.getValue());
        }
        // Children are read only after all the attributes, each one whole and recursively before
        // the next.
        while (xml.nextIs(0, part.name)) {
            part.children.add(read(xml));
        }
        return part;
    }

    /** Reads a scene3d element. */
    public static EffectParts readGlow(ParseContext2 ctx, boolean inTheme, ParserHandler handler) {
        return read(ctx.stream);
    }

    /** Reads an sp3d element. */
    public static EffectParts readSoftEdge(ParseContext2 ctx, boolean inTheme, ParserHandler handler) {
        return read(ctx.stream);
    }

    public String get(String attribute) {
        return attributes.get(attribute);
    }
}
