// STAND-IN: part of the stand-in backend that replaces the CashBox server (see StubServer.java).
package cashbox.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The stand-in's quiz play endpoints: questions, answers, results. Questions are under
 * "quizQuestions" by quiz id, each naming its right option in "rightOption"; the user's answers
 * are recorded under "quizAnswers" by quiz id and question id.
 */
final class QuizPlayStub {
    private QuizPlayStub() {
    }

    static void register(StubServer stub) {
        stub.handle("quiz/question", request -> {
            JsonArray questions = questions(stub, request.get("quizId"));
            int number;
            try {
                number = Integer.parseInt(request.get("number"));
            } catch (NumberFormatException e) {
                number = answers(stub, request.get("quizId")).size() + 1;
            }
            if (questions == null || number < 1 || number > questions.size()) {
                return new StubServer.Failure(404, "No such question");
            }
            JsonObject question = questions.get(number - 1).getAsJsonObject().deepCopy();
            question.remove("rightOption");
            question.addProperty("quizTitle", title(stub, request.get("quizId")));
            question.addProperty("questionNumber", number);
            question.addProperty("total_quiz_questions", questions.size());
            question.addProperty("questionnumberText", "Question " + number + " of " + questions.size());
            return question;
        });
        stub.handle("quiz/answer", request -> {
            String quizId = request.get("quizId");
            JsonArray questions = questions(stub, quizId);
            for (int i = 0; questions != null && i < questions.size(); i++) {
                JsonObject question = questions.get(i).getAsJsonObject();
                JsonObject option = StubServer.byId(question.getAsJsonArray("options"), request.get("optionId"));
                if (option == null) {
                    continue;
                }
                String right = question.get("rightOption").getAsString();
                boolean correct = right.equals(option.get("id").getAsString());
                answers(stub, quizId).addProperty(question.get("id").getAsString(), correct);
                JsonObject answer = new JsonObject();
                answer.addProperty("quizTitle", title(stub, quizId));
                answer.addProperty("id", question.get("id").getAsString());
                answer.addProperty("title", question.get("title").getAsString());
                answer.addProperty("isAnswer", correct);
                answer.addProperty("message", correct ? "Right answer!" : "Wrong answer! The right one is "
                        + StubServer.byId(question.getAsJsonArray("options"), right).get("description").getAsString());
                answer.addProperty("questionNumber", i + 1);
                answer.addProperty("totalQuestions", questions.size());
                answer.addProperty("nextquestionNumber", String.valueOf(i + 2));
                answer.addProperty("finalQuestion", i + 1 == questions.size());
                answer.addProperty("questionnumberText", "Question " + (i + 1) + " of " + questions.size());
                return answer;
            }
            return new StubServer.Failure(404, "No such option");
        });
        stub.handle("quiz/results", request -> {
            String quizId = request.get("quizId");
            JsonArray questions = questions(stub, quizId);
            if (questions == null) {
                return new StubServer.Failure(404, "No such quiz");
            }
            int right = 0;
            for (Map.Entry<String, JsonElement> answer : answers(stub, quizId).entrySet()) {
                right += answer.getValue().getAsBoolean() ? 1 : 0;
            }
            JsonObject quiz = StubServer.byId(stub.data.getAsJsonArray("quizzes"), quizId);
            JsonObject results = new JsonObject();
            results.addProperty("id", quizId);
            results.addProperty("quizTitle", title(stub, quizId));
            results.addProperty("pageTitle", "Quiz complete");
            results.addProperty("firstText", right > 0 ? "Congratulations!" : "Better luck next time!");
            results.addProperty("secondText", "You answered " + right + " of " + questions.size() + " questions right.");
            results.addProperty("thirdText", "See your score on our sponsor's page.");
            results.addProperty("percentage", right * 100 / questions.size() + "%");
            if (quiz != null && quiz.has("resultUrl")) {
                results.add("redirectUrl", quiz.get("resultUrl"));
            }
            return results;
        });
    }

    private static JsonArray questions(StubServer stub, String quizId) {
        JsonElement questions = stub.data.getAsJsonObject("quizQuestions").get(quizId);
        return questions == null ? null : questions.getAsJsonArray();
    }

    /** The user's answers to the quiz: question id to right or wrong. */
    private static JsonObject answers(StubServer stub, String quizId) {
        if (!stub.data.has("quizAnswers")) {
            stub.data.add("quizAnswers", new JsonObject());
        }
        JsonObject all = stub.data.getAsJsonObject("quizAnswers");
        if (!all.has(quizId)) {
            all.add(quizId, new JsonObject());
        }
        return all.getAsJsonObject(quizId);
    }

    private static String title(StubServer stub, String quizId) {
        JsonObject quiz = StubServer.byId(stub.data.getAsJsonArray("quizzes"), quizId);
        return quiz != null && quiz.has("quizTitle") ? quiz.get("quizTitle").getAsString() : quizId;
    }
}
