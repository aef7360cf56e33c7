package app.util;

/** Names of an enumeration mapped to its numbers, as read from XML attribute values; parse gives fallback for a null or unknown name. */
public class NameValueMap extends NameIndex {
    public NameValueMap(String[] names, int[] numbers) {
        for (int i = 0; i < names.length; i++) {
            // With replace set, a name listed twice takes its last number.
            put(numbers[i], names[i], true);
        }
    }
}
