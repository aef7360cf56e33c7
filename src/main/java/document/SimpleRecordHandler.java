// skeleton: generated from its uses
package document;

public class SimpleRecordHandler implements document.RecordHandler {
}
