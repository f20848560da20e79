/*
 * Serves the ad and SIM-card routes on a BackendServer, each handler first checking the token and
 * permission through denied, then changing the server's shared ads list or the account's simCards
 * list. Ads are plain JsonObjects whose ids come from one static counter shared by posting and
 * seed, so ids keep rising across every server in the same JVM. Posting sets status SENDING, an
 * edit sets EDITED, and resend accepts only FAILED_SEND or FAILED_EDIT, putting it back to
 * SENDING. A card's verify for a site succeeds only after send-code for that same site, and it
 * clears the code, so each code works once. seed and simCard write this state directly, without
 * going through the routes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Classified ads and the SIM cards they are posted with, in the backend stand-in. An account
 * registers SIM cards; a card is verified on a site (DIVAR or SHEYPOOR) with the code the site
 * texts to it (kept on the card here, as the SMS the user would read). Ads are posted to Divar only
 * through a card verified there; they join the server's ads (which the phone inquiry reads) with the
 * card's phone. Accounts without the user-ads permission get 403.
 */
public final class Ads {

    /** Facilities the ad form offers besides its own four. */
    static final String[][] FACILITIES = {{"1", "کمد دیواری"}, {"2", "کابینت"}, {"3", "شوفاژ"}};

    /** A SIM card of an account, with its state on each site. */
    public static final class SimCard {
        public String phone;
        public String divar = "CREATED";
        public String sheypoor = "CREATED";
        /** The last code a site texted to this card, and the token that goes with it. */
        public String code;
        public String verifyToken;
        public String codeFrom;

        JsonObject json() {
            JsonObject item = new JsonObject();
            item.addProperty("subtitle", phone);
            JsonArray details = new JsonArray();
            details.add(detail(divar));
            details.add(detail(sheypoor));
            item.add("details", details);
            return item;
        }

        private static JsonObject detail(String value) {
            JsonObject detail = new JsonObject();
            detail.addProperty("value", value);
            return detail;
        }
    }

    private static long nextId = 100;

    static void register(BackendServer server) {
        server.route("GET", "v2/user/ads", (path, request) -> {
            BackendServer.Reply denied = denied(server, request);
            if (denied != null) {
                return denied;
            }
            BackendServer.Account account = server.account(request);
            String from = request.field("from");
            List<JsonObject> mine = new ArrayList<>();
            // Newest first.
            for (int i = server.ads.size() - 1; i >= 0; i--) {
                JsonObject ad = server.ads.get(i);
                if (ad.has("user_id") && ad.get("user_id").getAsInt() == account.id
                        && (from == null || from.equals(ad.get("from").getAsString()))) {
                    mine.add(ad);
                }
            }
            JsonArray data = new JsonArray();
            for (JsonObject ad : BackendServer.page(mine, number(request.field("page"), 1),
                    number(request.field("limit"), 15))) {
                data.add(ad);
            }
            return new BackendServer.Reply(200, Auth.ok(data));
        });

        server.route("GET", "v1/user/ads/config", (path, request) -> {
            BackendServer.Reply denied = denied(server, request);
            if (denied != null) {
                return denied;
            }
            BackendServer.Account account = server.account(request);
            JsonObject section = new JsonObject();
            // Posting to Divar needs a card verified there.
            section.addProperty("active", verified(account, "DIVAR") != null);
            section.add("regions", regions(account.cityId));
            JsonObject divar = new JsonObject();
            divar.add("section", section);
            JsonArray facilities = new JsonArray();
            for (String[] facility : FACILITIES) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Integer.parseInt(facility[0]));
                item.addProperty("title", facility[1]);
                facilities.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("divar", divar);
            data.add("facilities", facilities);
            return new BackendServer.Reply(200, Auth.ok(data));
        });

        server.route("POST", "v2/user/ads", (path, request) -> {
            BackendServer.Reply denied = denied(server, request);
            if (denied != null) {
                return denied;
            }
            BackendServer.Account account = server.account(request);
            JsonObject ad = JsonParser.parseString(request.body).getAsJsonObject();
            BackendServer.Reply invalid = invalid(ad);
            if (invalid != null) {
                return invalid;
            }
            SimCard card = verified(account, ad.get("from").getAsString());
            if (card == null) {
                return new BackendServer.Reply(400, BackendServer.message("سیم کارت فعالی برای این سایت ندارید"));
            }
            String now = BackendServer.now();
            ad.addProperty("id", nextId++);
            ad.addProperty("user_id", account.id);
            ad.addProperty("status", "SENDING");
            ad.addProperty("created_at", now);
            fill(ad, account, card, now);
            server.ads.add(ad);
            return new BackendServer.Reply(200, Auth.ok(null));
        });

