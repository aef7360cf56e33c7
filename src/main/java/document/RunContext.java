package document;

/** The state a run writer keeps from one run to the next; DocumentHelper.writeRunProperties reads it. */
public class RunContext {
}
