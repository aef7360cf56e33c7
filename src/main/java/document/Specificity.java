package document;

/** The specificity of a selector: four counts compared in order, the first weighing most. */
public final class Specificity {
    /**
     * a is compared first, and each later count only settles a tie in the ones before it.
     */
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public Specificity(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
