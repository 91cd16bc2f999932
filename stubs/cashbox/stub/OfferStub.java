// STAND-IN: part of the stand-in backend that replaces the CashBox server (see StubServer.java).
package cashbox.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The stand-in's offer endpoints: the wall's pages, one offer, the user's offers in progress. */
final class OfferStub {
    private OfferStub() {
    }

    static void register(StubServer stub) {
        stub.handle("offers", request -> StubServer.page(stub.data.getAsJsonArray("offers"), request.page()));
        stub.handle("offer", request -> {
            JsonObject offer = StubServer.byId(stub.data.getAsJsonArray("offers"), request.get("id"));
            return offer == null ? new StubServer.Failure(404, "No such offer") : offer;
        });
        stub.handle("offers/inprogress", request -> {
            JsonArray started = new JsonArray();
            for (JsonElement id : stub.data.getAsJsonArray("inProgressOffers")) {
                started.add(StubServer.byId(stub.data.getAsJsonArray("offers"), id.getAsString()));
            }
            return StubServer.page(started, request.page());
        });
    }
}
