package document;

import java.util.HashMap;

/** A CHM archive's directory: its entries by name, without a leading '/'. */
public class ChmDirectory {
    /**
     * Keys are case-sensitive; ChmFile.findEntry also tries them ignoring case.
     */
    public HashMap<String, ChmEntry> entries;
}
