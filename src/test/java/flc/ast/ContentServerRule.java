package flc.ast;

import org.junit.rules.ExternalResource;

import java.io.File;

import contentserver.ContentServer;

/** Runs the local content server of stubs/contentserver for a test class and points the app at it. */
public class ContentServerRule extends ExternalResource {

    private ContentServer server;

    @Override
    protected void before() throws Exception {
        // The rule stores the server so after() can stop the same one.
        server = new ContentServer(new File("stubs/contentserver"), 0);
        // start()'s result becomes the host the app reads. It is set before any test in the class
        // starts the app.
        System.setProperty("stk.content.host", server.start());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("stk.content.host");
    }
}
