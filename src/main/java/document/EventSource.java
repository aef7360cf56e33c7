// skeleton: generated from its uses
package document;

public class EventSource {
    public document.Events events;

}
