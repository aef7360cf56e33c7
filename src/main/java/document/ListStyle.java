package document;

public class ListStyle {
    public java.util.ArrayList items;

    public ListStyle() { }
    public ListStyle(int capacity) {
        this.items = new java.util.ArrayList(capacity);
    }

}
