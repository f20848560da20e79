package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The account's own profile and settings on the backend stand-in: the regions the account works in
 * (those it chose at sign-up, else its city's), the profile update (multipart first_name, last_name,
 * national_code and an optional profile_image; a national code must have ten digits, else 422), and
 * the account's own on/off settings per type (ESTATE filing alerts, NOTIFICATION), kept with the
 * ones a parent account sets for its adviser (Advisers.Work.settings).
 */
final class Settings {

    static void register(BackendServer server) {
        server.route("GET", "v1/user/region", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
            }
            JsonArray data = new JsonArray();
            for (String[] region : Auth.REGIONS) {
                int id = Integer.parseInt(region[1]);
                // An account that has not signed up yet has no city: it gets city 1's regions.
                if (region[0].equals(String.valueOf(account.cityId == 0 ? 1 : account.cityId))
                        && (account.regions.isEmpty() || account.regions.contains(id))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", id);
                    item.addProperty("name", region[2]);
                    data.add(item);
                }
            }
            return new BackendServer.Reply(200, Auth.ok(data));
        });

        server.route("POST", "v1/user/update", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
            }
            Map<String, String> parts = multipart(request.body);
            String first = parts.get("first_name");
            String last = parts.get("last_name");
            String nationalCode = parts.get("national_code");
            if (first == null || first.trim().isEmpty() || last == null || last.trim().isEmpty()) {
                return new BackendServer.Reply(422, BackendServer.message("نام و نام خانوادگی الزامی است."));
            }
            if (nationalCode != null && !nationalCode.matches("\\d{10}")) {
                return new BackendServer.Reply(422, BackendServer.message("کد ملی باید ده رقم باشد."));
            }
            account.firstName = first.trim();
            account.lastName = last.trim();
            if (nationalCode != null) {
                account.nationalCode = nationalCode;
            }
            if (parts.containsKey("profile_image")) {
                server.media.put("profile/" + account.id + ".jpg", request.part("profile_image"));
                account.profileImage = server.baseUrl + "profile/" + account.id + ".jpg";
            }
            JsonObject json = Auth.ok(null);
            json.addProperty("message", "پروفایل به روز شد.");
            return new BackendServer.Reply(200, json);
        });

        server.route("GET", "v1/user/setting/([A-Z_]+)", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
            }
            return new BackendServer.Reply(200, Auth.ok(Advisers.of(server).settings(account, path.group(1))));
        });

        server.route("PUT", "v1/user/setting/([A-Z_]+)", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
            }
            return Advisers.of(server).saveSettings(account, path.group(1), request);
        });
    }

    /**
     * The parts of a multipart/form-data body by name: text parts as text, a file part as its
     * file name. The boundary is the body's first line.
     */
    static Map<String, String> multipart(String body) {
        Map<String, String> parts = new HashMap<>();
        int end = body.indexOf("\r\n");
        if (end < 0) {
            return parts;
        }
        String boundary = body.substring(0, end);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            parts.put(name.group(1), file.find() ? file.group(1) : value);
        }
        return parts;
    }
}
