package document;

import java.util.HashMap;

/** The switches of a field code, such as \d or \* MERGEFORMAT, each with its argument ("" for none). */
public class FieldMapper {
    public final HashMap properties = new HashMap();

    public static FieldMapper from(RuntimeTaskState task) {
        FieldMapper mapper = new FieldMapper();
        String[] words = task.code.split("\\s+");
        for (int i = 0; i < words.length; i++) {
            if (words[i].startsWith("\\")) {
                // A switch takes the next word as its argument only when that word is not itself a
                // switch. A repeated switch keeps its last argument.
                boolean hasArgument = i + 1 < words.length && !words[i + 1].startsWith("\\");
                // The ++i steps past the argument, so it is never read as a switch of its own.
                mapper.properties.put(words[i], hasArgument ? words[++i] : "");
            }
        }
        return mapper;
    }
}
