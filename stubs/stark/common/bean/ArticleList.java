// skeleton: generated from its uses
package stark.common.bean;

public class ArticleList {
    public int size() { return 0; }
}
