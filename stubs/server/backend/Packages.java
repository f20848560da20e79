package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Packages and their payment in the backend stand-in: the package types, each one's prices (a row
 * per length in months, the row's id being its months, and a factor per user count), discount
 * codes, and payment from the wallet only. Accounts start with no wallet credit, so a payment is
 * refused (400 with the message the app shows) until a test gives the account credit; a payment
 * that goes through takes the price from the wallet and gives the account the package (its type,
 * months and user count from today), or, bought while a package runs, the reserve package.
 */
final class Packages {

    /** id, title, first colour, second colour, price of one month for one user. */
    static final String[][] TYPES = {{"1", "کلاسیک", "#1565C0", "#42A5F5", "300000"},
            {"2", "طلایی", "#F57F17", "#FFD54F", "500000"}};
    static final String[] FEATURES = {"فایلینگ", "مشتریان", "قراردادها"};
    /** Months a package can be bought for; a price row's id is its months. */
    static final int[] MONTHS = {1, 3, 6, 12};
    /** The price factor per user count (one, two, three users). */
    static final double[] TIERS = {1.0, 1.8, 2.5};
    /** Discount code -> amount off, in toman. */
    static final Map<String, Long> DISCOUNTS = new LinkedHashMap<>();

    static {
        DISCOUNTS.put("NEWYEAR", 50000L);
    }

    static void register(BackendServer server) {
        server.route("GET", "v1/user/package", (path, request) -> {
            if (server.account(request) == null) {
                return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
            }
            JsonArray types = new JsonArray();
            for (String[] type : TYPES) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Integer.parseInt(type[0]));
                item.addProperty("title", type[1]);
                item.addProperty("first_color", type[2]);
                item.addProperty("second_color", type[3]);
                item.addProperty("price", Long.parseLong(type[4]));
                JsonArray features = new JsonArray();
                for (String feature : FEATURES) {
                    JsonObject row = new JsonObject();
                    row.addProperty("title", feature);
                    features.add(row);
                }
                item.add("features", features);
                types.add(item);
            }
            return new BackendServer.Reply(200, Auth.ok(types));
        });

        server.route("GET", "v1/user/package/(\\d+)/price", (path, request) -> {
            if (server.account(request) == null) {
                return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
            }
            String[] type = type(Integer.parseInt(path.group(1)));
            if (type == null) {
                return new BackendServer.Reply(404, BackendServer.message("پکیج یافت نشد"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("description", "پکیج " + type[1]);
            JsonArray prices = new JsonArray();
            for (int months : MONTHS) {
                JsonObject row = new JsonObject();
                row.addProperty("id", months);
                row.addProperty("month", months);
                row.addProperty("price", months * Long.parseLong(type[4]));
                prices.add(row);
            }
            data.add("prices", prices);
            JsonArray tiers = new JsonArray();
            for (double tier : TIERS) {
                tiers.add(tier);
            }
            data.add("tiers", tiers);
            return new BackendServer.Reply(200, Auth.ok(data));
        });

        server.route("POST", "v1/user/discount", (path, request) -> {
            if (server.account(request) == null) {
                return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
            }
            Long amount = request.field("code") == null ? null : DISCOUNTS.get(request.field("code"));
            if (amount == null || price(request) < 0) {
                return new BackendServer.Reply(422, BackendServer.message("کد تخفیف معتبر نیست"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("amount", amount);
            return new BackendServer.Reply(200, Auth.ok(data));
        });

        server.route("POST", "v1/user/package/payment", (path, request) -> {
            BackendServer.Account account = server.account(request);
            if (account == null) {
                return new BackendServer.Reply(401, BackendServer.message("Unauthenticated."));
            }
            long price = price(request);
            if (price < 0) {
                return new BackendServer.Reply(400, BackendServer.message("پکیج انتخاب شده معتبر نیست"));
            }
            String code = request.field("code");
            if (code != null && DISCOUNTS.containsKey(code)) {
                price = Math.max(0, price - DISCOUNTS.get(code));
            }
            // Payment from the wallet only: there is no gateway.
            if (!"1".equals(request.field("use_wallet")) || account.wallet < price) {
                return new BackendServer.Reply(400, BackendServer.message("اعتبار کیف پول شما کافی نیست."));
            }
            account.wallet -= price;
            int[] bought = {Integer.parseInt(request.field("package_id")), Integer.parseInt(request.field("package_month")),
                    Integer.parseInt(request.field("package_user_count"))};
            if (account.hasPackage && remainingDays(account) > 0) {
                // bought while a package runs: it follows that one
                account.reservePackage = bought;
            } else {
                account.packageType = bought[0];
                account.packageMonths = bought[1];
                account.subsetCount = bought[2];
                account.packageStart = java.time.LocalDate.now();
            }
            account.hasPackage = true;
            JsonObject data = new JsonObject();
            data.addProperty("state", "PAID");
            return new BackendServer.Reply(200, Auth.ok(data));
        });
    }

    /** A package as the first page gives it: its type's title, user count, months and days left. */
    static JsonObject json(int typeId, int months, int users, long remainingDays) {
        JsonObject userPackage = new JsonObject();
        userPackage.addProperty("title", type(typeId)[1]);
        userPackage.addProperty("title_en", "package-" + typeId);
        userPackage.addProperty("subset_count", users);
        userPackage.addProperty("month", months);
        userPackage.addProperty("period", months * 30);
        userPackage.addProperty("remaining_day", remainingDays);
        return userPackage;
    }

    /** The days left of the account's package (a month counted as 30 days from its first day). */
    static long remainingDays(BackendServer.Account account) {
        long used = java.time.temporal.ChronoUnit.DAYS.between(account.packageStart, java.time.LocalDate.now());
        return Math.max(0, account.packageMonths * 30L - used);
    }

    static String[] type(int id) {
        for (String[] type : TYPES) {
            if (Integer.parseInt(type[0]) == id) {
                return type;
            }
        }
        return null;
    }

    /**
     * The price of the package, months (the price row's id) and user count the request names, as
     * the app computes it before a discount; -1 when one of them does not exist.
     */
    static long price(BackendServer.Request request) {
        try {
            String[] type = type(Integer.parseInt(request.field("package_id")));
            int months = Integer.parseInt(request.field("package_month"));
            int users = Integer.parseInt(request.field("package_user_count"));
            if (type == null || java.util.Arrays.stream(MONTHS).noneMatch(m -> m == months)
                    || users < 1 || users > TIERS.length) {
                return -1;
            }
            return (long) (TIERS[users - 1] * months * Long.parseLong(type[4]));
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }
}
