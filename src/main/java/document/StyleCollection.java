package document;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.LookupMap;
import app.util.TextUtil;

/** A chart's styles: built-in styles by type, conditional groups by their key, and fill lists. */
public class StyleCollection {
    public Object byName = new LookupMap();
    public Object gradients = new ArrayList();
    public Object stops = new ArrayList();
    private final HashMap<Integer, Object> builtIns = new HashMap<>();

    public void add(StyleGroup group) {
        StyleKey key = group.styleKey;
        ((LookupMap) byName).put(TextUtil.format("{0}-{1}-{2}-{3}", new Object[]{key.type, key.scope, key.name, key.index}), group);
    }

    public void addBuiltIn(int type) {
        StyleEntry entry = new StyleEntry();
        entry.key = type;
        builtIns.put(type, entry);
    }

    @SuppressWarnings("unchecked")
    public <T> T getBuiltIn(int type) {
        return (T) builtIns.get(type);
    }
}
