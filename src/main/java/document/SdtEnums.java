package document;

import app.util.NameIndex;

/** The values of structured tag settings; a value's index is its code. */
public final class SdtEnums {
    private SdtEnums() {
    }

    /** 0 unlocked, 1 content locked, 2 tag and content locked, 3 tag locked. */
    public static final NameIndex lockTypes = new NameIndex(new String[] {"unlocked", "contentLocked", "sdtContentLocked", "sdtLocked"});
    /**
     * The codes come from the order of the names, so inserting a name shifts every later code;
     * here 0 boundingBox, 1 tags, 2 hidden.
     */
    public static final NameIndex appearances = new NameIndex(new String[] {"boundingBox", "tags", "hidden"});
    /**
     * 0 text, 1 dateTime, 2 date.
     */
    public static final NameIndex storageTypes = new NameIndex(new String[] {"text", "dateTime", "date"});
    /** Gregorian, the default, is 10. */
    public static final NameIndex calendars = new NameIndex(new String[] {"gregorianArabic", "gregorianMeFrench", "gregorianUs",
            "gregorianXlitEnglish", "gregorianXlitFrench", "hebrew", "hijri", "japan", "korean", "saka", "gregorian", "taiwan", "thai", "none"});
}
