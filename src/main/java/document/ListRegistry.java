package document;

import java.util.HashMap;

/** The lists an RTF reader has read, by list id; paragraphs of a destination are numbered from them. */
public class ListRegistry {
    /**
     * Values are typed Object, so readers cast what they get by list id.
     */
    public final HashMap<Integer, Object> lists = new HashMap<>();
}
