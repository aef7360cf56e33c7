// skeleton: generated from its uses
package stark.common.bean;

public class StkResSetBean {
    public java.util.List<StkResBean> articleList = new java.util.ArrayList<>();

}
