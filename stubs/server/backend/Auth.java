package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Start and sign-in endpoints of the backend stand-in: app version, sign-in (sends an SMS code,
 * kept per phone), get-token (checks that code, issues a bearer token), first page (the account
 * behind the token), cities and their regions, sign-up (completes the account's profile).
 */
final class Auth {

    /** The version the stand-in announces; the app offers an update above 34. */
    static final int VERSION_CODE = 34;
    static final String SUPPORT_PHONE = "02100000000";
    static final String[][] CITIES = {{"1", "تهران"}, {"2", "کرج"}};
    static final String[][] REGIONS = {{"1", "1", "منطقه ۱"}, {"1", "2", "منطقه ۲"}, {"1", "3", "منطقه ۳"},
            {"2", "4", "عظیمیه"}, {"2", "5", "گوهردشت"}};

    static void register(BackendServer server) {
        server.release.addProperty("version_code", VERSION_CODE);
        server.release.addProperty("download_url", "");
        server.route("GET", "v1/user/app-version", (path, request) -> {
            JsonObject json = ok(server.release);
            json.addProperty("version", server.release.get("version_code").getAsString());
            return new BackendServer.Reply(200, json);
        });
        // The release's package, where a published release's download_url points.
        server.route("GET", "downloads/amlakplus\\.apk", (path, request) -> new BackendServer.Reply(200,
                new BackendServer.Media("application/vnd.android.package-archive", server.release.toString().getBytes())));

        server.route("POST", "v1/user/auth/sign-in", (path, request) -> {
            String phone = request.field("phone");
            if (phone == null || !phone.matches("09\\d{9}")) {
                return new BackendServer.Reply(422, BackendServer.message("شماره موبایل معتبر نیست"));
            }
            // Four digits (the verification screen takes exactly four) with no leading zero: the
            // app reads the code with Integer.parseInt.
            String code = String.valueOf(1000 + server.random.nextInt(9000));
            server.codes.put(phone, code);
            JsonObject json = ok(null);
            json.addProperty("message", "کد تایید ارسال شد");
            return new BackendServer.Reply(200, json);
        });

        server.route("POST", "v1/user/auth/get-token", (path, request) -> {
            String phone = request.field("phone");
            String sent = phone == null ? null : server.codes.get(phone);
            if (sent == null || !sent.equals(request.field("code"))) {
                return new BackendServer.Reply(400, BackendServer.message("کد وارد شده صحیح نیست"));
            }
            server.codes.remove(phone);
            BackendServer.Account account = server.accounts.get(phone);
            if (account == null) {
                account = new BackendServer.Account();
                account.id = server.accounts.size() + 1;
                account.phone = phone;
                server.accounts.put(phone, account);
            }
            String token = UUID.randomUUID().toString();
            server.tokens.put(token, phone);
            JsonObject user = user(account);
            user.addProperty("token", token);
            return new BackendServer.Reply(200, ok(user));
        });

        server.route("GET", "v3/user/first-page", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
            }
            JsonObject data = new JsonObject();
            JsonObject user = user(account);
            // The app stores the session's token again from the first page.
            user.addProperty("token", request.token);
            data.add("user", user);
            JsonArray permissions = new JsonArray();
            for (String code : account.permissions) {
                JsonObject permission = new JsonObject();
                permission.addProperty("code", code);
                permission.addProperty("name", code);
                permissions.add(permission);
            }
            data.add("permissions", permissions);
            data.addProperty("is_family_account", account.familyAccount);
            if (account.parent != null) {
                JsonObject parent = new JsonObject();
                parent.addProperty("first_name", account.parent.firstName);
                parent.addProperty("last_name", account.parent.lastName);
                data.add("parent", parent);
            }
            data.addProperty("support_phone", SUPPORT_PHONE);
            // The builders menu shows its builders, estates and requests buttons where the account's
            // flag says so, and offers a call to support where a builder permission is missing.
            data.addProperty("show_builder_button", account.showBuilderButton);
            data.addProperty("show_all_estate_button", account.showAllEstateButton);
            data.addProperty("builder_message", Builders.SUPPORT_MESSAGE);
            JsonObject level = new JsonObject();
            level.addProperty("first_color", "#1565C0");
            level.addProperty("second_color", "#42A5F5");
            level.addProperty("end_score", 100);
            data.add("level", level);
            if (account.hasPackage) {
                // The package the account bought, with the days left of it, and one bought while it runs.
                data.add("package", Packages.json(account.packageType, account.packageMonths, account.subsetCount,
                        Packages.remainingDays(account)));
                int[] reserve = account.reservePackage;
                if (reserve != null) {
                    data.add("reserve_package", Packages.json(reserve[0], reserve[1], reserve[2], reserve[1] * 30));
                }
            }
            // The home buttons' counters: the filing, its hot and updated files, the files taken off it.
            int[] counts = new int[4];
            for (Files.Estate e : server.estates) {
                if (e.accountId == 0) {
                    boolean filed = e.deletedReasonId == 0;
                    counts[0] += filed ? 1 : 0;
                    counts[1] += filed && e.hot ? 1 : 0;
                    counts[2] += filed && !e.amountLogs.isEmpty() ? 1 : 0;
                    counts[3] += filed ? 0 : 1;
                }
            }
            JsonObject counter = new JsonObject();
            counter.addProperty("accepted", counts[0]);
            counter.addProperty("hot", counts[1]);
            counter.addProperty("updated", counts[2]);
            counter.addProperty("deleted", counts[3]);
            data.add("firstpage_estate_counter", counter);
            // The files that match the account's customers (the customers list's counts).
            int matched = 0;
            for (JsonObject customer : Customers.of(account)) {
                matched += Customers.estates(server, account, customer, null).size();
            }
            data.addProperty("customer_new_estate_matched_count", matched);
            return new BackendServer.Reply(200, ok(data));
        });

        server.route("GET", "v1/user/cities", (path, request) -> {
            JsonArray cities = new JsonArray();
            for (String[] city : CITIES) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Integer.parseInt(city[0]));
                item.addProperty("name", city[1]);
                cities.add(item);
            }
            return new BackendServer.Reply(200, ok(cities));
        });

        server.route("GET", "v2/user/city/(\\d+)/regions", (path, request) -> {
            JsonArray regions = new JsonArray();
            for (String[] region : REGIONS) {
                if (region[0].equals(path.group(1))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", Integer.parseInt(region[1]));
                    item.addProperty("name", region[2]);
                    regions.add(item);
                }
            }
            return new BackendServer.Reply(200, ok(regions));
        });

        server.route("POST", "v2/user/sign-up", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
            }
            String first = request.field("first_name");
            String last = request.field("last_name");
            String city = request.field("city_id");
            if (first == null || first.isEmpty() || last == null || last.isEmpty() || city == null) {
                return new BackendServer.Reply(422, BackendServer.message("اطلاعات ناقص است"));
            }
            account.firstName = first;
            account.lastName = last;
            account.cityId = Integer.parseInt(city);
            account.regions.clear();
            for (String region : request.fields("regions[]")) {
                account.regions.add(Integer.parseInt(region));
            }
            return new BackendServer.Reply(200, ok(null));
        });
    }

    static JsonObject user(BackendServer.Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("id", account.id);
        user.addProperty("phone", account.phone);
        user.addProperty("first_name", account.firstName);
        user.addProperty("last_name", account.lastName);
        user.addProperty("city_id", account.cityId);
        user.addProperty("has_package", account.hasPackage);
        user.addProperty("national_code", account.nationalCode);
        if (account.profileImage != null) {
            JsonObject image = new JsonObject();
            image.addProperty("src", account.profileImage);
            user.add("profile_image", image);
        }
        user.addProperty("wallet", account.wallet);
        user.addProperty("score", account.score);
        // A new user has not signed up yet (no name): the app sends it to the sign-up form.
        user.addProperty("new_user", account.firstName == null);
        return user;
    }

    static JsonObject ok(com.google.gson.JsonElement data) {
        JsonObject json = new JsonObject();
        json.addProperty("status", "OK");
        if (data != null) {
            json.add("data", data);
        }
        return json;
    }
}
