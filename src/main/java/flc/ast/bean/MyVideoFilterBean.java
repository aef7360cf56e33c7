/*
 * Carries one video filter entry for a selectable list: three strings that identify and name the
 * filter, two images and a selection flag. Every field is set by the constructor and can be
 * replaced through its setter; nothing is derived, copied or checked.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyVideoFilterBean {
    private String filter;

    private String filterName;

    private String filterId;

    /**
     * Integer rather than int, so this and selImg may be null, and a caller unboxing them must
     * allow for that.
     */
    private Integer img;

    private Integer selImg;

    /**
     * The bean itself does not enforce that one entry in a list is selected at a time.
     */
    private boolean isSelect;

    public MyVideoFilterBean(String filter, String filterName, String filterId, Integer img, Integer selImg, boolean isSelect) {
        this.filter = filter;
        this.filterName = filterName;
        this.filterId = filterId;
        this.img = img;
        this.selImg = selImg;
        this.isSelect = isSelect;
    }

    public String getFilter() {
        return filter;
    }

    public String getFilterId() {
        return filterId;
    }

    public String getFilterName() {
        return filterName;
    }

    public Integer getImg() {
        return img;
    }

    public Integer getSelImg() {
        return selImg;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setImg(Integer img) {
        this.img = img;
    }

    public void setSelImg(Integer selImg) {
        this.selImg = selImg;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