        server.route("PUT", "v2/user/ads/(\\d+)", (path, request) -> {
            BackendServer.Reply denied = denied(server, request);
            if (denied != null) {
                return denied;
            }
            BackendServer.Account account = server.account(request);
            JsonObject ad = find(server, account, path.group(1));
            if (ad == null) {
                return new BackendServer.Reply(422, BackendServer.message("شناسه آگهی معتبر نیست"));
            }
            JsonObject edit = JsonParser.parseString(request.body).getAsJsonObject();
            BackendServer.Reply invalid = invalid(edit);
            if (invalid != null) {
                return invalid;
            }
            SimCard card = verified(account, edit.get("from").getAsString());
            if (card == null) {
                return new BackendServer.Reply(400, BackendServer.message("سیم کارت فعالی برای این سایت ندارید"));
            }
            // The edit replaces what the form sends; the server's own fields stay.
            for (String key : new ArrayList<>(edit.keySet())) {
                if (!key.equals("id") && !key.equals("status") && !key.equals("created_at")) {
                    ad.add(key, edit.get(key));
                }
            }
            ad.addProperty("status", "EDITED");
            fill(ad, account, card, BackendServer.now());
            return new BackendServer.Reply(200, Auth.ok(null));
        });

        server.route("DELETE", "v1/user/ads/(\\d+)", (path, request) -> {
            BackendServer.Reply denied = denied(server, request);
            if (denied != null) {
                return denied;
            }
            JsonObject ad = find(server, server.account(request), path.group(1));
            if (ad == null) {
                return new BackendServer.Reply(422, BackendServer.message("شناسه آگهی معتبر نیست"));
            }
            server.ads.remove(ad);
            return new BackendServer.Reply(200, Auth.ok(null));
        });

        server.route("POST", "v1/user/ads/(\\d+)/resend", (path, request) -> {
            BackendServer.Reply denied = denied(server, request);
            if (denied != null) {
                return denied;
            }
            JsonObject ad = find(server, server.account(request), path.group(1));
            if (ad == null) {
                return new BackendServer.Reply(422, BackendServer.message("شناسه آگهی معتبر نیست"));
            }
            String status = ad.get("status").getAsString();
            // Only an ad the site refused goes out again.
            if (!status.equals("FAILED_SEND") && !status.equals("FAILED_EDIT")) {
                return new BackendServer.Reply(422, BackendServer.message("این آگهی نیازی به ارسال مجدد ندارد"));
            }
            ad.addProperty("status", "SENDING");
            ad.remove("response");
            return new BackendServer.Reply(200, Auth.ok(null));
        });

        server.route("GET", "v1/user/simcard", (path, request) -> {
            BackendServer.Reply denied = denied(server, request);
            if (denied != null) {
                return denied;
            }
            JsonArray data = new JsonArray();
            for (SimCard card : BackendServer.page(server.account(request).simCards,
                    number(request.field("page"), 1), number(request.field("limit"), 15))) {
                data.add(card.json());
            }
            return new BackendServer.Reply(200, Auth.ok(data));
        });

        server.route("POST", "v1/user/simcard", (path, request) -> {
            BackendServer.Reply denied = denied(server, request);
            if (denied != null) {
                return denied;
            }
            BackendServer.Account account = server.account(request);
            String phone = request.field("phone");
            if (phone == null || !phone.matches("09\\d{9}")) {
                return new BackendServer.Reply(422, BackendServer.message("شماره سیم کارت معتبر نیست"));
            }
            if (card(account, phone) != null) {
                return new BackendServer.Reply(400, BackendServer.message("این سیم کارت قبلا ثبت شده است"));
            }
            SimCard card = new SimCard();
            card.phone = phone;
            account.simCards.add(card);
            return new BackendServer.Reply(200, Auth.ok(null));
        });

        server.route("POST", "v1/user/simcard/(DIVAR|SHEYPOOR)/send-code", (path, request) -> {
            BackendServer.Reply denied = denied(server, request);
            if (denied != null) {
                return denied;
            }
            SimCard card = card(server.account(request), request.field("phone"));
            if (card == null) {
                return new BackendServer.Reply(400, BackendServer.message("سیم کارت یافت نشد"));
            }
            // The site texts a code to the card; the app keeps the token that goes with it.
            card.code = String.valueOf(1000 + server.random.nextInt(9000));
            card.verifyToken = UUID.randomUUID().toString();
            card.codeFrom = path.group(1);
            JsonObject json = Auth.ok(null);
            json.addProperty("verify_token", card.verifyToken);
            return new BackendServer.Reply(200, json);
        });

        server.route("POST", "v1/user/simcard/(DIVAR|SHEYPOOR)/verify", (path, request) -> {
            BackendServer.Reply denied = denied(server, request);
            if (denied != null) {
                return denied;
            }
            SimCard card = card(server.account(request), request.field("phone"));
            if (card == null) {
                return new BackendServer.Reply(400, BackendServer.message("سیم کارت یافت نشد"));
            }
            if (card.code == null || !path.group(1).equals(card.codeFrom)
                    || !card.verifyToken.equals(request.field("verify_token"))
                    || !card.code.equals(request.field("code"))) {
                return new BackendServer.Reply(400, BackendServer.message("کد تایید اشتباه است"));
            }
            card.code = null;
            if (path.group(1).equals("DIVAR")) {
                card.divar = "VERIFIED";
            } else {
                card.sheypoor = "VERIFIED";
            }
            return new BackendServer.Reply(200, Auth.ok(null));
        });

