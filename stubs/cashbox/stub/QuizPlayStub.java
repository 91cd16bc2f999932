package cashbox.stub;

/** The stand-in's quiz play endpoints: questions, answers, results. */
final class QuizPlayStub {
    private QuizPlayStub() {
    }

    static void register(StubServer stub) {
    }
}
