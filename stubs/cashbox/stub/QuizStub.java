// STAND-IN: part of the stand-in backend that replaces the CashBox server (see StubServer.java).
package cashbox.stub;

import com.google.gson.JsonObject;

/** The stand-in's quiz endpoints: the quiz list page by page, one quiz by id. */
final class QuizStub {
    private QuizStub() {
    }

    static void register(StubServer stub) {
        stub.handle("quizzes", request -> StubServer.page(stub.data.getAsJsonArray("quizzes"), request.page()));
        stub.handle("quiz", request -> {
            JsonObject quiz = StubServer.byId(stub.data.getAsJsonArray("quizzes"), request.get("id"));
            return quiz != null ? quiz : new StubServer.Failure(404, "No such quiz");
        });
    }
}
