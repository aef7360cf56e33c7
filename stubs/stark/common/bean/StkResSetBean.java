// skeleton: generated from its uses
package stark.common.bean;

public class StkResSetBean {
    public stark.common.bean.ArticleList articleList;

}
