package cashbox.stub;

/** The stand-in's quiz endpoints. */
final class QuizStub {
    private QuizStub() {
    }

    static void register(StubServer stub) {
    }
}
