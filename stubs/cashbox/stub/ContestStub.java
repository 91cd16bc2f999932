package cashbox.stub;

/** The stand-in's contest endpoints. */
final class ContestStub {
    private ContestStub() {
    }

    static void register(StubServer stub) {
    }
}
