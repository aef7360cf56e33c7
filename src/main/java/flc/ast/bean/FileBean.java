package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A file the app lists, and whether it is selected in edit mode.
 */
@Keep
public class FileBean {

    private String path;

    /**
     * Starts false and only setSelected changes it; path is fixed at construction.
     */
    private boolean isSelected;

    public FileBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
