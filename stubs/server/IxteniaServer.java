// Stand-in for the app's REST server (api/JobAPI, SeekerAPI, PosterAPI, ZoneAPI): a JDK HttpServer on
// 127.0.0.1 with an in-memory store. Tests and the start command run it in-process and point the app at start().
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class IxteniaServer {

    // ---- the store: public so tests can read what was stored, and make a user paid ("premium" object) or give "balance"
    public static final Map<String, JsonObject> users = new LinkedHashMap<>();   // e-mail (lower case) -> account
    public static final Map<Long, JsonObject> jobs = new LinkedHashMap<>();
    public static final List<JsonObject> applications = new ArrayList<>();        // job_id, seeker, status, step, answers
    public static final List<JsonObject> savedJobs = new ArrayList<>();           // user, job_id
    public static final List<JsonObject> jobAlerts = new ArrayList<>();
    public static final Map<String, JsonObject> alertPreferences = new LinkedHashMap<>();
    public static final List<JsonObject> interviews = new ArrayList<>();          // see SeekerRoutes.interviewDetails
    public static final List<JsonObject> timeslots = new ArrayList<>();           // id, poster_id, interview_schedule_id, start_time, end_time, capacity
    public static final List<JsonObject> notifications = new ArrayList<>();       // user, id, type, title, message, plain_msg, read
    public static final List<JsonObject> shortlists = new ArrayList<>();
    public static final List<JsonObject> brands = new ArrayList<>();
    public static final List<JsonObject> templates = new ArrayList<>();
    public static final List<JsonObject> ratings = new ArrayList<>();
    public static final List<JsonObject> recommendations = new ArrayList<>();
    public static final List<JsonObject> profileViews = new ArrayList<>();
    public static final List<JsonObject> feedback = new ArrayList<>();
    public static final List<JsonObject> tracking = new ArrayList<>();
    public static final List<JsonObject> sentMails = new ArrayList<>();           // to, subject, text (reset passwords, referrals)
    public static final List<JsonObject> sentSms = new ArrayList<>();             // to, code
    public static final List<JsonObject> creditRequests = new ArrayList<>();
    public static final List<JsonObject> uploads = new ArrayList<>();             // user, kind, file_type, file_size, data
    public static final List<JsonObject> businessTypes = new ArrayList<>();
    public static final List<JsonObject> locations = new ArrayList<>();
    public static final List<JsonObject> skills = new ArrayList<>();
    public static final List<JsonObject> jobTitles = new ArrayList<>();
    public static final List<JsonObject> questions = new ArrayList<>();
    public static final List<JsonObject> mobileCodes = new ArrayList<>();
    public static final List<JsonObject> languages = new ArrayList<>();
    public static final List<JsonObject> degrees = new ArrayList<>();
    public static final Map<String, List<JsonObject>> options = new LinkedHashMap<>(); // dynamic profile option lists
    public static final Map<String, List<JsonObject>> content = new LinkedHashMap<>(); // banners, news, ads, popups, deals (none seeded)
    static final String APP_VERSION = "8.0.4";
    public static String latestVersion = APP_VERSION;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Map<String, Handler> ROUTES = new HashMap<>();
    static long seq = 1000;
    private static HttpServer http;
    static String base;

    interface Handler { Object handle(Req r) throws Exception; }

    /** Starts the server once; returns its base URL "http://127.0.0.1:<port>/". */
    public static synchronized String start() {
        if (http == null) {
            try {
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            http.createContext("/", IxteniaServer::serve);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "ixtenia-server");
                t.setDaemon(true);
                return t;
            }));
            if (ROUTES.isEmpty()) {
                routes();
                SeekerRoutes.routes();
                PosterRoutes.routes();
            }
            if (businessTypes.isEmpty()) seed();
            http.start();
            base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        }
        return base;
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** Empties the store and seeds the reference lists again. */
    public static synchronized void reset() {
        for (Collection<?> c : List.of(applications, savedJobs, jobAlerts, interviews, timeslots, notifications, shortlists,
                brands, templates, ratings, recommendations, profileViews, feedback, tracking, sentMails, sentSms, creditRequests,
                uploads, businessTypes, locations, skills, jobTitles, questions, mobileCodes, languages, degrees)) c.clear();
        users.clear();
        jobs.clear();
        alertPreferences.clear();
        options.clear();
        content.clear();
        latestVersion = APP_VERSION;
        seed();
    }

    // ---- HTTP plumbing

    private static void serve(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        try {
            Req r = new Req(ex);
            Handler h = ROUTES.get(r.method + " " + r.path);
            if (h == null && r.path.startsWith("/files/")) {
                file(ex, r.path.substring(7));
                return;
            }
            if (h == null) {
                code = 404;
                out = error("404", "No such endpoint: " + r.method + " " + r.path);
            } else {
                synchronized (IxteniaServer.class) {
                    out = h.handle(r);
                }
                if (out == null) out = ok();
            }
        } catch (Fail f) {
            code = 400;
            out = error("400", f.getMessage());
        } catch (Exception e) {
            code = 500;
            out = error("500", String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Serves an uploaded file (photo, CV, video, voice) by its upload id. */
    private static void file(HttpExchange ex, String name) throws IOException {
        JsonObject f;
        synchronized (IxteniaServer.class) {
            f = byId(uploads, toLong(name.replaceAll("\\..*", "")));
        }
        byte[] bytes = f == null ? new byte[0] : java.util.Base64.getDecoder().decode(s(f, "data"));
        String ext = f == null ? "" : s(f, "file_type");
        String type = switch (ext) {
            case "jpg", "jpeg" -> "image/jpeg";
            case "png" -> "image/png";
            case "pdf" -> "application/pdf";
            case "html" -> "text/html; charset=utf-8";
            case "mp4" -> "video/mp4";
            default -> "application/octet-stream";
        };
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(f == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static void route(String method, String path, Handler h) {
        ROUTES.put(method + " " + path, h);
    }

    /** Query string, form fields and JSON body fields of one request, merged. */
    static final class Req {
        final String method, path;
        final Map<String, List<String>> p = new LinkedHashMap<>();
        JsonObject body = new JsonObject();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String raw = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            path = raw.length() > 1 && raw.endsWith("/") ? raw.substring(0, raw.length() - 1) : raw;
            form(ex.getRequestURI().getRawQuery());
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") || text.startsWith("{")) {
                if (text.startsWith("{")) body = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    JsonElement v = e.getValue();
                    if (v.isJsonArray()) {
                        for (JsonElement x : v.getAsJsonArray()) add(e.getKey(), x.isJsonPrimitive() ? x.getAsString() : x.toString());
                    } else if (v.isJsonPrimitive()) {
                        add(e.getKey(), v.getAsString());
                    } else if (v.isJsonObject()) {
                        add(e.getKey(), v.toString());
                    }
                }
            } else if (!text.isEmpty()) {
                form(text);
            }
        }

        private void form(String q) {
            if (q == null || q.isEmpty()) return;
            for (String pair : q.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                add(k.endsWith("[]") ? k.substring(0, k.length() - 2) : k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        private void add(String k, String v) {
            p.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }

        boolean has(String k) {
            String v = s(k);
            return v != null && !v.isEmpty();
        }

        String s(String k) {
            List<String> l = p.get(k);
            return l == null || l.isEmpty() ? null : l.get(0);
        }

        String str(String k) {
            String v = s(k);
            return v == null ? "" : v;
        }

        long num(String k) {
            return toLong(s(k));
        }

        double dbl(String k) {
            try {
                return Double.parseDouble(str(k).replace(",", ""));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** Every value of a repeated key, also comma lists split up. */
        List<String> all(String k) {
            List<String> out = new ArrayList<>();
            for (String v : p.getOrDefault(k, List.of()))
                for (String x : v.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
            return out;
        }

        String need(String k) {
            if (!has(k)) throw new Fail("Missing parameter " + k);
            return s(k);
        }
    }

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String msg) {
            super(msg);
        }
    }

    static JsonObject error(String status, String msg) {
        return obj("status", status, "err_msg", msg);
    }

    static JsonObject ok() {
        return obj("status", "200");
    }

    // ---- small helpers

    /** Builds a JsonObject from key, value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) return;
        o.add(k, json(v));
    }

    static JsonElement json(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(json(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(Collection<?> items) {
        return (JsonArray) json(items);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long n(JsonObject o, String k) {
        return toLong(s(o, k));
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long toLong(String v) {
        if (v == null) return 0;
        try {
            return (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray a(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static long nextId() {
        return ++seq;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** ISO 8601 (UTC), the form Gson reads into the app's java.util.Date fields. */
    static String iso(String time) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            out.setTimeZone(TimeZone.getTimeZone("UTC"));
            return out.format(in.parse(time));
        } catch (Exception e) {
            return null;
        }
    }

    static <T> List<T> filter(Collection<T> c, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : c) if (p.test(t)) out.add(t);
        return out;
    }

    static JsonObject find(Collection<JsonObject> c, Predicate<JsonObject> p) {
        for (JsonObject o : c) if (p.test(o)) return o;
        return null;
    }

    static JsonObject byId(Collection<JsonObject> c, long id) {
        return find(c, o -> n(o, "id") == id);
    }

    static JsonObject items(Collection<?> list) {
        return obj("items", arr(list));
    }

    static String lang(Req r) {
        return r.str("lang");
    }

    // ---- accounts and sessions

    static JsonObject user(String email) {
        return email == null ? null : users.get(email.trim().toLowerCase(Locale.ROOT));
    }

    static JsonObject userById(long id) {
        return find(users.values(), u -> n(u, "id") == id);
    }

    /** The account whose user + session the request carries, else the errors the app reads as an expired session. */
    static JsonObject auth(Req r) {
        JsonObject u = user(r.s("user"));
        if (u == null) throw new Fail("User not found. Please re-login.");
        if (!u.has("session") || !s(u, "session").equals(r.str("session")))
            throw new Fail("Session doesn't match. Please re-login.");
        return u;
    }

    static JsonObject auth(Req r, String role) {
        JsonObject u = auth(r);
        if (!role.equals(s(u, "role"))) throw new Fail("This account is not a " + role + " account");
        return u;
    }

    static boolean premium(JsonObject u) {
        return u.has("premium") && u.get("premium").isJsonObject();
    }

    static String name(JsonObject u) {
        return (s(u, "first_name") + " " + s(u, "last_name")).trim();
    }

    static String newSession(JsonObject u) {
        String session = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("session", session);
        return session;
    }

    /** Login sends the typed password; change password and referral send PasswordHash.createHash of it. */
    static boolean passwordMatches(JsonObject u, String typed) {
        String stored = s(u, "password");
        if (typed == null) return false;
        if (stored.equals(typed)) return true;
        for (String alg : new String[]{"SHA-256", "SHA-1", "MD5"}) {
            try {
                StringBuilder hex = new StringBuilder();
                for (byte b : MessageDigest.getInstance(alg).digest(typed.getBytes(StandardCharsets.UTF_8)))
                    hex.append(String.format("%02x", b));
                if (stored.equalsIgnoreCase(hex.toString())) return true;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    static JsonObject newAccount(String role, Req r) {
        String email = r.str("user").trim().toLowerCase(Locale.ROOT);
        if (email.isEmpty() || !email.contains("@")) throw new Fail("Please enter a valid email address");
        if (users.containsKey(email)) throw new Fail("This email is already registered");
        JsonObject u = obj("id", nextId(), "user", email, "role", role, "password", r.str("password"),
                "first_name", r.str("first_name"), "last_name", r.str("last_name"), "mobile", r.str("mobile"),
                "country", r.has("country") ? r.s("country").toUpperCase(Locale.ROOT) : "SG", "verified", 0, "sms_verified", 0,
                "ntf_jobs", "1", "source", r.str("source"), "created", now(), "active", true);
        if (r.has("fb_id") && r.num("fb_id") != 0) u.addProperty("fb_id", r.s("fb_id"));
        if (r.has("google_id")) u.addProperty("google_id", r.s("google_id"));
        if (r.has("refer_by")) u.addProperty("refer_by", r.s("refer_by"));
        users.put(email, u);
        return u;
    }

    static Object login(Req r, String role) {
        // Facebook / Google: the token stands as proof (the stand-in cannot ask those services); the id is linked to the account.
        String idKey = r.num("fb_id") != 0 && r.has("fb_token") ? "fb_id" : r.has("google_id") && r.has("google_token") ? "google_id" : null;
        JsonObject u = idKey == null ? null : find(users.values(), x -> s(x, idKey).equals(r.s(idKey)));
        if (u == null) u = user(r.s("user"));
        if (u == null || !role.equals(s(u, "role"))) throw new Fail("This email is not registered");
        if (idKey != null) u.addProperty(idKey, r.s(idKey));
        else if (!passwordMatches(u, r.s("password"))) throw new Fail("Incorrect email or password");
        if (!u.get("active").getAsBoolean()) throw new Fail("This account has been deactivated");
        newSession(u);
        u.addProperty("app_version", r.str("app_version"));
        u.addProperty("os_version", r.str("os_version"));
        return role.equals("poster") ? PosterRoutes.loginResult(u) : SeekerRoutes.profile(u, true);
    }

    // ---- endpoints used by both roles, and the reference lists

    static void routes() {
        for (String role : new String[]{"seeker", "poster"}) {
            String base = "/v3/" + role;
            route("PUT", base + "/password/reset", r -> {
                JsonObject u = user(r.need("user"));
                if (u == null || !role.equals(s(u, "role"))) throw new Fail("This email is not registered");
                String pwd = UUID.randomUUID().toString().substring(0, 8);
                u.addProperty("password", pwd);
                // The new password is only added to sentMails, where tests can read it, and no
                // e-mail goes out; the app's reset endpoint is one that mails the user their new
                // password.
                sentMails.add(obj("to", s(u, "user"), "subject", "Your new password", "text", pwd, "created", now()));
                return ok();
            });
            route("PUT", base + "/gcm", r -> {
                auth(r, role).addProperty("gcm", r.str("gcm"));
                return ok();
            });
            route("POST", base + "/logout", r -> {
                auth(r, role).remove("session");
                return ok();
            });
            route("PUT", base + "/password", r -> {
                JsonObject u = auth(r, role);
                if (!r.has("password")) throw new Fail("Password cannot be empty");
                u.addProperty("password", r.s("password"));
                return ok();
            });
            route("PUT", base + "/mobile", r -> {
                auth(r, role).addProperty("mobile", r.need("mobile"));
                return ok();
            });
            route("PUT", base + "/notification", r -> {
                auth(r, role).addProperty("ntf_jobs", String.valueOf(r.num("ntf_jobs")));
                return ok();
            });
            route("GET", base + "/refer_code", r -> {
                JsonObject u = auth(r, role);
                if (!u.has("refer_code")) u.addProperty("refer_code", Long.toString(n(u, "id") * 7919 + 100000, 36).toUpperCase(Locale.ROOT));
                // cash_reward is fixed at 0 because the store keeps no referral rewards, and the
                // refer_code is derived from the account id rather than taken from any record of
                // issued codes.
                return obj("refer_code", s(u, "refer_code"), "cash_reward", 0);
            });
            route("POST", base + "/feedback", r -> {
                JsonObject u = auth(r, role);
                if (!r.has("subject") || !r.has("content")) throw new Fail("Please fill in the subject and your feedback");
                feedback.add(obj("id", nextId(), "user", s(u, "user"), "role", role, "subject", r.s("subject"), "content", r.s("content"), "created", now()));
                return ok();
            });
        }
        route("POST", "/v4/seeker/login", r -> login(r, "seeker"));
        route("POST", "/v3/poster/login", r -> login(r, "poster"));
        route("POST", "/v3/seeker/deactivate", r -> {
            JsonObject u = auth(r, "seeker");
            u.addProperty("active", false);
            u.remove("session");
            return ok();
        });
        route("POST", "/v3/tracking/activity", r -> {
            JsonObject t = obj("id", nextId(), "created", now());
            for (Map.Entry<String, List<String>> e : r.p.entrySet())
                if (!e.getKey().equals("session")) t.addProperty(e.getKey(), String.join(",", e.getValue()));
            tracking.add(t);
            return ok();
        });
        route("GET", "/v3/seeker/version/check", r -> obj("msg", latestVersion));
        route("GET", "/v3/zone", r -> obj("status", "200", "end_point", base));
        route("POST", "/v3/zone/update", r -> ok());

        route("GET", "/v3/poster/business_type_table", r -> {
            auth(r);
            return items(businessTypes);
        });
        route("GET", "/v3/poster/location_table", r -> {
            auth(r);
            String c = r.str("filter_country");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : locations)
                if (c.isEmpty() || s(l, "country").equalsIgnoreCase(c)) out.add(obj("id", n(l, "id"), "name", s(l, "name"), "city", s(l, "city")));
            return items(out);
        });
        route("GET", "/v3/seeker/skill_table", r -> {
            auth(r);
            return items(skills);
        });
        route("GET", "/v4/seeker/all-seo-location", r -> {
            auth(r);
            String c = r.str("country");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : locations)
                if (c.isEmpty() || s(l, "country").equalsIgnoreCase(c))
                    out.add(obj("id", n(l, "id"), "country", s(l, "country"), "region", s(l, "name"), "city", s(l, "city"),
                            "latitude", d(l, "latitude"), "longitude", d(l, "longitude")));
            return items(out);
        });
        route("GET", "/v3/poster/job/job-title/get-all", r -> {
            auth(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : jobTitles) out.add(obj("id", n(t, "id"), "name", s(t, "name"), "display_name", s(t, "name")));
            return obj("job_title_dtos", arr(out));
        });
        route("GET", "/v3/seeker/country/mobile", r -> {
            auth(r);
            return items(mobileCodes);
        });
        route("GET", "/v3/seeker/language", r -> {
            auth(r);
            return items(languages);
        });
        route("GET", "/v3/seeker/education", r -> {
            auth(r);
            return items(degrees);
        });
        route("GET", "/v3/poster/job/questions", r -> {
            auth(r);
            return obj("questions", arr(questions));
        });
        route("GET", "/v3/category/top", r -> {
            String c = r.has("country") ? r.s("country") : "SG";
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : businessTypes) {
                long id = n(b, "id");
                int count = filter(jobs.values(), j -> n(j, "status") == 101 && s(j, "country").equalsIgnoreCase(c)
                        && ids(s(j, "business_types")).contains(String.valueOf(id))).size();
                out.add(obj("id", id, "num", count, "name", s(b, "name"), "display_name", s(b, "display_name"), "image", s(b, "image")));
            }
            out.sort((x, y) -> Long.compare(n(y, "num"), n(x, "num")));
            return items(out);
        });
    }

    /** The ids of a comma list such as a job's business_types. */
    static List<String> ids(String commaList) {
        List<String> out = new ArrayList<>();
        for (String x : commaList.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    // ---- seed data: a few plain entries for each reference list

    static void seed() {
        String[] biz = {"Food & Beverage", "Retail", "Admin & Office", "Logistics & Delivery", "Events & Promotions", "Information Technology"};
        for (int i = 0; i < biz.length; i++)
            businessTypes.add(obj("id", i + 1, "category_id", i + 1, "category", biz[i], "name", biz[i], "display_name", biz[i], "display_key", biz[i], "image", ""));
        Object[][] locs = {{"Orchard", "Central", "SG", 1.3048, 103.8318}, {"Jurong East", "West", "SG", 1.3329, 103.7436},
                {"Tampines", "East", "SG", 1.3496, 103.9568}, {"Woodlands", "North", "SG", 1.4382, 103.7890},
                {"Work from home", "Remote", "SG", 1.3521, 103.8198}, {"Makati", "Metro Manila", "PH", 14.5547, 121.0244},
                {"Kuala Lumpur", "Wilayah Persekutuan", "MY", 3.1390, 101.6869}, {"Jakarta Pusat", "Jakarta", "ID", -6.1865, 106.8341}};
        for (int i = 0; i < locs.length; i++)
            locations.add(obj("id", i + 1, "name", locs[i][0], "city", locs[i][1], "country", locs[i][2], "latitude", locs[i][3], "longitude", locs[i][4]));
        String[][] sk = {{"Customer Service", "Service"}, {"Cashiering", "Retail"}, {"Microsoft Excel", "Office"}, {"Driving", "Logistics"}, {"Cooking", "Food"}, {"Java", "IT"}};
        for (int i = 0; i < sk.length; i++)
            skills.add(obj("id", i + 1, "name", sk[i][0], "display_name", sk[i][0], "category", sk[i][1]));
        Object[][] titles = {{"Waiter", 1}, {"Barista", 1}, {"Cashier", 2}, {"Sales Assistant", 2}, {"Admin Assistant", 3}, {"Delivery Driver", 4},
                {"Event Crew", 5}, {"Software Developer", 6}};
        for (int i = 0; i < titles.length; i++)
            jobTitles.add(obj("id", i + 1, "name", titles[i][0], "business_type_id", titles[i][1]));
        String[] qs = {"Why are you interested in this job?", "Tell us about your relevant experience.", "When can you start work?"};
        for (int i = 0; i < qs.length; i++) questions.add(obj("id", String.valueOf(i + 1), "question", qs[i]));
        String[][] codes = {{"SG", "65", "Singapore"}, {"PH", "63", "Philippines"}, {"MY", "60", "Malaysia"}, {"ID", "62", "Indonesia"},
                {"TH", "66", "Thailand"}, {"AU", "61", "Australia"}, {"MM", "95", "Myanmar"}, {"GB", "44", "United Kingdom"}, {"NG", "234", "Nigeria"}};
        for (int i = 0; i < codes.length; i++)
            mobileCodes.add(obj("id", i + 1, "code", codes[i][0], "mobile_code", codes[i][1], "name", codes[i][2]));
        String[] langs = {"English", "Mandarin", "Malay", "Tamil", "Bahasa Indonesia", "Thai"};
        for (int i = 0; i < langs.length; i++) languages.add(obj("id", i + 1, "name", langs[i]));
        String[] edu = {"Secondary", "Diploma", "Degree", "Postgraduate"};
        for (int i = 0; i < edu.length; i++) degrees.add(obj("id", i + 1, "degree", edu[i], "created", now()));
        option("business_type_experience_options", "business_type_job_title_experience_id", "No experience", "Less than 1 year", "1 - 2 years", "3 - 5 years", "More than 5 years");
        option("seeker_availability_options", "seeker_availability_id", "Immediately", "Within 2 weeks", "Within 1 month");
        option("educational_attainment_options", "highest_educational_attainment_id", edu);
        option("seeker_skill_proficiency_options", "seeker_skill_proficiency_id", "Beginner", "Intermediate", "Advanced");
        option("visa_status_options", "visa_status_id", "Singaporean", "Permanent Resident", "Employment Pass", "S Pass", "Student Pass");
        option("language_fluency_options", "language_fluency_id", "Basic", "Conversational", "Fluent");
        List<JsonObject> marital = new ArrayList<>(), religions = new ArrayList<>();
        String[] ms = {"Single", "Married"}, rel = {"Buddhism", "Christianity", "Islam", "Hinduism", "Other"};
        for (int i = 0; i < ms.length; i++) marital.add(obj("id", i + 1, "display_name", ms[i]));
        for (int i = 0; i < rel.length; i++) religions.add(obj("id", i + 1, "display_name", rel[i]));
        options.put("marital_status_list", marital);
        options.put("religions", religions);
    }

    private static void option(String list, String idKey, String... names) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < names.length; i++) out.add(obj("id", i + 1, idKey, i + 1, "display", names[i]));
        options.put(list, out);
    }

    static String optionName(String list, long id) {
        JsonObject o = byId(options.getOrDefault(list, List.of()), id);
        return o == null ? "" : s(o, "display").isEmpty() ? s(o, "display_name") : s(o, "display");
    }

    static JsonObject location(long id) {
        return byId(locations, id);
    }

    static String locationName(long id) {
        JsonObject l = location(id);
        return l == null ? "" : s(l, "name");
    }
}
