package cashbox.stub;

/** The stand-in's wallet endpoints. */
final class WalletStub {
    private WalletStub() {
    }

    static void register(StubServer stub) {
    }
}
