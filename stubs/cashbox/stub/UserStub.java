// STAND-IN: part of the stand-in backend that replaces the CashBox server (see StubServer.java).
package cashbox.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** The stand-in's user endpoints: sign-in with a mobile number, and the referral code. */
final class UserStub {
    private UserStub() {
    }

    static void register(StubServer stub) {
        JsonObject user = stub.data.getAsJsonObject("user");
        stub.handle("login", request -> {
            String mobile = request.get("mobileNumber").trim();
            boolean verified = mobile.matches("\\d{10}");
            if (verified) {
                user.addProperty("mobileNumber", mobile);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("mobileNumber", mobile);
            answer.addProperty("mobilenumberVerified", verified);
            answer.addProperty("message", verified ? "Mobile number verified" : "Enter a valid 10-digit mobile number");
            return answer;
        });
        stub.handle("referral", request -> {
            String code = request.get("code").trim().toUpperCase();
            if (!user.getAsJsonArray("referralCodes").contains(new JsonPrimitive(code))) {
                return StubServer.message(false, "Invalid referral code");
            }
            user.addProperty("referredBy", code);
            return StubServer.message(true, "Referral code " + code + " applied");
        });
    }
}
