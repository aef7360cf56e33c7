package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A PDF document on the device, and whether it is the one chosen for conversion.
 */
@Keep
public class PdfBean {

    private String path;

    /**
     * Starts unselected; keeping only one chosen document is left to whoever calls setSelected.
     */
    private boolean isSelected;

    public PdfBean(String path) {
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
