package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, which can't be had here: a plain HTTP server on 127.0.0.1 with
 * in-memory state, serving the endpoints of api/ApiService with real behaviour (a code sent at
 * sign-in is the code that verifies, a token opens only its own account). Endpoints it does not
 * serve answer 404. Tests start it on a free port and point ApiClient at it through the
 * system property api.base_url.
 */
public final class BackendServer {

    /** One handler a route: gets the path's groups and the request, returns status and JSON. */
    public interface Handler {
        Reply handle(Matcher path, Request request);
    }

    public static final class Request {
        public final String method;
        public final Map<String, List<String>> query;
        public final Map<String, List<String>> form;
        public final String body;
        /** The body as sent (a multipart body's files are bytes, not text). */
        public final byte[] bytes;
        public final String token;

        Request(String method, Map<String, List<String>> query, Map<String, List<String>> form, String body,
                byte[] bytes, String token) {
            this.method = method;
            this.query = query;
            this.form = form;
            this.body = body;
            this.bytes = bytes;
            this.token = token;
        }

        /** The content of the multipart/form-data part of this name (a file's bytes), or null. */
        public byte[] part(String name) {
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            int header = text.indexOf("name=\"" + name + "\"");
            if (header < 0) {
                return null;
            }
            int start = text.indexOf("\r\n\r\n", header) + 4;
            return java.util.Arrays.copyOfRange(bytes, start, text.indexOf("\r\n--", start));
        }

        public String field(String name) {
            List<String> values = form.containsKey(name) ? form.get(name) : query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public List<String> fields(String name) {
            List<String> values = form.get(name);
            return values == null ? new ArrayList<>() : values;
        }
    }

    public static final class Reply {
        public final int status;
        public final Object json;

        public Reply(int status, Object json) {
            this.status = status;
            this.json = json;
        }
    }

    /** A reply's body that is a file of the given content type. */
    public static final class Media {
        public final String type;
        public final byte[] bytes;

