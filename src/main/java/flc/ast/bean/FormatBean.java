package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One choice in a format list, such as a container or a resolution, and whether it is selected.
 */
@Keep
public class FormatBean {

    private String name;

    private boolean isSelect;

    /**
     * The caller sets the starting selection; nothing here ensures that only one choice in a list
     * is selected.
     */
    public FormatBean(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
