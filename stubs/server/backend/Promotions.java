package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Builders' promotions of the backend stand-in, shown on the home screen: the list (each marked
 * seen once the account has opened it) and one promotion, which opening marks seen.
 */
final class Promotions {

    /** The seed: id, title, builder's name, phone, price. */
    static final Object[][] SEED = {
            {1, "برج نگین غرب", "سازه پارس", "02188000001", 45_000_000_000L},
            {2, "مجتمع یاس", "آرمان ساز", "02188000002", 12_500_000_000L},
    };

    static void register(BackendServer server) {
        server.route("GET", "v1/user/promotion", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
            }
            JsonArray data = new JsonArray();
            for (Object[] row : SEED) {
                data.add(promotion(server, row, account.seenPromotions.contains((Integer) row[0])));
            }
            return new BackendServer.Reply(200, Auth.ok(data));
        });

        server.route("GET", "v1/user/promotion/(\\d+)", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
            }
            int id = Integer.parseInt(path.group(1));
            for (Object[] row : SEED) {
                if (row[0].equals(id)) {
                    account.seenPromotions.add(id);
                    return new BackendServer.Reply(200, Auth.ok(promotion(server, row, true)));
                }
            }
            return new BackendServer.Reply(404, BackendServer.message("not found"));
        });

        // The promotion's clip: half a second of silence (the stand-in has no footage).
        server.route("GET", "media/promotion/(\\d+)\\.wav", (path, request) ->
                new BackendServer.Reply(200, new BackendServer.Media("audio/wav", silence(8000, 4000))));
    }

    /** A WAV file of 16-bit mono silence. */
    static byte[] silence(int rate, int samples) {
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + 2 * samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + 2 * samples).put("WAVE".getBytes());
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(2 * rate)
                .putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes()).putInt(2 * samples);
        return wav.array();
    }

    /** A promotion as the app reads it (app.model.PackageItem). */
    static JsonObject promotion(BackendServer server, Object[] row, boolean seen) {
        JsonObject item = new JsonObject();
        item.addProperty("id", (Integer) row[0]);
        item.addProperty("title", (String) row[1]);
        item.addProperty("name", (String) row[2]);
        item.addProperty("number", Long.parseLong((String) row[3]));
        item.addProperty("amount", (Long) row[4]);
        item.addProperty("image", "");
        item.addProperty("video_url", server.baseUrl + "media/promotion/" + row[0] + ".wav");
        item.addProperty("is_seen", seen);
        return item;
    }
}
