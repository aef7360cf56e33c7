/*
 * Describes one crop option as a name, two int image values, a float ratio and a selection flag.
 * The constructor fills every field, and each setter overwrites one field on its own without
 * validation.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyCutBean {
    private String name;

    private int img;

    private int selImg;

    /**
     * Stored exactly as given; zero, negative or non-finite values pass through unchanged to
     * whoever reads getRatio.
     */
    private float ratio;

    /**
     * Only setSelect changes this after construction; nothing here keeps the other options in a
     * list unselected.
     */
    private boolean isSelect;

    public MyCutBean(String name, int img, int selImg, float ratio, boolean isSelect) {
        this.name = name;
        this.img = img;
        this.selImg = selImg;
        this.ratio = ratio;
        this.isSelect = isSelect;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public float getRatio() {
        return ratio;
    }

    public int getSelImg() {
        return selImg;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setSelImg(int selImg) {
        this.selImg = selImg;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