        server.route("DELETE", "v1/user/simcard", (path, request) -> {
            BackendServer.Reply denied = denied(server, request);
            if (denied != null) {
                return denied;
            }
            BackendServer.Account account = server.account(request);
            SimCard card = card(account, request.field("phone"));
            if (card == null) {
                return new BackendServer.Reply(422, BackendServer.message("شناسه سیم کارت معتبر نیست"));
            }
            account.simCards.remove(card);
            return new BackendServer.Reply(200, Auth.ok(null));
        });
    }

    /** 401 for an unknown token, 403 without the ads permission, else null. */
    private static BackendServer.Reply denied(BackendServer server, BackendServer.Request request) {
        BackendServer.Account account = server.account(request);
        if (account == null) {
            return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
        }
        if (!account.permissions.contains("user-ads")) {
            return new BackendServer.Reply(403, BackendServer.message("دسترسی ندارید"));
        }
        return null;
    }

    /** 422 when the ad lacks what a site needs (title, site, deal, type, region), else null. */
    private static BackendServer.Reply invalid(JsonObject ad) {
        for (String key : new String[]{"title", "from", "transaction_type", "estate_type", "divar_region_id"}) {
            if (!ad.has(key) || ad.get(key).isJsonNull()) {
                return new BackendServer.Reply(422, BackendServer.message("فیلد " + key + " الزامی است"));
            }
        }
        return null;
    }

    /** The fields the server derives: the card posted with, the region's name, no images yet. */
    private static void fill(JsonObject ad, BackendServer.Account account, SimCard card, String now) {
        JsonObject simcard = new JsonObject();
        simcard.addProperty("phone", card.phone);
        simcard.addProperty("state", "VERIFIED");
        ad.add("simcard", simcard);
        // The inquiry finds ads by the phone they were posted with.
        ad.addProperty("phone", card.phone);
        int region = ad.get("divar_region_id").getAsInt();
        for (JsonElement item : regions(account.cityId)) {
            if (item.getAsJsonObject().get("id").getAsInt() == region) {
                ad.add("district", item);
            }
        }
        if (!ad.has("image")) {
            ad.add("image", new JsonArray());
        }
        ad.addProperty("updated_at", now);
    }

    private static JsonArray regions(int cityId) {
        JsonArray regions = new JsonArray();
        for (String[] region : Auth.REGIONS) {
            if (Integer.parseInt(region[0]) == cityId) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Integer.parseInt(region[1]));
                item.addProperty("name", region[2]);
                regions.add(item);
            }
        }
        return regions;
    }

    private static SimCard verified(BackendServer.Account account, String from) {
        for (SimCard card : account.simCards) {
            if ("VERIFIED".equals(from.equals("DIVAR") ? card.divar : card.sheypoor)) {
                return card;
            }
        }
        return null;
    }

    private static SimCard card(BackendServer.Account account, String phone) {
        for (SimCard card : account.simCards) {
            if (card.phone.equals(phone)) {
                return card;
            }
        }
        return null;
    }

    private static JsonObject find(BackendServer server, BackendServer.Account account, String id) {
        for (JsonObject ad : server.ads) {
            if (ad.has("user_id") && ad.get("user_id").getAsInt() == account.id
                    && ad.get("id").getAsString().equals(id)) {
                return ad;
            }
        }
        return null;
    }

    /** Puts an ad of the account in the given status straight into the server (a test's setup). */
    public static JsonObject seed(BackendServer server, BackendServer.Account account, SimCard card, String title,
            String status) {
        JsonObject ad = new JsonObject();
        ad.addProperty("title", title);
        ad.addProperty("description", "آپارتمان نوساز با نورگیر عالی و دسترسی خوب");
        ad.addProperty("from", "DIVAR");
        ad.addProperty("transaction_type", "SALE");
        ad.addProperty("estate_type", "APARTMENT");
        ad.addProperty("amount", 2500000000L);
        ad.addProperty("area", 120);
        ad.addProperty("count_sleep_room", 2);
        ad.addProperty("year", 1398);
        ad.addProperty("floor", 3);
        ad.addProperty("city_id", account.cityId);
        ad.addProperty("divar_region_id", 1);
        ad.addProperty("id", nextId++);
        ad.addProperty("user_id", account.id);
        ad.addProperty("status", status);
        if (status.startsWith("FAILED")) {
            ad.addProperty("response", "تصویر آگهی نامعتبر است");
        }
        String now = BackendServer.now();
        ad.addProperty("created_at", now);
        fill(ad, account, card, now);
        server.ads.add(ad);
        return ad;
    }

    /** Adds a SIM card to the account, verified on Divar if asked (a test's setup). */
    public static SimCard simCard(BackendServer.Account account, String phone, boolean divarVerified) {
        SimCard card = new SimCard();
        card.phone = phone;
        if (divarVerified) {
            card.divar = "VERIFIED";
        }
        account.simCards.add(card);
        return card;
    }

    private static int number(String value, int otherwise) {
        return value == null ? otherwise : Integer.parseInt(value);
    }
}
