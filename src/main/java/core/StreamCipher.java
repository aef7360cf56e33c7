package core;

import util.Rc4;

/** The RC4 stream cipher of encrypted Word files. */
public class StreamCipher extends Rc4 {
}
