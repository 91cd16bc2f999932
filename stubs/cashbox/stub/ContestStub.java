// STAND-IN: part of the stand-in backend that replaces the CashBox server (see StubServer.java).
package cashbox.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in's contest endpoints: the contest list page by page, and one contest with the
 * user's points and position among its participants and the winners, ranked by points.
 */
final class ContestStub {
    private ContestStub() {
    }

    static void register(StubServer stub) {
        stub.handle("contests", request -> StubServer.page(stub.data.getAsJsonArray("contests"), request.page()));
        stub.handle("contest", request -> standing(stub, request.get("id")));
        stub.handle("contest/results", request -> standing(stub, request.get("id")));
    }

    private static Object standing(StubServer stub, String id) {
        JsonObject contest = StubServer.byId(stub.data.getAsJsonArray("contests"), id);
        if (contest == null) {
            return new StubServer.Failure(404, "No such contest");
        }
        JsonObject answer = contest.deepCopy();
        JsonArray participants = (JsonArray) answer.remove("participants");
        JsonArray winners = new JsonArray();
        for (JsonElement element : participants) {
            JsonObject participant = element.getAsJsonObject();
            int points = participant.get("points").getAsInt();
            int position = 1;
            for (JsonElement other : participants) {
                position += other.getAsJsonObject().get("points").getAsInt() > points ? 1 : 0;
            }
            if (participant.has("me")) {
                answer.addProperty("currentPoints", String.valueOf(points));
                answer.addProperty("currentPosition", String.valueOf(position));
            }
            if (position <= 3) {
                JsonObject winner = new JsonObject();
                winner.addProperty("name", participant.get("name").getAsString());
                winner.addProperty("position", String.valueOf(position));
                winner.addProperty("points", String.valueOf(points));
                winners.add(winner);
            }
        }
        answer.addProperty("totalParticipants", String.valueOf(participants.size()));
        answer.add("contestWinners", winners);
        JsonObject user = stub.data.getAsJsonObject("user");
        answer.add("referral_code", user.get("referralCode"));
        answer.add("referral_url", user.get("referralUrl"));
        return answer;
    }
}
