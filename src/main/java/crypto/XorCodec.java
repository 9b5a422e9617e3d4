package crypto;

/** The codec that StringDecryptor holds; the XOR work itself is done in StringDecryptor.xorDecode. */
public final class XorCodec {
}