        public Media(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    public final Gson gson = new Gson();
    public final Random random = new Random();
    private final List<Route> routes = new ArrayList<>();
    /** The URL the stand-in serves on once started (with its trailing slash), for links it hands out. */
    public String baseUrl;
    private HttpServer server;

    // ---- state ----
    /** The last SMS code sent to each phone. */
    public final Map<String, String> codes = new HashMap<>();
    /** The app's latest release as the version check announces it (Auth); a test may publish a newer one. */
    public final JsonObject release = new JsonObject();
    /** Bearer token -> phone. */
    public final Map<String, String> tokens = new HashMap<>();
    /** Phone -> account. */
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Classified ads seen on the sites, each with the phone it was posted with. */
    public final List<JsonObject> ads = new ArrayList<>();
    /** Estate files: the agency's filing and the files accounts registered (Files). */
    public final List<Files.Estate> estates = new ArrayList<>();
    /** Uploaded images (files' and profiles') by the path handed out for them. */
    public final Map<String, byte[]> media = new HashMap<>();

    public static final class Account {
        public int id;
        public String phone;
        public String firstName;
        public String lastName;
        public int cityId;
        public List<Integer> regions = new ArrayList<>();
        public boolean hasPackage;
        /** Wallet credit in toman; packages are paid from it only. Accounts start without credit. */
        public long wallet;
        /** The features this account may use (the first page's permissions); a missing one answers 403. */
        public java.util.Set<String> permissions = new java.util.HashSet<>(java.util.Arrays.asList(
                "user-ads", "user-share-estate", "user-costumers", "user-estate", "user-hot-estate",
                "user-detect-phone", "user-contract", "user-updated-estate"));
        public List<JsonObject> contracts = new ArrayList<>();
        /** Customers, newest first; null until Customers seeds them on first use. */
        public List<JsonObject> customers;
        /** A parent (family) account manages advisers; a test may make its account one. */
        public boolean familyAccount;
        /** The parent account of an adviser, or null. */
        public Account parent;
        public String nationalCode;
        /** The path of the profile image the account uploaded, or null. */
        public String profileImage;
        /** The package's user count (the account and its advisers). */
        public int subsetCount = 1;
        /**
         * The package bought (Packages): its type, months and first day; a package given without a
         * purchase is one month of the first type from the account's first day.
         */
        public int packageType = 1;
        public int packageMonths = 1;
        public java.time.LocalDate packageStart = java.time.LocalDate.now();
        /** A package bought while this one runs: {type, months, user count}, or null. */
        public int[] reservePackage;
        /** The first page's score and its all-estates and builders buttons (a test may change them). */
        public long score;
        public boolean showAllEstateButton;
        public boolean showBuilderButton = true;
        /** The estate files this account created, newest first (MyFiles). */
        public List<JsonObject> files = new ArrayList<>();
        /** The images this account uploaded for its files (MyFiles). */
        public List<JsonObject> uploads = new ArrayList<>();
        /** File folders: customers of type PERSONAL_FOLDER or BOOKMARK_FOLDER, newest first (MyFiles). */
        public List<JsonObject> folders = new ArrayList<>();
        public List<Ads.SimCard> simCards = new ArrayList<>();
        /** Numbers this account may still request in the builders section (builders, estates, requests). */
        public int builderPhoneRequests = 3;
        /** The builders' promotions this account has opened (Promotions). */
        public java.util.Set<Integer> seenPromotions = new java.util.HashSet<>();
        /** Estate files this account bookmarked, the files whose owner's number it was shown, the share links it made (Files). */
        public java.util.Set<Long> bookmarks = new java.util.LinkedHashSet<>();
        public java.util.Set<Long> phonesShown = new java.util.HashSet<>();
        public List<String> sharedLinks = new ArrayList<>();
    }

    public BackendServer() {
        Auth.register(this);
        Contracts.register(this);
        Inquiry.register(this);
        // MyFiles answers only its share of the paths it shares with Customers and Files (folders,
        // my and saved files) and leaves the rest to them, so it comes first.
        MyFiles.register(this);
        Customers.register(this);
        Advisers.register(this);
        Settings.register(this);
        Ads.register(this);
        Builders.register(this);
        Promotions.register(this);
        Files.register(this);
        Packages.register(this);
    }

    public void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    /** Starts on 127.0.0.1 on a free port and returns the base URL (with its trailing slash). */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Signs a phone in without the SMS round trip (for a test's own setup) and returns its token. */
    public synchronized String tokenFor(String phone) {
        Account account = accounts.get(phone);
        if (account == null) {
            account = new Account();
            account.id = accounts.size() + 1;
            account.phone = phone;
            accounts.put(phone, account);
        }
        String token = java.util.UUID.randomUUID().toString();
        tokens.put(token, phone);
        return token;
    }

    /** The account behind a request's bearer token, or null. */
    public Account account(Request request) {
        String phone = request.token == null ? null : tokens.get(request.token);
        return phone == null ? null : accounts.get(phone);
    }

    /** Items page by page (numbered from 1); past the last page the list is empty. */
    public static <T> List<T> page(List<T> items, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(items.size(), from + size));
    }

    /** The moment a record is made, as the app parses it (File.setCreatedAtFromCalendar's format). */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static JsonObject message(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("message", text);
        return json;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        String method = exchange.getRequestMethod();
        Reply reply = null;
        String body = null;
        byte[] raw = null;
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (route.method.equals(method) && matcher.matches()) {
                // Read once: a route that answers null hands the same body to the next one.
                if (body == null) {
                    try (InputStream in = exchange.getRequestBody()) {
                        raw = in.readAllBytes();
                        body = new String(raw, StandardCharsets.UTF_8);
                    }
                }
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                Map<String, List<String>> form = type != null && type.startsWith("application/x-www-form-urlencoded")
                        ? parse(body) : new HashMap<>();
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
                Request request = new Request(method, parse(exchange.getRequestURI().getRawQuery()), form, body, raw, token);
                synchronized (this) {
                    reply = route.handler.handle(matcher, request);
                }
                // A handler that answers null leaves the request to the next route of the same
                // path (areas sharing a path, e.g. folders and customers at v3/user/customer).
                if (reply != null) {
                    break;
                }
            }
        }
        if (reply == null) {
            // Printed so a test's output names the endpoints the stand-in does not serve yet.
            System.out.println("stand-in: no route for " + method + " " + path);
            reply = new Reply(404, message("not found"));
        }
        if (reply.json instanceof Media) {
            // a file (an image, a video) rather than JSON
            Media media = (Media) reply.json;
            exchange.getResponseHeaders().set("Content-Type", media.type);
            exchange.sendResponseHeaders(reply.status, media.bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(media.bytes);
            }
            return;
        }
        byte[] bytes = gson.toJson(reply.json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, List<String>> parse(String encoded) {
        Map<String, List<String>> map = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }
}
