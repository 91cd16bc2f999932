// STAND-IN: part of the stand-in backend that replaces the CashBox server (see StubServer.java).
package cashbox.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/** The stand-in's wallet: the user's earnings, their sum less the transfers as the balance, and transfers. */
final class WalletStub {
    private WalletStub() {
    }

    static void register(StubServer stub) {
        stub.handle("earnings", request -> StubServer.page(stub.data.getAsJsonArray("earnings"), request.page()));
        stub.handle("wallet/check", request -> {
            String refusal = refusal(stub, request.get("amount"));
            return StubServer.message(refusal == null, refusal == null ? "The amount can be transferred" : refusal);
        });
        stub.handle("wallet/transfer", request -> {
            String refusal = refusal(stub, request.get("amount"));
            if (refusal != null) {
                return StubServer.message(false, refusal);
            }
            JsonObject wallet = stub.data.getAsJsonObject("wallet");
            wallet.addProperty("transferredAmount", wallet.get("transferredAmount").getAsBigDecimal().add(new BigDecimal(request.get("amount"))));
            return StubServer.message(true, "₹ " + request.get("amount") + " transferred");
        });
        stub.handle("wallet", request -> wallet(stub));
    }

    /** The balances and the bounds of a transfer. */
    private static JsonObject wallet(StubServer stub) {
        JsonObject stored = stub.data.getAsJsonObject("wallet");
        BigDecimal earned = BigDecimal.ZERO;
        JsonArray earnings = stub.data.getAsJsonArray("earnings");
        for (int i = 0; i < earnings.size(); i++) {
            earned = earned.add(earnings.get(i).getAsJsonObject().get("amount").getAsBigDecimal());
        }
        JsonObject wallet = stored.deepCopy();
        wallet.addProperty("earnedAmount", earned);
        wallet.addProperty("walletBalance", earned.subtract(stored.get("transferredAmount").getAsBigDecimal()));
        return wallet;
    }

    /** Why the amount can't be transferred, or null when it can. */
    private static String refusal(StubServer stub, String amount) {
        JsonObject wallet = wallet(stub);
        BigDecimal value;
        try {
            value = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            return "Enter an amount";
        }
        if (value.compareTo(wallet.get("minAmount").getAsBigDecimal()) < 0 || value.compareTo(wallet.get("maxAmount").getAsBigDecimal()) > 0) {
            return "A transfer is from ₹ " + wallet.get("minAmount").getAsString() + " to ₹ " + wallet.get("maxAmount").getAsString();
        }
        if (value.compareTo(wallet.get("walletBalance").getAsBigDecimal()) > 0) {
            return "Your balance is only ₹ " + wallet.get("walletBalance").getAsString();
        }
        return null;
    }
}
