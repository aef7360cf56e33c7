package document;

import app.util.ComparisonContext;
import java.util.ArrayList;

/** The level overrides of a list, one per level in level order. */
public class Definition {
    public ArrayList<LevelStyle> levels = new ArrayList<>();

    /**
     * Equal when the level counts match and each level's overridden flag matches. Other level
     * content and the context are not compared.
     */
    public boolean isEqual(Definition other, ComparisonContext context) {
        if (levels.size() != other.levels.size()) {
            return false;
        }
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).overridden != other.levels.get(i).overridden) {
                return false;
            }
        }
        return true;
    }
}
