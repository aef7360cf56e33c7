/** A document's settings as the binary writer reads them, with what only that format keeps: the save ids. */
package document;

import util.IntArrayList;

public class DocumentInfo extends DocumentSettings {
    public final IdSettings idSettings = new IdSettings();
    /** Whether the settings changed since they were last saved. */
    public boolean dirty;

    {
        // Each settings object gets its own compatibility, mail merge and view settings.
        compatibility = new CompatibilitySettings();
        mailMerge = new MailMergeSettings();
        view = new ViewSettings();
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /** The ids marking the editing sessions that changed the document. */
    public class IdSettings {
        /**
         * The same list as the settings' revisionIds, so changes show in both. Reassigning
         * revisionIds later is not followed.
         */
        public final IntArrayList ids = revisionIds;
    }
}
