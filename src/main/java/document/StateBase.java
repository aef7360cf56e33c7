package document;

/**
 * Base of the reading states.
 */
public abstract class StateBase {
}
