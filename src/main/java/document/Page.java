/*
 * Groups a page's flow, notices, separators and deferred entities; getters cover only the first
 * three.
 */
package document;

public class Page {
    public Flow flow;
    public Notices notices;
    public Separators separators;
    public DeferredEntities deferredEntities;

    public Flow getFlow() { return flow; }
    public Notices getNotices() { return notices; }
    public Separators getSeparators() { return separators; }
}
