package util;

import java.util.HashMap;

/** Language tags of Windows language ids. */
public class Culture {
    private static final HashMap<Integer, String> TAGS = new HashMap<>();

    static {
        // Flat pairs of language id and tag, so the array must keep an even length.
        Object[] pairs = {1025, "ar-SA", 1028, "zh-TW", 1031, "de-DE", 1033, "en-US", 1036, "fr-FR", 1037, "he-IL",
                1040, "it-IT", 1041, "ja-JP", 1042, "ko-KR", 1043, "nl-NL", 1045, "pl-PL", 1046, "pt-BR", 1049, "ru-RU",
                1054, "th-TH", 1055, "tr-TR", 1066, "vi-VN", 2052, "zh-CN", 2057, "en-GB", 2070, "pt-PT", 3082, "es-ES"};
        // Each step of 2 reads an id and the tag after it.
        for (int i = 0; i < pairs.length; i += 2) {
            TAGS.put((Integer) pairs[i], (String) pairs[i + 1]);
        }
    }

    /** The tag of the language id, e.g. 1033 gives "en-US"; an unknown id gives "". */
    public static String getName(int lcid, boolean neutralAllowed) {
        // neutralAllowed does not change the result.
        String tag = TAGS.get(lcid);
        return tag != null ? tag : "";
    }
}
