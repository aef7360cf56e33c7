// skeleton: generated from its uses
package connection;

public class ConnectionStreams {
}
