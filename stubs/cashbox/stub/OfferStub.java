package cashbox.stub;

/** The stand-in's offer endpoints. */
final class OfferStub {
    private OfferStub() {
    }

    static void register(StubServer stub) {
    }
}
