package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Phone inquiry (black list) of the backend stand-in: whether a number belongs to an estate adviser
 * (an account here) and the ads posted with it.
 */
final class Inquiry {

    static void register(BackendServer server) {
        server.route("GET", "v2/user/black-list/check", (path, request) -> {
            if (server.account(request) == null) {
                return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
            }
            String phone = request.field("phone");
            JsonArray ads = new JsonArray();
            for (JsonObject ad : server.ads) {
                if (ad.has("phone") && ad.get("phone").getAsString().equals(phone)) {
                    // as the inquiry reads an ad (app.inquiry.InquiryAd): its region, deal and date
                    JsonObject found = new JsonObject();
                    found.add("region", ad.get("district"));
                    found.add("transaction_type", ad.get("transaction_type"));
                    found.add("created_at", ad.get("created_at"));
                    ads.add(found);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("is_adviser", server.accounts.containsKey(phone));
            data.add("ads", ads);
            JsonObject json = Auth.ok(data);
            json.addProperty("message", "ok");
            return new BackendServer.Reply(200, json);
        });
    }
}
