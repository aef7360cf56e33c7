/*
 * Holds the Events list that fired node events are added to.
 */
package document;

public class EventSource {
    public Events events;

}
