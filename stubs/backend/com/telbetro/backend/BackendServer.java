// Stand-in for the app's backend server, which can't be had here: answers every route of the app's Retrofit interfaces from BackendState.
package com.telbetro.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.telbetro.backend.BackendState.ApiError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * A small HTTP server on 127.0.0.1 that plays the app's backend. Start it with
 * {@code BackendServer.start(0)} (0 = any free port) and point Retrofit at {@link #baseUrl()}.
 * Signed-in routes read the user from the "Token" header that sign-up/sign-in hand out; errors come
 * back as {"messages": ["..."]}. Photos point at GET /images/{name}.png on this same server.
 */
public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final long DAY = 86400;
    private static final String[] CHARTER_FEATURES = {"jacuzzi", "jet_ski", "tender"};

    private final BackendState state;
    private final HttpServer http;
    private final String baseUrl;
    private final List<Route> routes = new ArrayList<>();

    private BackendServer(int port, BackendState state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::exchange);
        registerRoutes();
        prepareSeed();
        http.start();
    }

    /** Starts a server with fresh state from seed.json on the given port (0 = a free one). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, BackendState.fromSeed());
    }

    /** "http://127.0.0.1:PORT/", ending in a slash as Retrofit needs. */
    public String baseUrl() {
        return baseUrl;
    }

    /** The server's state, for tests in this package that check what a request left behind. */
    BackendState state() {
        return state;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend listening on " + server.baseUrl());
    }

    // ---------------------------------------------------------------- routing

    private interface Handler {
        JsonElement handle(Call c);
    }

    private static final class Route {
        final String verb;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String verb, String path, boolean auth, Handler handler) {
            this.verb = verb;
            this.pattern = Pattern.compile(path.replaceAll("\\{[a-z_]+}", "([^/]+)"));
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** One request: path variables, query, JSON body and the signed-in user (null when none). */
    private static final class Call {
        final List<String> vars = new ArrayList<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        JsonObject user;

        String var(int i) {
            return vars.get(i);
        }

        long id(int i) {
            try {
                return Long.parseLong(vars.get(i));
            } catch (NumberFormatException e) {
                throw new ApiError(404, "Not found");
            }
        }

        String q(String key) {
            List<String> v = query.get(key);
            return v == null ? null : v.get(0);
        }

        Double qd(String key) {
            String v = q(key);
            try {
                return v == null ? null : Double.valueOf(v);
            } catch (NumberFormatException e) {
                throw new ApiError(422, key + " is not a number");
            }
        }

        int page() {
            Double p = qd("page");
            return p == null ? 1 : Math.max(1, p.intValue());
        }

        int perPage() {
            Double p = qd("per_page");
            return p == null ? 10 : Math.max(1, Math.min(100, p.intValue()));
        }

        /** A required string field of the body; missing or blank is a 422. */
        String need(String key, String label) {
            String v = str(body, key);
            if (v == null || v.trim().isEmpty()) throw new ApiError(422, label + " can't be blank");
            return v.trim();
        }
    }

    private void on(String verb, String path, boolean auth, Handler handler) {
        routes.add(new Route(verb, path, auth, handler));
    }

    private void registerRoutes() {
        // TelbeTroApi
        on("POST", "/api/v1/auth/provider", false, this::socialSignUp);
        on("POST", "/api/v1/auth/signup", false, this::signUp);
        on("POST", "/api/v1/auth/signin", false, this::signIn);
        on("POST", "/api/v1/auth/forgot_password", false, this::forgotPassword);
        on("POST", "/api/v1/auth/forgot_password_validate", false, this::validateResetHash);
        on("POST", "/api/v1/users/geo_points", true, this::geoPoint);
        on("POST", "/api/v1/users/credits", true, this::redeemCredit);
        on("GET", "/api/v1/users/{id}", true, c -> wrapUser(self(c)));
        on("DELETE", "/api/v1/users/{id}", true, this::deleteUser);
        on("PUT", "/api/v1/users/{id}", true, this::updateUser);
        on("PUT", "/api/v1/users/{id}/change_email", true, this::changeEmail);
        on("POST", "/api/v1/users/{id}/confirmation_email", true,
                c -> messages("Confirmation email sent to " + str(self(c), "email")));
        on("POST", "/api/v1/users/{id}/create_identity_verification_session", true, this::identitySession);
        on("GET", "/api/v1/users/{id}/check_splits", true, this::checkSplits);
        on("POST", "/api/v1/devices", false, this::device);
        on("POST", "/api/v1/contacts", false, c -> contact(c, "contact"));
        on("POST", "/api/v1/contacts/membership", false, c -> contact(c, "membership"));
        on("POST", "/api/v1/contacts/sales_enquiry", false, c -> contact(c, "sales_enquiry"));
        on("POST", "/api/v1/contacts/feedback", false, this::feedback);
        on("POST", "/api/v1/phones", true, this::createPhone);
        on("POST", "/api/v1/phones/{id}/verify", true, this::verifyPhone);
        on("POST", "/api/v1/phones/{id}/resend_pin", true,
                c -> obj("messages", "A new PIN was sent to " + str(phoneOf(c), "number")));
        // AuthApi, ConfigurationApi, HomeApi
        on("GET", "/api/v1/auth/email_present", false, this::emailPresent);
        on("GET", "/api/v1/configurations", false, c -> obj("plaid", state.config.get("plaid")));
        on("GET", "/api/v1/home", false, this::home);
        // CheckoutApi, ChartersApi
        on("POST", "/api/v2/reservations", true, c -> reserve(c, false));
        on("POST", "/api/v2/reservations/instant_book", true, c -> reserve(c, true));
        on("GET", "/api/v2/reservations", true, c -> reservations(c, true));
        on("GET", "/api/v2/reservations/past", true, c -> reservations(c, false));
        on("GET", "/api/v1/reservations/{id}", true, c -> obj("reservation", reservationJson(visibleReservation(c))));
        on("PUT", "/api/v1/reservations/{id}/approve", true, c -> changeReservation(c, "approved"));
        on("PUT", "/api/v1/reservations/{id}/decline", true, c -> changeReservation(c, "declined"));
        on("PUT", "/api/v1/reservations/{id}/cancel", true, c -> changeReservation(c, "canceled"));
        on("GET", "/api/v1/reservations/{id}/crypto_charge", true, this::cryptoCharge);
        on("POST", "/api/v1/reservations/{id}/additional_charge", true, this::additionalCharge);
        on("POST", "/api/v1/cards", true, this::createCard);
        on("DELETE", "/api/v1/cards/{id}", true, c -> removePaymentSource(c, "cards"));
        on("PUT", "/api/v1/cards/{id}/default", true, c -> defaultPaymentSource(c, "cards", "Card"));
        // BankAccountApi
        on("POST", "/api/v1/bank_accounts", true, this::createBankAccount);
        on("DELETE", "/api/v1/bank_accounts/{id}", true, c -> removePaymentSource(c, "bank_accounts"));
        on("PUT", "/api/v1/bank_accounts/{id}/default", true, c -> defaultPaymentSource(c, "bank_accounts", "BankAccount"));
        // SplitPaymentApi
        on("GET", "/api/v2/reservations/{reservation_id}/split_guests/{id}", true,
                c -> obj("split_guest", splitJson(visibleSplit(c))));
        on("PUT", "/api/v2/reservations/{reservation_id}/split_guests/{id}/accept", true, c -> answerSplit(c, "accepted"));
        on("PUT", "/api/v2/reservations/{reservation_id}/split_guests/{id}/decline", true, c -> answerSplit(c, "declined"));
        // SearchApi
        on("GET", "/api/v1/search/locations", false, this::locations);
        on("GET", "/api/v1/search/locations/{id}", false, this::locationFeed);
        on("GET", "/api/v1/search/filters", false, this::charterFilters);
        on("GET", "/api/v1/products/search", false, this::searchProducts);
        on("GET", "/api/v1/products/{id}", false,
                c -> obj("product", yachtDetail(state.bySlugOrId("yachts", c.var(0), "Yacht"), c.user)));
        on("GET", "/api/v1/products/{id}/similars", false, this::similarProducts);
        on("POST", "/api/v1/share/email", false, this::shareEmail);
        // CartApi, SettingsApi
        on("POST", "/api/v1/carts", true, this::postCart);
        on("GET", "/api/v1/carts/{id}", true, this::getCart);
        on("GET", "/api/v1/settings/email", true, c -> obj("settings", settingsJson(c.user, "email")));
        on("GET", "/api/v1/settings/push", true, c -> obj("settings", settingsJson(c.user, "push")));
        on("PUT", "/api/v1/settings/toggle", true, this::toggleSetting);
        // ConversationsApi
        on("GET", "/api/v2/conversations", true, this::conversations);
        on("GET", "/api/v1/conversations/{id}", true, this::conversation);
        on("POST", "/api/v1/products/{id}/create_message", true, this::createConversation);
        on("POST", "/api/v1/conversations/{id}/messages", true, this::postMessage);
        on("DELETE", "/api/v1/products/{product_id}/conversations/{id}", true, this::deleteConversation);
        // FavoriteApi and the sale half of SaleYachtApi
        on("GET", "/api/v1/favorites/products", true, c -> favorites(c, "favorite_products_ids", "yachts"));
        on("POST", "/api/v1/favorites/products", true, c -> addFavorite(c, "product_id", "favorite_products_ids", "yachts"));
        on("DELETE", "/api/v1/favorites/products/{id}", true, c -> removeFavorite(c, "favorite_products_ids", "yachts"));
        on("GET", "/api/v1/favorites/yachts", true, c -> favorites(c, "favorite_yachts_ids", "sale_yachts"));
        on("POST", "/api/v1/favorites/yachts", true, c -> addFavorite(c, "yacht_id", "favorite_yachts_ids", "sale_yachts"));
        on("DELETE", "/api/v1/favorites/yachts/{id}", true, c -> removeFavorite(c, "favorite_yachts_ids", "sale_yachts"));
        // SaleYachtApi
        on("GET", "/api/v1/yachts/search", false, this::searchSaleYachts);
        on("GET", "/api/v1/yachts/filters", false, c -> obj("config", saleFilters(c)));
        on("GET", "/api/v1/yachts/locations", false, c -> obj("locations", saleLocations(state.all("sale_yachts"))));
        on("GET", "/api/v1/yachts/builders", false, c -> obj("builders", state.all("sale_yachts").stream()
                .map(y -> str(y, "builder")).filter(b -> b != null).collect(Collectors.toCollection(TreeSet::new))));
        on("GET", "/api/v1/yachts/{id}", false, c -> obj("yacht", saleDetail(state.bySlugOrId("sale_yachts", c.var(0), "Yacht"))));
        on("GET", "/api/v1/yachts/{id}/similars", false, this::similarSaleYachts);
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] bytes;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/images/") && path.endsWith(".png") && ex.getRequestMethod().equals("GET")) {
                bytes = png(path.substring(8, path.length() - 4));
                type = "image/png";
            } else {
                JsonElement out;
                synchronized (state) {
                    out = dispatch(ex, path);
                }
                if (out == null) status = 204;
                bytes = out == null ? new byte[0] : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            bytes = GSON.toJson(obj("messages", e.messages)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            bytes = GSON.toJson(messages("Server error: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, status == 204 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonElement dispatch(HttpExchange ex, String path) throws IOException {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.verb.equals(ex.getRequestMethod())) continue;
            Call c = new Call();
            for (int i = 1; i <= m.groupCount(); i++) c.vars.add(decode(m.group(i)));
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq <= 0 || eq == pair.length() - 1) continue; // no key or an empty value: as if absent
                    c.query.computeIfAbsent(decode(pair.substring(0, eq)), x -> new ArrayList<>()).add(decode(pair.substring(eq + 1)));
                }
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                JsonElement parsed;
                try {
                    parsed = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw new ApiError(400, "Body is not valid JSON");
                }
                if (!parsed.isJsonObject()) throw new ApiError(400, "Body must be a JSON object");
                c.body = parsed.getAsJsonObject();
            }
            c.user = state.userByToken(ex.getRequestHeaders().getFirst("Token"));
            if (r.auth && c.user == null) throw new ApiError(401, "You need to sign in or sign up before continuing.");
            return r.handler.handle(c);
        }
        throw pathKnown ? new ApiError(405, "Method not allowed") : new ApiError(404, "Not found");
    }

    // ---------------------------------------------------------------- auth and users

    private JsonElement signUp(Call c) {
        List<String> errors = new ArrayList<>();
        String first = str(c.body, "first_name"), last = str(c.body, "last_name");
        String email = str(c.body, "email"), password = str(c.body, "password");
        if (blank(first)) errors.add("First name can't be blank");
        if (blank(last)) errors.add("Last name can't be blank");
        errors.addAll(emailErrors(email, null));
        errors.addAll(passwordErrors(password, str(c.body, "password_confirmation")));
        if (!errors.isEmpty()) throw new ApiError(422, errors.toArray(new String[0]));
        return wrapUser(newUser(c.body));
    }

    private JsonElement socialSignUp(Call c) {
        JsonArray providers = c.body.has("providers_attributes") && c.body.get("providers_attributes").isJsonArray()
                ? c.body.getAsJsonArray("providers_attributes") : new JsonArray();
        if (providers.size() == 0) throw new ApiError(422, "Provider can't be blank");
        JsonObject p = providers.get(0).getAsJsonObject();
        String kind = str(p, "kind"), uid = str(p, "uid");
        if (blank(kind) || blank(uid)) throw new ApiError(422, "Provider kind and uid can't be blank");
        for (JsonObject u : state.all("users")) {
            for (JsonElement e : array(u, "providers")) {
                JsonObject known = e.getAsJsonObject();
                if (kind.equals(str(known, "kind")) && uid.equals(str(known, "uid"))) return wrapUser(withToken(u));
            }
        }
        JsonObject u = state.userByEmail(str(c.body, "email"));
        if (u == null) {
            List<String> errors = emailErrors(str(c.body, "email"), null);
            if (!errors.isEmpty()) throw new ApiError(422, errors.toArray(new String[0]));
            u = newUser(c.body);
        }
        array(u, "providers").add(obj("kind", kind, "uid", uid));
        return wrapUser(withToken(u));
    }

    private JsonObject newUser(JsonObject body) {
        JsonObject u = obj("first_name", str(body, "first_name"), "last_name", str(body, "last_name"),
                "email", str(body, "email").trim(), "password", str(body, "password"), "active", true,
                "is_owner", false, "member_type", "basic", "identity_status", "unverified", "returning", false,
                "type", "guest", "longitude_unit", "ft", "avatar_url", str(body, "avatar_url"), "birthday", str(body, "birthday"),
                "platform_origin", str(body, "platform_origin"));
        for (String list : new String[] {"phones", "cards", "bank_accounts", "favorite_products_ids", "favorite_yachts_ids",
                "credits_total", "providers"}) {
            u.add(list, new JsonArray());
        }
        state.add("users", u);
        u.addProperty("invite_code", (str(u, "first_name") + u.get("id")).toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", ""));
        return withToken(u);
    }

    private JsonElement signIn(Call c) {
        JsonObject u = state.userByEmail(str(c.body, "email"));
        if (u == null || str(u, "password") == null || !str(u, "password").equals(str(c.body, "password"))) {
            throw new ApiError(401, "Invalid email or password.");
        }
        return wrapUser(withToken(u));
    }

    private JsonObject withToken(JsonObject u) {
        if (!u.has("token")) u.addProperty("token", "tok_" + UUID.randomUUID().toString().replace("-", ""));
        return u;
    }

    private JsonElement forgotPassword(Call c) {
        String email = c.need("email", "Email");
        JsonObject u = state.userByEmail(email);
        if (u == null) throw new ApiError(404, "No account found for " + email);
        if (!u.has("reset_hash")) u.addProperty("reset_hash", UUID.randomUUID().toString());
        return obj("messages", "Password recovery instructions were sent to " + email);
    }

    private JsonElement validateResetHash(Call c) {
        String hash = c.need("hash", "Hash");
        for (JsonObject u : state.all("users")) {
            if (hash.equals(str(u, "reset_hash"))) {
                u.remove("reset_hash");
                return wrapUser(withToken(u));
            }
        }
        throw new ApiError(404, "This recovery link is invalid or has expired");
    }

    /** The sign-up's live check: answers only while the address is free; a taken one is refused. */
    private JsonElement emailPresent(Call c) {
        String email = c.q("email");
        if (state.userByEmail(email) != null) throw new ApiError(422, "Email has already been taken");
        return messages("Email is available");
    }

    /** The user named by the path id, which must be the signed-in user. */
    private JsonObject self(Call c) {
        JsonObject u = state.get("users", c.id(0), "User");
        if (u != c.user) throw new ApiError(403, "You can only access your own account");
        return u;
    }

    private JsonElement deleteUser(Call c) {
        state.remove("users", self(c).get("id").getAsLong());
        return messages("Your account was deleted");
    }

    private JsonElement updateUser(Call c) {
        JsonObject u = self(c);
        List<String> errors = new ArrayList<>();
        if (c.body.has("email")) errors.addAll(emailErrors(str(c.body, "email"), u));
        if (c.body.has("password")) errors.addAll(passwordErrors(str(c.body, "password"), str(c.body, "password_confirmation")));
        if (c.body.has("first_name") && blank(str(c.body, "first_name"))) errors.add("First name can't be blank");
        Long cityId = c.body.has("city_id") && !c.body.get("city_id").isJsonNull() ? c.body.get("city_id").getAsLong() : null;
        if (cityId != null && state.find("locations", cityId) == null) errors.add("City not found");
        if (!errors.isEmpty()) throw new ApiError(422, errors.toArray(new String[0]));
        for (String k : new String[] {"first_name", "last_name", "email", "avatar_url", "password", "longitude_unit", "birthday"}) {
            if (c.body.has(k) && !c.body.get(k).isJsonNull()) u.add(k, c.body.get(k));
        }
        if (cityId != null) u.addProperty("location_id", cityId);
        return wrapUser(u);
    }

    private JsonElement changeEmail(Call c) {
        JsonObject u = self(c);
        String email = str(c.body, "email");
        List<String> errors = emailErrors(email, u);
        if (!errors.isEmpty()) throw new ApiError(422, errors.toArray(new String[0]));
        u.addProperty("email", email.trim());
        return wrapUser(u);
    }

    private List<String> emailErrors(String email, JsonObject owner) {
        List<String> errors = new ArrayList<>();
        if (blank(email)) errors.add("Email can't be blank");
        else if (!email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("Email is invalid");
        else if (state.userByEmail(email.trim()) != null && state.userByEmail(email.trim()) != owner) errors.add("Email has already been taken");
        return errors;
    }

    private static List<String> passwordErrors(String password, String confirmation) {
        List<String> errors = new ArrayList<>();
        if (password == null || password.length() < 6) errors.add("Password is too short (minimum is 6 characters)");
        else if (!password.equals(confirmation)) errors.add("Password confirmation doesn't match Password");
        return errors;
    }

    private JsonElement geoPoint(Call c) {
        double lat = dbl(c.body, "latitude", Double.NaN), lon = dbl(c.body, "longitude", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lon)) throw new ApiError(422, "Latitude and longitude can't be blank");
        JsonObject nearest = state.all("locations").stream()
                .min(Comparator.comparingDouble(l -> miles(lat, lon, l))).orElseThrow(() -> new ApiError(404, "No locations"));
        c.user.add("location_id", nearest.get("id"));
        return obj("messages", List.of("Location set to " + str(nearest, "name")), "location", userLocation(nearest));
    }

    private JsonElement device(Call c) {
        String token = c.need("token", "Token");
        JsonObject d = state.add("devices", obj("token", token, "kind", str(c.body, "kind"),
                "description", str(c.body, "description"), "user_id", c.user == null ? null : c.user.get("id")));
        return obj("device", d);
    }

    private JsonElement contact(Call c, String kind) {
        List<String> errors = new ArrayList<>();
        if (blank(str(c.body, "first_name"))) errors.add("First name can't be blank");
        if (blank(str(c.body, "email")) || !str(c.body, "email").contains("@")) errors.add("Email is invalid");
        if (kind.equals("sales_enquiry") && state.find("sale_yachts", lng(c.body, "resource_id", -1)) == null) {
            errors.add("Yacht not found");
        }
        if (!errors.isEmpty()) throw new ApiError(422, errors.toArray(new String[0]));
        JsonObject row = c.body.deepCopy();
        row.addProperty("kind", kind);
        state.add("contacts", row);
        return obj("contact", obj("copper_opportunity_id", row.get("id")));
    }

    private JsonElement feedback(Call c) {
        JsonObject row = obj("body", c.need("body", "Feedback"), "user_id", c.user == null ? null : c.user.get("id"));
        state.add("feedback", row);
        return messages("Thank you for your feedback");
    }

    private JsonElement createPhone(Call c) {
        String number = c.need("number", "Number").replaceAll("[\\s()-]", "");
        if (!number.matches("\\+?[0-9]{7,15}")) throw new ApiError(422, "Number is invalid");
        String country = number.startsWith("+1") ? "US" : number.startsWith("+44") ? "GB" : number.startsWith("+30") ? "GR" : "";
        JsonObject phone = obj("id", state.newId(), "number", number, "country_code", country, "verified_at", 0,
                "pin", str(state.config, "phone_pin"));
        array(c.user, "phones").add(phone);
        return obj("phone", publicPhone(phone));
    }

    private JsonObject phoneOf(Call c) {
        for (JsonElement e : array(c.user, "phones")) if (e.getAsJsonObject().get("id").getAsLong() == c.id(0)) return e.getAsJsonObject();
        throw new ApiError(404, "Phone not found");
    }

    private JsonElement verifyPhone(Call c) {
        JsonObject phone = phoneOf(c);
        if (!c.need("pin", "PIN").equals(str(phone, "pin"))) throw new ApiError(422, "The PIN is not valid");
        phone.addProperty("verified_at", Instant.now().getEpochSecond());
        return obj("phone", publicPhone(phone));
    }

    private static JsonObject publicPhone(JsonObject phone) {
        JsonObject p = phone.deepCopy();
        p.remove("pin");
        return p;
    }

    private JsonElement identitySession(Call c) {
        JsonObject u = self(c);
        String country = c.need("country_code", "Country code");
        if (!country.matches("[A-Za-z]{2}")) throw new ApiError(422, "Country code is invalid");
        String session = "vs_" + u.get("id") + "_" + UUID.randomUUID().toString().substring(0, 8);
        u.addProperty("identity_status", "pending");
        return obj("stripe_client_secret", session + "_secret_" + country.toUpperCase(Locale.ROOT),
                "url", "https://verify.stripe.example/start/" + session);
    }

    // ---------------------------------------------------------------- payments and credits

    private JsonElement createCard(Call c) {
        List<String> errors = new ArrayList<>();
        if (blank(str(c.body, "source_token"))) errors.add("Source token can't be blank");
        if (blank(str(c.body, "cardholder_name"))) errors.add("Cardholder name can't be blank");
        String digits = str(c.body, "last_digits");
        if (digits == null || !digits.matches("[0-9]{4}")) errors.add("Last digits must be 4 digits");
        if (!errors.isEmpty()) throw new ApiError(422, errors.toArray(new String[0]));
        JsonObject card = obj("id", state.newId(), "cardholder_name", str(c.body, "cardholder_name"), "last_digits", digits,
                "brand", str(c.body, "brand"), "origin", str(c.body, "origin"), "address", c.body.get("address_attributes"));
        array(c.user, "cards").add(card);
        c.user.add("default_payment_source", obj("id", card.get("id"), "type", "Card"));
        return obj("card", card);
    }

    private JsonElement createBankAccount(Call c) {
        String name = c.need("name", "Name");
        c.need("plaid_public_token", "Plaid public token");
        c.need("plaid_account_id", "Plaid account id");
        // The app sends no currency or country (Plaid links accounts of the user's own country): those of the user's location.
        JsonObject home = state.find("locations", lng(c.user, "location_id", 0));
        if (blank(str(c.body, "currency")) && home != null) c.body.add("currency", home.get("currency"));
        if (blank(str(c.body, "country_code")) && home != null) c.body.add("country_code", home.get("country_code"));
        JsonObject account = obj("id", state.newId(), "name", name, "last_digits", c.need("last_digits", "Last digits"),
                "currency", c.need("currency", "Currency").toUpperCase(Locale.ROOT), "country_code", c.need("country_code", "Country code"));
        array(c.user, "bank_accounts").add(account);
        c.user.add("default_payment_source", obj("id", account.get("id"), "type", "BankAccount"));
        return obj("bank_account", account);
    }

    private JsonObject paymentSource(JsonObject user, String list, long id) {
        for (JsonElement e : array(user, list)) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        return null;
    }

    /** DELETE answers the updated user itself (RestUser), not wrapped. */
    private JsonElement removePaymentSource(Call c, String list) {
        JsonObject source = paymentSource(c.user, list, c.id(0));
        if (source == null) throw new ApiError(404, "Payment method not found");
        array(c.user, list).remove(source);
        JsonObject def = c.user.getAsJsonObject("default_payment_source");
        if (def != null && def.get("id").getAsLong() == c.id(0)) {
            c.user.remove("default_payment_source");
            if (array(c.user, "cards").size() > 0) {
                c.user.add("default_payment_source", obj("id", array(c.user, "cards").get(0).getAsJsonObject().get("id"), "type", "Card"));
            } else if (array(c.user, "bank_accounts").size() > 0) {
                c.user.add("default_payment_source",
                        obj("id", array(c.user, "bank_accounts").get(0).getAsJsonObject().get("id"), "type", "BankAccount"));
            }
        }
        return userJson(c.user, true);
    }

    private JsonElement defaultPaymentSource(Call c, String list, String type) {
        if (paymentSource(c.user, list, c.id(0)) == null) throw new ApiError(404, "Payment method not found");
        c.user.add("default_payment_source", obj("id", c.id(0), "type", type));
        return messages("Default payment method updated");
    }

    private JsonElement redeemCredit(Call c) {
        String code = c.need("code", "Code");
        JsonObject credit = state.all("credit_codes").stream().filter(x -> code.equalsIgnoreCase(str(x, "code"))).findFirst()
                // Another user's invite code redeems as the seed's referral credit under that code.
                .or(() -> state.all("users").stream().filter(u -> u != c.user && code.equalsIgnoreCase(str(u, "invite_code")))
                        .findFirst().map(u -> {
                            JsonObject referral = state.config.getAsJsonObject("referral_credit").deepCopy();
                            referral.add("code", u.get("invite_code"));
                            return referral;
                        }))
                .orElseThrow(() -> new ApiError(404, "The code " + code + " is not valid"));
        JsonArray redeemed = array(c.user, "redeemed_codes");
        if (redeemed.contains(credit.get("code"))) throw new ApiError(422, "You have already redeemed this code");
        redeemed.add(credit.get("code"));
        credit.addProperty("redemptions", (int) lng(credit, "redemptions", 0) + 1);
        addCredit(c.user, str(credit, "amount_currency"), lng(credit, "amount_cents", 0));
        c.user.add("current_credit", obj("id", credit.get("id"), "name", credit.get("name"), "code", credit.get("code"),
                "credit_type", credit.get("credit_type"), "redemptions", credit.get("redemptions"),
                "amount_cents", credit.get("amount_cents"), "amount_currency", credit.get("amount_currency")));
        return obj("user_credit", obj("id", credit.get("id"), "redemptions", credit.get("redemptions"),
                "amount_cents", credit.get("amount_cents"), "amount_currency", credit.get("amount_currency"),
                "amounts", array(c.user, "credits_total"), "code", credit.get("code")));
    }

    private static long creditOf(JsonObject user, String currency) {
        for (JsonElement e : array(user, "credits_total")) {
            if (currency.equals(str(e.getAsJsonObject(), "credit_currency"))) return lng(e.getAsJsonObject(), "credit_cents", 0);
        }
        return 0;
    }

    private static void addCredit(JsonObject user, String currency, long cents) {
        for (JsonElement e : array(user, "credits_total")) {
            JsonObject t = e.getAsJsonObject();
            if (currency.equals(str(t, "credit_currency"))) {
                t.addProperty("credit_cents", lng(t, "credit_cents", 0) + cents);
                return;
            }
        }
        array(user, "credits_total").add(obj("credit_cents", cents, "credit_currency", currency));
    }

    // ---------------------------------------------------------------- reservations

    private void prepareSeed() {
        long today = LocalDate.now(ZoneId.of("UTC")).atStartOfDay(ZoneId.of("UTC")).toEpochSecond();
        for (JsonObject r : state.all("reservations")) {
            if (r.has("date")) continue;
            long start = today + lng(r, "start_in_days", 0) * DAY + 10 * 3600;
            r.addProperty("date", start);
            // A multi-day charter of n days ends on its n-th day, as the app counts them (inclusively).
            r.addProperty("end_date", "multi_day".equals(str(r, "kind")) ? start + (lng(r, "days", 1) - 1) * DAY : start + 8 * 3600);
            r.remove("start_in_days");
            r.remove("days");
            price(r, state.get("yachts", lng(r, "product_id", 0), "Yacht"), state.find("users", lng(r, "user_id", 0)));
            if (!r.has("credits_cents")) r.addProperty("credits_cents", 0);
        }
        long now = Instant.now().getEpochSecond();
        for (JsonObject conv : state.all("conversations")) {
            for (JsonElement e : array(conv, "messages")) {
                JsonObject m = e.getAsJsonObject();
                if (!m.has("created_at")) m.addProperty("created_at", now - lng(m, "minutes_ago", 0) * 60);
                m.remove("minutes_ago");
            }
        }
    }

    /**
     * Fills the charter price, fees and taxes of a reservation from its yacht and guest, part by part as the app's checkout
     * prices them (CheckoutDetails, with CheckoutPresenter's card-fee rule): the cheapest season, replaced by the season of
     * each charter day whose top price is as high or higher; a half day takes the half-day price (the lowest without
     * seasons), others the full-day one; whole 24-hour days, one more on a multi-day charter, every seventh free without a
     * weekly price and a sixth of it a day past six; a multi-day charter adds its 30% and pays no gratuity or card fee; the
     * card fee is charged when the guest's default payment method is a card; no delivery fee.
     */
    private void price(JsonObject r, JsonObject y, JsonObject guest) {
        ZoneId zone = zoneOf(y);
        LocalDateTime start = LocalDateTime.ofInstant(Instant.ofEpochSecond(lng(r, "date", 0)), zone);
        LocalDateTime end = LocalDateTime.ofInstant(Instant.ofEpochSecond(lng(r, "end_date", lng(r, "date", 0))), zone);
        boolean multi = "multi_day".equals(str(r, "kind")), half = !multi && !bool(r, "full_day");
        JsonObject season = null;
        for (JsonElement e : array(y, "season_prices")) {
            if (season == null || lowestPrice(e.getAsJsonObject()) <= lowestPrice(season)) season = e.getAsJsonObject();
        }
        LocalDateTime day = start;
        do {
            JsonObject s = seasonOn(y, MonthDay.from(day));
            if (s != null && highestPrice(s) >= highestPrice(season)) season = s;
            day = day.plusDays(1);
        } while (ChronoUnit.HOURS.between(start, end) >= 24 ? !day.isAfter(end) : day.isBefore(end));
        JsonArray prices = season == null ? array(y, "prices") : array(season, "prices");
        long rate = half ? (season == null ? lowestPrice(y) : priceOf(prices, "half_day")) : priceOf(prices, "full_day");
        long weekly = priceOf(prices, "weekly"), days = ChronoUnit.DAYS.between(start, end) + (multi ? 1 : 0);
        long base = weekly > 0 && days == 6 ? weekly : weekly > 0 && days > 6 ? weekly / 6 * days : days > 0 ? rate * (days - days / 7) : rate;
        boolean card = paymentSource(guest, "cards", lng(guest.getAsJsonObject("default_payment_source"), "id", 0)) != null;
        long tax = Math.round((float) dbl(y, "tax", 0) * base) / 100, gratuity = multi ? 0 : Math.round(base * (float) dbl(y, "gratuity", 0) / 100f);
        r.addProperty("amount_cents", base);
        r.addProperty("gratuity_cents", gratuity);
        r.addProperty("tax_cents", tax);
        r.addProperty("cc_fee_cents", card && !multi ? Math.round((float) dbl(y, "credit_card_fee", 0) * (base + tax + gratuity) / 100f) : 0);
        r.addProperty("delivery_fee_cents", 0);
        r.addProperty("apa_cents", multi ? base * 30 / 100 : 0);
    }

    /** The first of the yacht's seasons that the day falls in, or null. */
    private static JsonObject seasonOn(JsonObject y, MonthDay day) {
        for (JsonElement e : array(y, "season_prices")) {
            JsonObject s = e.getAsJsonObject();
            MonthDay from = MonthDay.parse("--" + str(s, "begins_at")), to = MonthDay.parse("--" + str(s, "ends_at"));
            if (from.isBefore(to) || from.equals(to) ? !day.isBefore(from) && !day.isAfter(to) : !day.isBefore(from) || !day.isAfter(to)) return s;
        }
        return null;
    }

    private static long priceOf(JsonArray prices, String kind) {
        for (JsonElement e : prices) if (kind.equals(str(e.getAsJsonObject(), "kind"))) return lng(e.getAsJsonObject(), "amount_cents", 0);
        return 0;
    }

    /** What the guest pays, as the app sums it: charter + fees + taxes + gratuity + APA + delivery - credits. */
    private static long total(JsonObject r) {
        long sum = 0;
        for (String k : new String[] {"amount_cents", "cc_fee_cents", "tax_cents", "gratuity_cents", "apa_cents", "delivery_fee_cents"}) {
            sum += lng(r, k, 0);
        }
        return sum - lng(r, "credits_cents", 0);
    }

    private JsonElement reserve(Call c, boolean instant) {
        JsonObject y = state.get("yachts", lng(c.body, "product_id", -1), "Yacht");
        if (instant && !bool(y, "booking_enabled")) throw new ApiError(422, "Instant booking is not available for " + str(y, "name"));
        ZoneId zone = zoneOf(y);
        long start = parseTime(c.need("date", "Date"), zone);
        String endText = str(c.body, "end_date");
        long end = blank(endText) ? start + 8 * 3600 : parseTime(endText, zone);
        int guests = (int) lng(c.body, "guests", 0), max = (int) lng(y, "guests", 0);
        String payment = str(c.body, "payment_currency_type") == null ? "fiat" : str(c.body, "payment_currency_type");
        long methodId = lng(c.body, "payment_method_id", 0);
        List<String> errors = new ArrayList<>();
        if (end < start) errors.add("End date must be after the start date");
        if (guests < 1 || guests > max) errors.add("Guests must be between 1 and " + max);
        if (!"crypto".equals(payment) && paymentSource(c.user, "cards", methodId) == null
                && paymentSource(c.user, "bank_accounts", methodId) == null) {
            errors.add("Payment method not found");
        }
        for (JsonObject other : state.all("reservations")) {
            if (lng(other, "product_id", 0) == lng(y, "id", 0) && isActive(other)
                    && lng(other, "date", 0) < end && start < lng(other, "end_date", 0)) {
                errors.add(str(y, "name") + " is not available for these dates");
                break;
            }
        }
        if (!errors.isEmpty()) throw new ApiError(422, errors.toArray(new String[0]));
        JsonArray splits = new JsonArray();
        for (JsonElement e : array(c.body, "split_guests_attributes")) {
            JsonObject s = e.getAsJsonObject();
            splits.add(obj("id", state.newId(), "name", str(s, "name"), "phone", str(s, "phone"), "emails", new JsonArray(), "status", "pending"));
        }
        JsonObject r = state.add("reservations", obj("user_id", c.user.get("id"), "product_id", y.get("id"), "date", start,
                "end_date", end, "guests", guests, "kind", str(c.body, "kind") == null ? "one_day" : str(c.body, "kind"),
                "full_day", bool(c.body, "full_day"), "status", instant ? "approved" : "pending", "is_confirmed", instant,
                "payment_currency_type", payment, "payment_method_id", methodId,
                "pickup_time", Instant.ofEpochSecond(start).atZone(zone).format(DateTimeFormatter.ofPattern("HH:mm")),
                "split_guests", splits, "charges", new JsonArray()));
        price(r, y, c.user);
        r.addProperty("credits_cents", 0);
        long credits = Math.min(creditOf(c.user, str(y, "currency")), total(r));
        if (credits > 0) {
            r.addProperty("credits_cents", credits);
            addCredit(c.user, str(y, "currency"), -credits);
        }
        JsonObject conv = conversationFor(c.user, y);
        conv.add("reservation_id", r.get("id"));
        r.add("conversation_id", conv.get("id"));
        addMessage(conv, c.user, (instant ? "Instant booking for " : "Reservation request for ")
                + Instant.ofEpochSecond(start).atZone(zone).toLocalDate(), r.get("id"));
        return obj("reservation", reservationJson(r));
    }

    private static boolean isActive(JsonObject r) {
        return "pending".equals(str(r, "status")) || "approved".equals(str(r, "status"));
    }

    private boolean ownsProduct(JsonObject user, JsonObject r) {
        JsonObject y = state.find("yachts", lng(r, "product_id", 0));
        return y != null && lng(y, "owner_id", -1) == lng(user, "id", -2);
    }

    /** The reservation named by the path id; only its guest and the yacht's owner see it. */
    private JsonObject visibleReservation(Call c) {
        JsonObject r = state.get("reservations", c.id(0), "Reservation");
        if (lng(r, "user_id", 0) != lng(c.user, "id", -1) && !ownsProduct(c.user, r)) throw new ApiError(403, "Not your reservation");
        return r;
    }

    private JsonElement reservations(Call c, boolean upcoming) {
        long now = Instant.now().getEpochSecond();
        List<JsonObject> list = state.all("reservations").stream()
                .filter(r -> lng(r, "user_id", 0) == lng(c.user, "id", -1) || ownsProduct(c.user, r))
                .filter(r -> upcoming == (lng(r, "end_date", 0) >= now && isActive(r)))
                .sorted(Comparator.comparingLong((JsonObject r) -> lng(r, "date", 0) * (upcoming ? 1 : -1)))
                .collect(Collectors.toList());
        return paged(c, "reservations", list, this::reservationJson);
    }

    private JsonElement changeReservation(Call c, String status) {
        JsonObject r = visibleReservation(c);
        boolean owner = ownsProduct(c.user, r);
        if (!status.equals("canceled") && !owner) throw new ApiError(403, "Only the yacht owner can " + (status.equals("approved") ? "approve" : "decline"));
        if (status.equals("canceled") ? !isActive(r) : !"pending".equals(str(r, "status"))) {
            throw new ApiError(422, "The reservation is already " + str(r, "status"));
        }
        r.addProperty("status", status);
        r.addProperty("is_confirmed", status.equals("approved"));
        if (!status.equals("approved") && lng(r, "credits_cents", 0) > 0) {
            JsonObject guest = state.find("users", lng(r, "user_id", 0));
            if (guest != null) addCredit(guest, str(state.get("yachts", lng(r, "product_id", 0), "Yacht"), "currency"), lng(r, "credits_cents", 0));
            r.addProperty("credits_cents", 0);
        }
        JsonObject conv = state.find("conversations", lng(r, "conversation_id", 0));
        if (conv == null) {
            conv = conversationFor(state.get("users", lng(r, "user_id", 0), "Guest"), state.get("yachts", lng(r, "product_id", 0), "Yacht"));
            r.add("conversation_id", conv.get("id"));
        }
        JsonObject m = addMessage(conv, c.user, "Reservation " + status, r.get("id"));
        return obj("message", messageJson(m, conv));
    }

    private JsonElement cryptoCharge(Call c) {
        JsonObject r = visibleReservation(c);
        if (!"crypto".equals(str(r, "payment_currency_type"))) throw new ApiError(422, "This reservation is not paid in crypto");
        if (!r.has("crypto_charge") || "1".equals(c.q("refresh"))) {
            long cents = total(r);
            String currency = str(state.get("yachts", lng(r, "product_id", 0), "Yacht"), "currency");
            String btc = String.format(Locale.ROOT, "%.8f", cents / 100.0 / 60000.0), usdc = String.format(Locale.ROOT, "%.2f", cents / 100.0);
            r.add("crypto_charge", obj("id", state.newId(), "amount_cents", cents, "amount_currency", currency, "status", "NEW",
                    "hosted_url", "https://commerce.example/charges/" + r.get("id"),
                    // In epoch seconds, as the app's countdown reads it.
                    "expires_at", String.valueOf(Instant.now().plusSeconds(3600).getEpochSecond()),
                    "prices", List.of(
                            obj("label", "Bitcoin", "amount", btc, "amount_formatted", btc, "currency", "BTC",
                                    "address", "bc1qstandin" + r.get("id"), "icon_url", image("btc")),
                            obj("label", "USD Coin", "amount", usdc, "amount_formatted", usdc, "currency", "USDC",
                                    "address", "0xstandin" + r.get("id"), "icon_url", image("usdc")))));
        }
        return obj("crypto_charge", r.get("crypto_charge"));
    }

    private JsonElement additionalCharge(Call c) {
        JsonObject r = visibleReservation(c);
        if (!ownsProduct(c.user, r)) throw new ApiError(403, "Only the yacht owner can add charges");
        long cents = lng(c.body, "amount_cents", 0);
        if (cents <= 0) throw new ApiError(422, "Amount must be greater than 0");
        String currency = c.need("amount_currency", "Currency").toUpperCase(Locale.ROOT);
        array(r, "charges").add(obj("id", state.newId(), "description", c.need("description", "Description"),
                "gross_amount_cents", cents, "gross_amount_currency", currency, "kind", "additional"));
        return obj("approved", true, "message", String.format(Locale.ROOT, "A charge of %.2f %s was added", cents / 100.0, currency));
    }

    // ---------------------------------------------------------------- split payments

    private boolean isSplitGuest(JsonObject user, JsonObject split) {
        String phone = digits(str(split, "phone"));
        for (JsonElement e : array(user, "phones")) {
            if (!phone.isEmpty() && phone.equals(digits(str(e.getAsJsonObject(), "number")))) return true;
        }
        for (JsonElement e : array(split, "emails")) if (e.getAsString().equalsIgnoreCase(str(user, "email"))) return true;
        return false;
    }

    /** Every [reservation, split guest] pair whose guest is this user. */
    private List<JsonObject[]> splitsOf(JsonObject user) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject r : state.all("reservations")) {
            for (JsonElement e : array(r, "split_guests")) if (isSplitGuest(user, e.getAsJsonObject())) out.add(new JsonObject[] {r, e.getAsJsonObject()});
        }
        return out;
    }

    private JsonObject[] visibleSplit(Call c) {
        JsonObject r = state.get("reservations", c.id(0), "Reservation");
        for (JsonElement e : array(r, "split_guests")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("id").getAsLong() != c.id(1)) continue;
            if (!isSplitGuest(c.user, s) && lng(r, "user_id", 0) != lng(c.user, "id", -1)) throw new ApiError(403, "Not your split payment");
            return new JsonObject[] {r, s};
        }
        throw new ApiError(404, "Split guest not found");
    }

    private JsonElement checkSplits(Call c) {
        self(c);
        JsonArray out = new JsonArray();
        for (JsonObject[] rs : splitsOf(c.user)) if ("pending".equals(str(rs[1], "status"))) out.add(splitJson(rs));
        return obj("split_guests", out);
    }

    private JsonObject splitJson(JsonObject[] rs) {
        JsonObject s = rs[1].deepCopy();
        s.add("reservation", reservationJson(rs[0]));
        return s;
    }

    private JsonElement answerSplit(Call c, String status) {
        JsonObject[] rs = visibleSplit(c);
        if (!isSplitGuest(c.user, rs[1])) throw new ApiError(403, "Only the invited guest can answer this split payment");
        if (!"pending".equals(str(rs[1], "status"))) throw new ApiError(422, "This split payment is already " + str(rs[1], "status"));
        rs[1].addProperty("status", status);
        return messages("Split payment " + status);
    }

    // ---------------------------------------------------------------- conversations

    private JsonObject conversationFor(JsonObject guest, JsonObject y) {
        for (JsonObject conv : state.all("conversations")) {
            if (lng(conv, "product_id", 0) == lng(y, "id", -1) && lng(conv, "sender_id", 0) == lng(guest, "id", -1)) return conv;
        }
        return state.add("conversations", obj("product_id", y.get("id"), "sender_id", guest.get("id"),
                "recipient_id", y.get("owner_id"), "messages", new JsonArray()));
    }

    private JsonObject addMessage(JsonObject conv, JsonObject from, String body, JsonElement reservationId) {
        JsonObject m = obj("id", state.newId(), "user_id", from.get("id"), "body", body,
                "created_at", Instant.now().getEpochSecond(), "read", false, "reservation_id", reservationId);
        array(conv, "messages").add(m);
        return m;
    }

    private JsonObject participantConversation(Call c, int var) {
        JsonObject conv = state.get("conversations", c.id(var), "Conversation");
        long me = lng(c.user, "id", -1);
        if (lng(conv, "sender_id", 0) != me && lng(conv, "recipient_id", 0) != me) throw new ApiError(403, "Not your conversation");
        return conv;
    }

    private static long lastActivity(JsonObject conv) {
        JsonArray ms = array(conv, "messages");
        return ms.size() == 0 ? 0 : lng(ms.get(ms.size() - 1).getAsJsonObject(), "created_at", 0);
    }

    private JsonElement conversations(Call c) {
        long me = lng(c.user, "id", -1);
        List<JsonObject> list = state.all("conversations").stream()
                .filter(conv -> lng(conv, "sender_id", 0) == me || lng(conv, "recipient_id", 0) == me)
                .sorted(Comparator.comparingLong(conv -> -lastActivity(conv)))
                .collect(Collectors.toList());
        return paged(c, "conversations", list, conv -> conversationJson(conv, c.user, false));
    }

    /** The whole thread; reading it marks the other side's messages as read. */
    private JsonElement conversation(Call c) {
        JsonObject conv = participantConversation(c, 0);
        JsonObject out = conversationJson(conv, c.user, true);
        for (JsonElement e : array(conv, "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (lng(m, "user_id", 0) != lng(c.user, "id", -1)) m.addProperty("read", true);
        }
        return obj("conversation", out);
    }

    private JsonElement createConversation(Call c) {
        JsonObject y = state.get("yachts", c.id(0), "Yacht");
        if (lng(y, "owner_id", 0) == lng(c.user, "id", -1)) throw new ApiError(422, "You can't message yourself about your own yacht");
        String body = c.need("body", "Message");
        JsonObject conv = conversationFor(c.user, y);
        addMessage(conv, c.user, body, JsonNull.INSTANCE);
        return obj("conversation", conversationJson(conv, c.user, true));
    }

    private JsonElement postMessage(Call c) {
        JsonObject conv = participantConversation(c, 0);
        JsonObject m = addMessage(conv, c.user, c.need("body", "Message"), JsonNull.INSTANCE);
        return obj("message", messageJson(m, conv));
    }

    private JsonElement deleteConversation(Call c) {
        JsonObject conv = participantConversation(c, 1);
        if (lng(conv, "product_id", 0) != c.id(0)) throw new ApiError(404, "Conversation not found");
        state.remove("conversations", c.id(1));
        return null;
    }

    // ---------------------------------------------------------------- favourites, carts, settings

    private JsonElement favorites(Call c, String list, String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(c.user, list)) {
            JsonObject y = state.find(table, e.getAsLong());
            if (y != null) rows.add(y);
        }
        return table.equals("yachts") ? paged(c, "products", rows, this::restYacht) : paged(c, "yachts", rows, this::saleYacht);
    }

    private JsonElement addFavorite(Call c, String key, String list, String table) {
        JsonObject y = state.get(table, lng(c.body, key, -1), "Yacht");
        if (!array(c.user, list).contains(y.get("id"))) array(c.user, list).add(y.get("id"));
        return messages(str(y, "name") + " was added to your favorites");
    }

    private JsonElement removeFavorite(Call c, String list, String table) {
        if (!array(c.user, list).remove(new JsonPrimitive(c.id(0)))) throw new ApiError(404, "Favorite not found");
        JsonObject y = state.find(table, c.id(0));
        return messages((y == null ? "The yacht" : str(y, "name")) + " was removed from your favorites");
    }

    private JsonElement postCart(Call c) {
        JsonObject y = state.get("yachts", lng(c.body, "product_id", -1), "Yacht");
        JsonObject cart = null;
        for (JsonObject x : state.all("carts")) {
            if (lng(x, "user_id", 0) == lng(c.user, "id", -1) && lng(x, "product_id", 0) == lng(y, "id", -1)) cart = x;
        }
        if (cart == null) cart = state.add("carts", obj("user_id", c.user.get("id"), "product_id", y.get("id")));
        cart.addProperty("start_date", parseTime(c.need("start_date", "Start date"), zoneOf(y)));
        cart.addProperty("end_date", parseTime(c.need("end_date", "End date"), zoneOf(y)));
        for (String k : new String[] {"guests", "kind", "funnel_stage", "duration"}) if (c.body.has(k)) cart.add(k, c.body.get(k));
        return obj("cart", cartJson(cart, c.user));
    }

    private JsonElement getCart(Call c) {
        JsonObject cart = state.get("carts", c.id(0), "Cart");
        if (lng(cart, "user_id", 0) != lng(c.user, "id", -1)) throw new ApiError(403, "Not your cart");
        return obj("cart", cartJson(cart, c.user));
    }

    private JsonObject cartJson(JsonObject cart, JsonObject user) {
        JsonObject y = state.get("yachts", lng(cart, "product_id", 0), "Yacht");
        JsonObject out = cart.deepCopy();
        out.remove("user_id");
        out.remove("product_id");
        boolean free = state.all("reservations").stream().noneMatch(r -> lng(r, "product_id", 0) == lng(y, "id", -1) && isActive(r)
                && lng(r, "date", 0) < lng(cart, "end_date", 0) && lng(cart, "start_date", 0) < lng(r, "end_date", 0));
        out.addProperty("available", free && bool(y, "booking_enabled"));
        out.addProperty("timezone", zoneOf(y).getId());
        out.add("product", yachtDetail(y, user));
        out.add("user", obj("id", user.get("id"), "first_name", user.get("first_name"), "last_name", user.get("last_name"),
                "avatar_url", avatarOf(user), "member", "member".equals(str(user, "member_type"))));
        return out;
    }

    private JsonObject userSettings(JsonObject user, String scope) {
        JsonObject template = state.config.getAsJsonObject("settings").getAsJsonObject(scope);
        if (template == null) throw new ApiError(404, "Unknown settings scope " + scope);
        if (!user.has("settings")) user.add("settings", new JsonObject());
        JsonObject mine = user.getAsJsonObject("settings");
        if (!mine.has(scope)) {
            JsonObject flags = new JsonObject();
            for (String k : template.keySet()) flags.addProperty(k, true);
            mine.add(scope, flags);
        }
        return mine.getAsJsonObject(scope);
    }

    private JsonObject settingsJson(JsonObject user, String scope) {
        JsonObject template = state.config.getAsJsonObject("settings").getAsJsonObject(scope);
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : userSettings(user, scope).entrySet()) {
            out.add(e.getKey(), obj("name", template.get(e.getKey()), "active", e.getValue()));
        }
        return out;
    }

    private JsonElement toggleSetting(Call c) {
        String scope = c.need("scope", "Scope"), item = c.need("item", "Item");
        JsonObject flags = userSettings(c.user, scope);
        if (!flags.has(item)) throw new ApiError(404, "Unknown setting " + item);
        flags.addProperty(item, !flags.get(item).getAsBoolean());
        return obj("settings", settingsJson(c.user, scope));
    }

    // ---------------------------------------------------------------- charter search

    private JsonElement locations(Call c) {
        return paged(c, "locations", state.all("locations"), this::searchLocation);
    }

    private List<JsonObject> yachtsNear(JsonObject loc) {
        double lat = dbl(loc, "latitude", 0), lon = dbl(loc, "longitude", 0), range = dbl(loc, "range", 30);
        return state.all("yachts").stream().filter(y -> lng(y, "location_id", 0) == lng(loc, "id", -1)
                || miles(lat, lon, locationOf(y)) <= range).collect(Collectors.toList());
    }

    private JsonElement locationFeed(Call c) {
        JsonObject loc = state.bySlugOrId("locations", c.var(0), "Location");
        JsonObject out = paged(c, "products", yachtsNear(loc), this::restYacht);
        JsonObject feed = obj("search_location", searchLocation(loc), "products", out.remove("products"));
        return obj("feed", feed, "meta", out.get("meta"));
    }

    private static long lowestPrice(JsonObject y) {
        long min = Long.MAX_VALUE;
        for (JsonElement e : array(y, "prices")) min = Math.min(min, lng(e.getAsJsonObject(), "amount_cents", 0));
        return min == Long.MAX_VALUE ? 0 : min;
    }

    private static long highestPrice(JsonObject y) {
        long max = 0;
        for (JsonElement e : array(y, "prices")) max = Math.max(max, lng(e.getAsJsonObject(), "amount_cents", 0));
        return max;
    }

    private static boolean hasFeature(JsonObject y, String feature) {
        for (JsonElement e : array(y, "features")) if (feature.equals(str(e.getAsJsonObject(), "feature"))) return true;
        return false;
    }

    private static boolean within(double v, Double from, Double to) {
        return (from == null || v >= from) && (to == null || v <= to);
    }

    /** Yachts within search_range miles (default 50) of latitude/longitude when both are given. */
    private List<JsonObject> yachtsAround(Call c) {
        Double lat = c.qd("latitude"), lon = c.qd("longitude"), range = c.qd("search_range");
        if (lat == null || lon == null) return new ArrayList<>(state.all("yachts"));
        double r = range == null || range <= 0 ? 50 : range;
        return state.all("yachts").stream().filter(y -> miles(lat, lon, locationOf(y)) <= r).collect(Collectors.toList());
    }

    private JsonElement charterFilters(Call c) {
        Double pFrom = c.qd("prices[][from]"), pTo = c.qd("prices[][to]"), lFrom = c.qd("lengths[][from]"), lTo = c.qd("lengths[][to]");
        List<String> features = c.query.getOrDefault("features[]", List.of());
        Predicate<JsonObject> price = y -> within(lowestPrice(y), pFrom, pTo);
        Predicate<JsonObject> length = y -> within(dbl(y, "length", 0), lFrom, lTo);
        Predicate<JsonObject> feats = y -> features.stream().allMatch(f -> hasFeature(y, f));
        List<JsonObject> around = yachtsAround(c);
        double[][] priceBuckets = {{0, 499999}, {500000, 999999}, {1000000, 99999999}};
        double[][] lengthBuckets = {{0, 59}, {60, 89}, {90, 9999999}};
        JsonArray prices = new JsonArray(), lengths = new JsonArray(), featureCounts = new JsonArray();
        for (double[] b : priceBuckets) {
            prices.add(around.stream().filter(length.and(feats)).filter(y -> within(lowestPrice(y), b[0], b[1])).count());
        }
        for (double[] b : lengthBuckets) {
            lengths.add(around.stream().filter(price.and(feats)).filter(y -> within(dbl(y, "length", 0), b[0], b[1])).count());
        }
        for (String f : CHARTER_FEATURES) {
            featureCounts.add(around.stream().filter(price.and(length).and(feats)).filter(y -> hasFeature(y, f)).count());
        }
        long total = around.stream().filter(price.and(length).and(feats)).count();
        return obj("config", obj("total_count", total, "prices", prices, "lengths", lengths, "features", featureCounts));
    }

    private JsonElement searchProducts(Call c) {
        Double minPrice = c.qd("min_price_cents"), maxPrice = c.qd("max_price_cents");
        Double minLength = c.qd("min_length"), maxLength = c.qd("max_length"), duration = c.qd("duration");
        List<String> features = c.query.getOrDefault("features[]", List.of());
        List<JsonObject> list = yachtsAround(c).stream()
                .filter(y -> within(lowestPrice(y), minPrice, maxPrice) && within(dbl(y, "length", 0), minLength, maxLength))
                .filter(y -> features.stream().allMatch(f -> hasFeature(y, f)))
                .filter(y -> duration == null || dbl(y, "min_duration", 0) <= duration)
                .collect(Collectors.toList());
        Double lat = c.qd("latitude"), lon = c.qd("longitude");
        Comparator<JsonObject> order = sortOrder(c.q("sort_by"), y -> (double) lowestPrice(y));
        if (c.q("sort_by") == null && lat != null && lon != null) order = Comparator.comparingDouble(y -> miles(lat, lon, locationOf(y)));
        list.sort("desc".equalsIgnoreCase(c.q("sort_dir")) ? order.reversed() : order);
        return paged(c, "products", list, this::restYacht);
    }

    private static Comparator<JsonObject> sortOrder(String sortBy, java.util.function.ToDoubleFunction<JsonObject> price) {
        if ("price".equals(sortBy)) return Comparator.comparingDouble(price);
        if ("name".equals(sortBy)) return Comparator.comparing(y -> String.valueOf(str(y, "name")));
        if (sortBy != null && !sortBy.equals("id")) return Comparator.comparingDouble(y -> dbl(y, sortBy, 0));
        return Comparator.comparingLong(y -> lng(y, "id", 0));
    }

    private JsonElement similarProducts(Call c) {
        JsonObject y = state.bySlugOrId("yachts", c.var(0), "Yacht");
        List<JsonObject> list = state.all("yachts").stream().filter(o -> o != y)
                .sorted(Comparator.comparing((JsonObject o) -> lng(o, "location_id", 0) != lng(y, "location_id", 0))
                        .thenComparingDouble(o -> Math.abs(dbl(o, "length", 0) - dbl(y, "length", 0))))
                .limit(4).collect(Collectors.toList());
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            JsonObject full = restYacht(o);
            out.add(pick(full, "id", "name", "image", "prices", "season_prices", "slug"));
        }
        return obj("products", out);
    }

    private JsonElement shareEmail(Call c) {
        String name = c.need("name", "Name"), email = c.need("email", "Email");
        if (!email.contains("@")) throw new ApiError(422, "Email is invalid");
        long id = lng(c.body, "object_id", -1);
        String type = String.valueOf(str(c.body, "type"));
        JsonObject y = type.contains("yacht") || type.contains("sale") ? state.find("sale_yachts", id) : state.find("yachts", id);
        if (y == null) y = state.find("yachts", id) != null ? state.find("yachts", id) : state.find("sale_yachts", id);
        if (y == null) throw new ApiError(404, "Yacht not found");
        return messages(str(y, "name") + " was shared with " + name + " <" + email + ">");
    }

    // ---------------------------------------------------------------- home and yachts for sale

    private JsonElement home(Call c) {
        JsonObject featured = state.find("locations", lng(state.config, "featured_location_id", 0));
        if (featured == null) featured = state.all("locations").get(0);
        List<JsonObject> near = yachtsNear(featured);
        JsonArray locations = new JsonArray(), products = new JsonArray(), sale = new JsonArray(), partners = new JsonArray();
        for (JsonObject l : state.all("locations")) locations.add(searchLocation(l));
        for (JsonObject y : near) products.add(restYacht(y));
        for (JsonObject y : state.all("sale_yachts")) sale.add(saleYacht(y));
        for (JsonObject p : state.all("partners")) partners.add(obj("image_url", image(str(p, "image")), "link_url", p.get("link_url")));
        return obj("home", obj("featured_location_yachts_count", near.size(), "locations_count", state.all("locations").size(),
                "yachts_count", state.all("sale_yachts").size(), "featured_locations", locations,
                "featured_location", obj("search_location", searchLocation(featured), "products", products),
                "featured_yachts", sale, "partners", partners));
    }

    private static final long[][] SALE_PRICES = {{0, 49999999}, {50000000, 99999999}, {100000000, 299999999},
            {300000000, 499999999}, {500000000, 999999999}, {1000000000, Long.MAX_VALUE}};
    /** The app's boxes: lengths in feet, years as the age in years. */
    private static final long[][] SALE_LENGTHS = {{0, 49}, {50, 89}, {90, 100000}};
    private static final long[][] SALE_YEARS = {{0, 4}, {5, 9}, {10, 1000}};

    /** Whether a yacht for sale passes the filter named dim ("price", "length", "year", "type", "builder", "location"). */
    private static boolean saleMatches(Call c, JsonObject y, String dim) {
        switch (dim) {
            case "type":
                return c.q("vessel_type") == null || c.q("vessel_type").equalsIgnoreCase(str(y, "vessel_type"));
            case "builder":
                return c.q("builder") == null || c.q("builder").equalsIgnoreCase(str(y, "builder"));
            case "price":
                return within(lng(y, "price_cents", 0), c.qd("prices[][from]") != null ? c.qd("prices[][from]") : c.qd("min_price_cents"),
                        c.qd("prices[][to]") != null ? c.qd("prices[][to]") : c.qd("max_price_cents"));
            case "length":
                return within(dbl(y, "length", 0), c.qd("lengths[][from]") != null ? c.qd("lengths[][from]") : c.qd("min_length"),
                        c.qd("lengths[][to]") != null ? c.qd("lengths[][to]") : c.qd("max_length"));
            case "year": {
                int thisYear = LocalDate.now().getYear();
                Double from = c.qd("years[][from]"), to = c.qd("years[][to]");
                // The filter sheet's boxes send ages (0-4, 5-9, 10-1000 years): the year lies between now less each end.
                if (from != null && to != null && to <= 1000) {
                    double young = from;
                    from = (double) thisYear - to;
                    to = (double) thisYear - young;
                }
                // The app sends its minimum year as year_offset_high and its maximum as year_offset_low;
                // small values are read as years back from now.
                Double high = c.qd("year_offset_high"), low = c.qd("year_offset_low");
                if (from == null && high != null) from = high > 1000 ? high : thisYear - high;
                if (to == null && low != null) to = low > 1000 ? low : thisYear - low;
                return within(lng(y, "year", 0), from, to);
            }
            default: {
                String where = c.q("location");
                if (where == null) return true;
                String lower = where.toLowerCase(Locale.ROOT);
                List<String> tokens = List.of(lower.split("[\\s,]+"));
                return lower.contains(String.valueOf(str(y, "subregion")).toLowerCase(Locale.ROOT))
                        || lower.contains(String.valueOf(str(y, "region")).toLowerCase(Locale.ROOT))
                        || tokens.contains(String.valueOf(str(y, "region_code")).toLowerCase(Locale.ROOT));
            }
        }
    }

    private static final String[] SALE_DIMS = {"type", "builder", "price", "length", "year", "location"};

    private static List<JsonObject> saleMatching(Call c, List<JsonObject> all, String except) {
        return all.stream().filter(y -> {
            for (String d : SALE_DIMS) if (!d.equals(except) && !saleMatches(c, y, d)) return false;
            return true;
        }).collect(Collectors.toList());
    }

    private JsonElement searchSaleYachts(Call c) {
        List<JsonObject> list = saleMatching(c, state.all("sale_yachts"), "");
        Comparator<JsonObject> order = sortOrder(c.q("sort_by"), y -> lng(y, "price_cents", 0));
        list.sort("desc".equalsIgnoreCase(c.q("sort_dir")) ? order.reversed() : order);
        return paged(c, "yachts", list, this::saleYacht);
    }

    private JsonObject saleFilters(Call c) {
        List<JsonObject> all = state.all("sale_yachts");
        JsonArray prices = new JsonArray(), lengths = new JsonArray(), years = new JsonArray(), types = new JsonArray();
        for (long[] b : SALE_PRICES) prices.add(saleMatching(c, all, "price").stream().filter(y -> within(lng(y, "price_cents", 0), (double) b[0], (double) b[1])).count());
        for (long[] b : SALE_LENGTHS) lengths.add(saleMatching(c, all, "length").stream().filter(y -> within(dbl(y, "length", 0), (double) b[0], (double) b[1])).count());
        for (long[] b : SALE_YEARS) years.add(saleMatching(c, all, "year").stream().filter(y -> within(LocalDate.now().getYear() - lng(y, "year", 0), (double) b[0], (double) b[1])).count());
        for (String t : new String[] {"motor", "sail"}) types.add(saleMatching(c, all, "type").stream().filter(y -> t.equals(str(y, "vessel_type"))).count());
        return obj("prices", prices, "lengths", lengths, "years", years, "vessel_types", types,
                "total_count", saleMatching(c, all, "").size(), "locations", saleLocations(saleMatching(c, all, "location")));
    }

    private static JsonArray saleLocations(List<JsonObject> yachts) {
        Map<String, Map<String, Integer>> regions = new LinkedHashMap<>();
        Map<String, String> codes = new LinkedHashMap<>();
        for (JsonObject y : yachts) {
            codes.put(str(y, "region"), str(y, "region_code"));
            regions.computeIfAbsent(str(y, "region"), k -> new LinkedHashMap<>()).merge(str(y, "subregion"), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Map<String, Integer>> r : regions.entrySet()) {
            JsonArray subs = new JsonArray();
            int count = 0;
            for (Map.Entry<String, Integer> s : r.getValue().entrySet()) {
                subs.add(obj("name", s.getKey(), "count", s.getValue()));
                count += s.getValue();
            }
            out.add(obj("name", r.getKey(), "code", codes.get(r.getKey()), "count", count, "subregions", subs));
        }
        return out;
    }

    private JsonElement similarSaleYachts(Call c) {
        JsonObject y = state.bySlugOrId("sale_yachts", c.var(0), "Yacht");
        JsonArray out = new JsonArray();
        state.all("sale_yachts").stream().filter(o -> o != y)
                .sorted(Comparator.comparing((JsonObject o) -> !String.valueOf(str(o, "vessel_type")).equals(str(y, "vessel_type")))
                        .thenComparingLong(o -> Math.abs(lng(o, "price_cents", 0) - lng(y, "price_cents", 0))))
                .limit(4).forEach(o -> out.add(saleYacht(o)));
        return obj("yachts", out);
    }

    // ---------------------------------------------------------------- JSON shapes the app's DTOs read

    private JsonObject wrapUser(JsonObject u) {
        return obj("user", userJson(u, true));
    }

    /** RestUser. The token is only shown to the user themselves. */
    private JsonObject userJson(JsonObject u, boolean self) {
        JsonObject out = u.deepCopy();
        for (String k : new String[] {"password", "avatar", "location_id", "settings", "providers", "redeemed_codes", "reset_hash", "platform_origin"}) {
            out.remove(k);
        }
        if (!self) out.remove("token");
        out.addProperty("avatar_url", avatarOf(u));
        out.addProperty("profile_image_thumbnail", avatarOf(u));
        JsonObject loc = state.find("locations", lng(u, "location_id", 0));
        if (loc != null) out.add("location", userLocation(loc));
        JsonArray phones = new JsonArray();
        for (JsonElement e : array(u, "phones")) phones.add(publicPhone(e.getAsJsonObject()));
        out.add("phones", phones);
        long now = Instant.now().getEpochSecond(), me = lng(u, "id", -1);
        out.addProperty("upcoming_reservations_count", state.all("reservations").stream()
                .filter(r -> lng(r, "user_id", 0) == me && isActive(r) && lng(r, "end_date", 0) >= now).count());
        int unread = 0;
        for (JsonObject conv : state.all("conversations")) {
            if (lng(conv, "sender_id", 0) == me || lng(conv, "recipient_id", 0) == me) unread += unreadFor(conv, u);
        }
        out.addProperty("unread_messages_count", unread);
        JsonArray pending = new JsonArray();
        for (JsonObject[] rs : splitsOf(u)) {
            if (!"pending".equals(str(rs[1], "status"))) continue;
            JsonObject p = rs[1].deepCopy();
            p.addProperty("accepted_splits_count", acceptedSplits(rs[0]));
            pending.add(p);
        }
        out.add("pending_split_guests", pending);
        return out;
    }

    private static int unreadFor(JsonObject conv, JsonObject viewer) {
        int n = 0;
        for (JsonElement e : array(conv, "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (lng(m, "user_id", 0) != lng(viewer, "id", -1) && !bool(m, "read")) n++;
        }
        return n;
    }

    private static int acceptedSplits(JsonObject r) {
        int n = 0;
        for (JsonElement e : array(r, "split_guests")) if ("accepted".equals(str(e.getAsJsonObject(), "status"))) n++;
        return n;
    }

    private String avatarOf(JsonObject u) {
        return str(u, "avatar_url") != null ? str(u, "avatar_url") : u.has("avatar") ? image(str(u, "avatar")) : null;
    }

    /** UserRest (conversations, messages, reservations). */
    private JsonObject userRest(long id) {
        JsonObject u = state.find("users", id);
        if (u == null) return null;
        JsonArray phones = array(u, "phones");
        return obj("id", u.get("id"), "first_name", u.get("first_name"), "last_name", u.get("last_name"),
                "avatar_url", avatarOf(u), "member", "member".equals(str(u, "member_type")),
                "phone_number", phones.size() > 0 ? str(phones.get(0).getAsJsonObject(), "number") : null,
                "birthday", u.get("birthday"), "email", u.get("email"));
    }

    private static JsonObject userLocation(JsonObject loc) {
        return pick(loc, "id", "name", "city", "zip_code", "state_code", "country_code", "latitude", "longitude");
    }

    /** app.data.location.RestLocation (location lists, feeds, home). */
    private JsonObject searchLocation(JsonObject loc) {
        JsonObject out = pick(loc, "name", "latitude", "longitude", "currency", "range", "slug", "fd_hours", "hd_hours");
        out.addProperty("image_url", image(str(loc, "image")));
        out.addProperty("products_count", yachtsNear(loc).size());
        out.addProperty("dynamic_link", baseUrl + "l/" + str(loc, "slug"));
        return out;
    }

    private JsonObject locationOf(JsonObject y) {
        return state.get("locations", lng(y, "location_id", 0), "Location");
    }

    private ZoneId zoneOf(JsonObject y) {
        JsonObject loc = state.find("locations", lng(y, "location_id", 0));
        return loc != null && loc.has("timezone") ? ZoneId.of(str(loc, "timezone")) : ZoneId.of("UTC");
    }

    private static JsonArray withCurrency(JsonArray prices, String currency) {
        JsonArray out = new JsonArray();
        for (JsonElement e : prices) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (!p.has("amount_currency")) p.addProperty("amount_currency", currency);
            out.add(p);
        }
        return out;
    }

    private JsonArray seasons(JsonObject y) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(y, "season_prices")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.add("prices", withCurrency(array(s, "prices"), str(y, "currency")));
            out.add(s);
        }
        return out;
    }

    private JsonArray images(JsonObject y) {
        JsonArray out = new JsonArray();
        JsonArray names = array(y, "images");
        for (int i = 0; i < names.size(); i++) {
            out.add(obj("id", lng(y, "id", 0) * 100 + i + 1, "mobile_url", image(names.get(i).getAsString())));
        }
        return out;
    }

    private String image(String name) {
        return name == null ? null : baseUrl + "images/" + name + ".png";
    }

    /** app.data.common.RestYacht (lists, favourites, reservations, conversations). */
    private JsonObject restYacht(JsonObject y) {
        JsonObject out = pick(y, "id", "name", "length", "year", "cabins", "guests", "builder", "speed", "type", "broker_id",
                "broker_name", "tax_label", "slug", "beam", "depth", "refit", "gratuity", "tax", "credit_card_fee", "min_duration",
                "bathrooms", "delivery_fee_cents", "crew");
        JsonArray names = array(y, "images");
        out.addProperty("image", names.size() > 0 ? image(names.get(0).getAsString()) : null);
        out.addProperty("delivery_fee_currency", str(y, "currency"));
        out.add("prices", withCurrency(array(y, "prices"), str(y, "currency")));
        out.add("season_prices", seasons(y));
        out.add("location", userLocation(locationOf(y)));
        JsonObject owner = state.find("users", lng(y, "owner_id", 0));
        if (owner != null) {
            JsonArray phones = array(owner, "phones");
            out.add("yacht_owner", obj("id", owner.get("id"), "first_name", owner.get("first_name"), "last_name", owner.get("last_name"),
                    "email", owner.get("email"), "phone", phones.size() > 0 ? str(phones.get(0).getAsJsonObject(), "number") : null));
        }
        return out;
    }

    /** app.data.yacht.Yacht (product detail, cart); reservation and conversation ids are the viewer's own. */
    private JsonObject yachtDetail(JsonObject y, JsonObject viewer) {
        JsonObject out = restYacht(y);
        for (Map.Entry<String, JsonElement> e : pick(y, "booking_enabled", "broker_phone", "cabin_configuration", "features",
                "packages_available", "product_details").entrySet()) {
            out.add(e.getKey(), e.getValue());
        }
        String currency = str(y, "currency");
        out.add("amenities", withPriceCurrency(array(y, "amenities"), currency));
        out.add("images", images(y));
        JsonObject owner = state.find("users", lng(y, "owner_id", 0));
        out.addProperty("broker_avatar", owner == null ? null : avatarOf(owner));
        out.addProperty("dynamic_link", baseUrl + "p/" + str(y, "slug"));
        out.add("slugs", GSON.toJsonTree(List.of(str(y, "slug"))));
        out.addProperty("price_cents", priceOf(array(y, "prices"), "full_day") > 0 ? priceOf(array(y, "prices"), "full_day") : lowestPrice(y));
        out.addProperty("price_currency", currency);
        out.addProperty("half_price_cents", priceOf(array(y, "prices"), "half_day"));
        out.addProperty("half_price_currency", currency);
        out.add("app_stripe_publishable_key", state.config.get("stripe_publishable_key"));
        out.addProperty("timezone", zoneOf(y).getId());
        if (viewer != null) {
            for (JsonObject conv : state.all("conversations")) {
                if (lng(conv, "product_id", 0) == lng(y, "id", -1) && lng(conv, "sender_id", 0) == lng(viewer, "id", -2)) {
                    out.add("conversation_id", conv.get("id"));
                }
            }
            for (JsonObject r : state.all("reservations")) {
                if (lng(r, "product_id", 0) == lng(y, "id", -1) && lng(r, "user_id", 0) == lng(viewer, "id", -2)) {
                    out.add("reservation_id", r.get("id"));
                    out.add("reservation_status", r.get("status"));
                }
            }
        }
        return out;
    }

    private static JsonArray withPriceCurrency(JsonArray items, String currency) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            if (!a.has("price_currency")) a.addProperty("price_currency", currency);
            out.add(a);
        }
        return out;
    }

    /** RestSaleYacht (sale lists, favourites, similars, home). */
    private JsonObject saleYacht(JsonObject y) {
        JsonObject out = pick(y, "id", "slug", "name", "year", "builder", "sleep_count", "price_cents", "price_currency");
        out.addProperty("length", Math.round(dbl(y, "length", 0)));
        JsonArray names = array(y, "images");
        out.addProperty("image", names.size() > 0 ? image(names.get(0).getAsString()) : null);
        return out;
    }

    /** RestYachtDetail (sale detail). */
    private JsonObject saleDetail(JsonObject y) {
        JsonObject out = y.deepCopy();
        for (String k : new String[] {"location_id", "region", "region_code", "subregion"}) out.remove(k);
        out.add("images", images(y));
        out.add("location", userLocation(locationOf(y)));
        out.addProperty("dynamic_link", baseUrl + "y/" + str(y, "slug"));
        out.add("slugs", GSON.toJsonTree(List.of(str(y, "slug"))));
        return out;
    }

    /** ReservationDTO; dates are epoch seconds. */
    private JsonObject reservationJson(JsonObject r) {
        JsonObject y = state.get("yachts", lng(r, "product_id", 0), "Yacht");
        String currency = str(y, "currency");
        JsonObject out = r.deepCopy();
        for (String k : new String[] {"user_id", "product_id", "payment_method_id", "crypto_charge"}) out.remove(k);
        // A reservation's amounts carry the currency's symbol ("$", "€"), which the app puts before each amount.
        String symbol = java.util.Currency.getInstance(currency).getSymbol(Locale.US);
        for (String k : new String[] {"gratuity", "tax", "cc_fee", "delivery_fee", "amount", "credits", "apa"}) {
            out.addProperty(k + "_currency", symbol);
        }
        for (JsonElement e : array(out, "charges")) e.getAsJsonObject().addProperty("gross_amount_currency",
                java.util.Currency.getInstance(str(e.getAsJsonObject(), "gross_amount_currency")).getSymbol(Locale.US));
        out.addProperty("timezone", zoneOf(y).getId());
        out.addProperty("accepted_splits_count", acceptedSplits(r));
        JsonArray splits = new JsonArray();
        for (JsonElement e : array(r, "split_guests")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("accepted_splits_count", acceptedSplits(r));
            splits.add(s);
        }
        out.add("split_guests", splits);
        out.add("user", userRest(lng(r, "user_id", 0)));
        out.add("product", restYacht(y));
        out.add("prices", withCurrency(array(y, "prices"), currency));
        out.add("season_prices", seasons(y));
        JsonObject guest = state.find("users", lng(r, "user_id", 0));
        if (guest != null && !"crypto".equals(str(r, "payment_currency_type"))) {
            JsonObject card = paymentSource(guest, "cards", lng(r, "payment_method_id", 0));
            JsonObject bank = paymentSource(guest, "bank_accounts", lng(r, "payment_method_id", 0));
            if (card != null) out.add("card", card);
            if (bank != null) out.add("bank_account", bank);
        }
        return out;
    }

    /** RestMessage. */
    private JsonObject messageJson(JsonObject m, JsonObject conv) {
        JsonObject out = pick(m, "id", "body", "read", "created_at", "reservation_id");
        out.add("conversation_id", conv.get("id"));
        out.add("user", userRest(lng(m, "user_id", 0)));
        JsonObject r = state.find("reservations", lng(m, "reservation_id", 0));
        if (r != null) {
            out.add("reservation_status", r.get("status"));
            out.add("reservation", reservationJson(r));
        }
        return out;
    }

    /** RestConversation; the thread's messages are only listed when full. */
    private JsonObject conversationJson(JsonObject conv, JsonObject viewer, boolean full) {
        JsonObject out = pick(conv, "id", "sender_id", "recipient_id", "reservation_id");
        out.add("sender", userRest(lng(conv, "sender_id", 0)));
        out.add("recipient", userRest(lng(conv, "recipient_id", 0)));
        out.addProperty("unread_messages_count", unreadFor(conv, viewer));
        JsonArray ms = array(conv, "messages");
        if (ms.size() > 0) out.add("last_message", messageJson(ms.get(ms.size() - 1).getAsJsonObject(), conv));
        JsonObject y = state.find("yachts", lng(conv, "product_id", 0));
        if (y != null) out.add("product", restYacht(y));
        JsonObject r = state.find("reservations", lng(conv, "reservation_id", 0));
        if (r != null) {
            out.add("reservation_status", r.get("status"));
            out.add("reservation", reservationJson(r));
        }
        if (full) {
            JsonArray all = new JsonArray();
            for (JsonElement e : ms) all.add(messageJson(e.getAsJsonObject(), conv));
            out.add("messages", all);
        }
        return out;
    }

    /** Slices rows by page/per_page and adds the "meta" Pagination the app pages with (next_page is absent on the last page). */
    private static JsonObject paged(Call c, String key, List<JsonObject> rows, java.util.function.Function<JsonObject, JsonObject> shape) {
        int page = c.page(), per = c.perPage(), total = rows.size(), pages = (total + per - 1) / per;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(total, page * per); i++) items.add(shape.apply(rows.get(i)));
        return obj(key, items, "meta", obj("current_page", page, "next_page", page < pages ? page + 1 : null,
                "prev_page", page > 1 ? page - 1 : null, "total_count", total, "total_pages", pages));
    }

    // ---------------------------------------------------------------- small helpers

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static JsonObject messages(String... m) {
        return obj("messages", List.of(m));
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k).deepCopy());
        return o;
    }

    /** The array under key, created empty when missing. */
    private static JsonArray array(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static long lng(JsonObject o, String key, long def) {
        try {
            return o == null || !o.has(key) || o.get(key).isJsonNull() ? def : o.get(key).getAsLong();
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static double dbl(JsonObject o, String key, double def) {
        try {
            return o == null || !o.has(key) || o.get(key).isJsonNull() ? def : o.get(key).getAsDouble();
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static boolean bool(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Great-circle distance in miles from a point to a location row. */
    private static double miles(double lat, double lon, JsonObject loc) {
        double la1 = Math.toRadians(lat), la2 = Math.toRadians(dbl(loc, "latitude", 0));
        double dLa = la2 - la1, dLo = Math.toRadians(dbl(loc, "longitude", 0) - lon);
        double a = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Epoch seconds from "yyyy-MM-dd HH:mm:ss" (the app's format), "yyyy-MM-dd", ISO date-times or epoch seconds. */
    private static long parseTime(String text, ZoneId zone) {
        String t = text.trim();
        try {
            if (t.matches("-?[0-9]+")) return Long.parseLong(t);
            if (t.matches("\\d{4}-\\d{2}-\\d{2}")) return LocalDate.parse(t).atStartOfDay(zone).toEpochSecond();
            if (t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}(:\\d{2})?")) {
                return LocalDateTime.parse(t.replace(' ', 'T')).atZone(zone).toEpochSecond();
            }
            if (t.endsWith("Z") || t.matches(".*[+-]\\d{2}:\\d{2}$")) return OffsetDateTime.parse(t).toEpochSecond();
            return ZonedDateTime.of(LocalDateTime.parse(t), zone).toEpochSecond();
        } catch (RuntimeException e) {
            throw new ApiError(422, "Date " + text + " is not valid");
        }
    }

    /** A small solid-colour PNG whose colour comes from the name. */
    private static byte[] png(String name) {
        int w = 96, h = 64, hash = name.hashCode();
        byte[] rgb = {(byte) (40 + (hash & 0x7f)), (byte) (60 + ((hash >> 8) & 0x7f)), (byte) (100 + ((hash >> 16) & 0x7f))};
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) System.arraycopy(rgb, 0, raw, y * (1 + w * 3) + 1 + x * 3, 3);
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) idat.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int len = data.length;
        long c = crc.getValue();
        out.writeBytes(new byte[] {(byte) (len >>> 24), (byte) (len >>> 16), (byte) (len >>> 8), (byte) len});
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(new byte[] {(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
