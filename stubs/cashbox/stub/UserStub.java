package cashbox.stub;

/** The stand-in's user endpoints. */
final class UserStub {
    private UserStub() {
    }

    static void register(StubServer stub) {
    }
}
