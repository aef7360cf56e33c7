/*
 * Holds one colour choice for a list: two image values, a colour string and a selection flag, all
 * set by the constructor and changed later only through plain setters that do no checking.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class ColorBean {
    /**
     * Boxed Integer, like selImg, so either image may be null and the getters return it unchanged.
     */
    private Integer img;

    private Integer selImg;

    private String color;

    private boolean isSelect;

    public ColorBean(Integer img, Integer selImg, String color, boolean isSelect) {
        this.img = img;
        this.selImg = selImg;
        this.color = color;
        this.isSelect = isSelect;
    }

    public String getColor() {
        return color;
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

    public void setColor(String color) {
        this.color = color;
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
