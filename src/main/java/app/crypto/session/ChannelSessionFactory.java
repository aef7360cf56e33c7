/*
 * Builds sessions whose signature stream runs over a fresh ChannelBase made from this factory's
 * channel and the value 2. The constructor only forwards its string and int to ChannelBase.
 */
package app.crypto.session;

import app.view.Session;

import transport.ChannelBase;

import signing.SignatureStream;

import algorithm.AlgorithmIdent;

import java.security.PrivateKey;
import java.util.HashSet;

public final class ChannelSessionFactory extends ChannelBase implements SessionFactory {

    public ChannelSessionFactory(String str, int i) {
        super(str, i);
    }

    @Override // app.crypto.session.SessionFactory
    public final Session createSession(AlgorithmIdent algorithm, PrivateKey privateKey) {
        HashSet hashSet = KeySets.keySet;
        Session session = new Session(algorithm, privateKey);
        // Each call wraps a new ChannelBase, so sessions never share this factory object as their
        // stream's channel.
        session.stream = new SignatureStream(new ChannelBase(this.channel, 2));
        return session;
    }

}
