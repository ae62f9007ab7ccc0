// Stand-in for the app's REST server: the job seeker's endpoints (SeekerAPI and the seeker half of JobAPI).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sendbird.android.channel.GroupChannel;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import static server.IxteniaServer.*;

/**
 * Registers the job seeker's HTTP handlers through routes(), which also calls profileRoutes() and
 * interviewRoutes(). Each handler authenticates with auth and reads or changes the shared
 * in-memory collections statically imported from IxteniaServer, such as jobs, applications,
 * interviews, timeslots and notifications. It answers with Gson objects built by helpers like
 * profile, simple and details. Applying follows a fixed order: apply marks the application 208,
 * and chatState asks the unanswered questions from requirements one at a time. When none are left,
 * complete sets the status to 201 and notifies the poster.
 */
final class SeekerRoutes {

    private SeekerRoutes() {
    }

    static final String[] PROFILE_STRINGS = {"first_name", "last_name", "mobile", "mobile_code", "birthdate", "gender", "coordinate", "nric",
            "visa_status", "description", "available", "skills", "language", "education_desc", "degree", "photo", "resume", "attachment",
            "preferred_category", "preferred_location", "preferred_salary", "parsed_cv", "created"};

    /** The seeker's profile as SeekerProfileResult reads it; with the session fields of SeekerLoginResult when login is true. */
    static JsonObject profile(JsonObject u, boolean login) {
        JsonObject p = new JsonObject();
        for (String k : PROFILE_STRINGS) p.addProperty(k, s(u, k));
        long loc = n(u, "location");
        String birth = s(u, "birthdate");
        put(p, "id", n(u, "id"));
        put(p, "birth_date", birth);
        put(p, "age", age(birth) > 0 ? String.valueOf(age(birth)) : "");
        put(p, "local", n(u, "local"));
        put(p, "location", loc);
        put(p, "location_name", locationName(loc));
        put(p, "years_exp", n(u, "years_exp"));
        put(p, "education_id", n(u, "education_id"));
        put(p, "sms_verified", n(u, "sms_verified"));
        put(p, "verified", n(u, "verified"));
        put(p, "completion", completion(u).get("completion").getAsInt());
        put(p, "ranking", ranking(s(u, "user")));
        put(p, "position_history", a(u, "position_history"));
        put(p, "seeker_education", a(u, "seeker_education"));
        put(p, "premium_featured_profile", n(u, "premium_featured_profile"));
        put(p, "valid_premium_message", premium(u) ? 1 : 0);
        put(p, "should_generate_cv", s(u, "resume").isEmpty());
        if (premium(u)) p.add("premium", u.get("premium"));
        JsonObject dyn = new JsonObject();
        dyn.addProperty("visa_status", s(u, "visa_status"));
        dyn.addProperty("availability", optionName("seeker_availability_options", n(u, "seeker_availability_id")));
        dyn.addProperty("education", optionName("educational_attainment_options", n(u, "education_id")));
        if (u.has("salary")) dyn.addProperty("salary", s(u, "salary"));
        if (n(u, "marital_status_id") > 0)
            dyn.add("marital_status", obj("id", n(u, "marital_status_id"), "display_name", optionName("marital_status_list", n(u, "marital_status_id"))));
        if (n(u, "religion_id") > 0)
            dyn.add("religion", obj("id", n(u, "religion_id"), "display_name", optionName("religions", n(u, "religion_id"))));
        dyn.add("experiences", a(u, "experiences"));
        dyn.add("skills", a(u, "dynamic_skills"));
        dyn.add("languages", a(u, "dynamic_languages"));
        p.add("dynamic_profile_display", dyn);
        if (login) {
            put(p, "user", s(u, "user"));
            put(p, "session", s(u, "session"));
            put(p, "country", s(u, "country"));
            put(p, "ntf_jobs", s(u, "ntf_jobs"));
        }
        return p;
    }

    static int age(String birthdate) {
        try {
            Calendar b = Calendar.getInstance();
            b.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(birthdate));
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
            if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) age--;
            return age;
        } catch (Exception e) {
            return 0;
        }
    }

    /** Average rating given by posters, as the percentage the app shows. */
    static String ranking(String seeker) {
        List<JsonObject> mine = filter(ratings, x -> s(x, "seeker").equals(seeker));
        if (mine.isEmpty()) return "0";
        double sum = 0;
        for (JsonObject x : mine) sum += n(x, "ranking") - 5; // stars * 20: the percentage the app shows
        return String.format(Locale.US, "%.0f", sum / mine.size());
    }

    /** ProfileCompletion: which profile parts are still missing. */
    static JsonObject completion(JsonObject u) {
        String[][] parts = {{"personal_details", "Add your personal details"}, {"introduction", "Write a short introduction"},
                {"job_history", "Add your job history"}, {"education", "Add your education"}, {"experience", "Add your work experience"},
                {"skills", "Add your skills"}, {"get_recommendations", "Ask for a recommendation"}};
        boolean[] done = {!s(u, "first_name").isEmpty() && !s(u, "last_name").isEmpty() && !s(u, "birthdate").isEmpty()
                && !s(u, "gender").isEmpty() && !s(u, "mobile").isEmpty() && n(u, "location") > 0,
                !s(u, "description").isEmpty(), a(u, "position_history").size() > 0,
                a(u, "seeker_education").size() > 0 || n(u, "education_id") > 0, a(u, "experiences").size() > 0 || n(u, "years_exp") > 0,
                a(u, "dynamic_skills").size() > 0 || !s(u, "skills").isEmpty(),
                find(recommendations, x -> n(x, "seeker_id") == n(u, "id")) != null};
        JsonArray missing = new JsonArray();
        int count = 0;
        for (int i = 0; i < parts.length; i++) {
            if (done[i]) count++;
            else missing.add(obj("incomplete_item_name", parts[i][0], "display_message", parts[i][1]));
        }
        int pct = count * 100 / parts.length;
        return obj("strength_status", pct >= 100 ? "All-Star" : pct >= 50 ? "Intermediate" : "Beginner", "completed_count", count,
                "incomplete_items", missing, "completion", pct);
    }

    // ---- jobs as the seeker sees them

    static JsonObject poster(JsonObject job) {
        JsonObject p = userById(n(job, "poster_id"));
        return p == null ? new JsonObject() : p;
    }

    static JsonObject brand(JsonObject job) {
        JsonObject b = byId(brands, n(job, "brand_id"));
        return b == null ? new JsonObject() : b;
    }

    static JsonObject application(String seeker, long jobId) {
        return find(applications, x -> s(x, "seeker").equals(seeker) && n(x, "job_id") == jobId);
    }

    /** job_application_status of the job detail: 0 none, 1000 chat unfinished, 1100 applied, 1200 shortlisted, 1600 not shortlisted. */
    static int applicationStatus(JsonObject app) {
        if (app == null) return 0;
        switch ((int) n(app, "status")) {
            case 208: return 1000;
            case 201: return 1100;
            case 202: case 212: return 1200;
            case 203: return 1600;
            default: return 0;
        }
    }

    static String businessTypeNames(JsonObject job) {
        List<String> out = new ArrayList<>();
        for (String id : ids(s(job, "business_types"))) {
            JsonObject b = byId(businessTypes, toLong(id));
            if (b != null) out.add(s(b, "name"));
        }
        return String.join(", ", out);
    }

    /** JobSimpleBean: a row of the job lists. */
    static JsonObject simple(JsonObject job, String seeker) {
        JsonObject p = poster(job), b = brand(job);
        long id = n(job, "id");
        List<JsonObject> apps = filter(applications, x -> n(x, "job_id") == id && n(x, "status") != 208 && n(x, "status") != 204);
        JsonObject app = seeker == null ? null : application(seeker, id);
        return obj("id", id, "job", id, "job_id", id, "title", s(job, "title"), "job_title", s(job, "title"), "job_type", n(job, "job_type"),
                "wage_type", s(job, "wage_type"), "min_wage", d(job, "min_wage"), "max_wage", d(job, "max_wage"), "shift_info", s(job, "shift_info"),
                "address", s(job, "address"), "created", s(job, "created"), "updated", s(job, "updated"), "poster_name", s(p, "name"),
                "poster_email", s(p, "user"), "poster_photo", s(p, "photo"), "poster_desc", s(p, "description"),
                "location", locationName(n(job, "location")), "category_photo", "", "brand_name", s(b, "name"), "brand_id", n(job, "brand_id"),
                "brand_video_url", s(b, "video_url"), "brand_image_url", s(b, "image"), "video_url", s(b, "video_url"), "online", "0",
                "bot_enabled", "0", "job_status", n(job, "status"), "fast_apply", 0, "seeker_status", app == null ? 0 : n(app, "status"),
                "has_applicant", apps.stream().anyMatch(x -> n(x, "status") == 201) ? 1 : 0, "num_applicant", String.valueOf(apps.size()),
                "latitude", d(job, "latitude"), "longitude", d(job, "longitude"), "grouped", 0,
                "is_remote", locationName(n(job, "location")).equalsIgnoreCase("Work from home") ? 1 : 0);
    }

    /** JobDetails: the v4 job detail. */
    static JsonObject details(JsonObject job) {
        JsonObject p = poster(job), b = brand(job);
        long loc = n(job, "location");
        JsonObject j = obj("id", n(job, "id"), "title", s(job, "title"), "description", s(job, "description"), "shift_info", s(job, "shift_info"),
                "wage_type", s(job, "wage_type"), "min_wage", d(job, "min_wage"), "max_wage", d(job, "max_wage"), "job_type", n(job, "job_type"),
                "address", s(job, "address"), "latitude", d(job, "latitude"), "longitude", d(job, "longitude"), "poster_id", n(job, "poster_id"),
                "bot_id", 0, "contact_email", s(job, "contact_email"), "contact_number", s(p, "mobile"), "country", s(job, "country"),
                "created", iso(s(job, "created")), "updated", iso(s(job, "updated")), "remarks", "", "status", n(job, "status"),
                "video", n(job, "video"), "url", s(job, "url"), "usage", 0, "auto_repost", n(job, "auto_repost"), "need_cv", n(job, "attachment"),
                "fast_apply", 0, "email_to_local", n(job, "email_to_local"), "is_private", 0, "is_grouped", 0, "brand_id", n(job, "brand_id"),
                "view", n(job, "view"));
        JsonObject brand = obj("id", n(b, "id"), "name", s(b, "name"), "poster_id", n(b, "poster_id"), "created", iso(s(b, "created")),
                "description", s(b, "description"), "image", s(b, "image"), "video_url", s(b, "video_url"), "brand_banner", "", "is_deleted", 0, "is_grouped", 0);
        JsonArray types = new JsonArray();
        for (String id : ids(s(job, "business_types"))) {
            JsonObject t = byId(businessTypes, toLong(id));
            if (t != null) types.add(t);
        }
        JsonObject d = obj("job", j, "brand", brand, "poster_email", s(p, "user"), "is_local", n(job, "email_to_local"),
                "is_remote", locationName(loc).equalsIgnoreCase("Work from home") ? 1 : 0, "keyword", businessTypeNames(job),
                "location", locationName(loc), "tags", new JsonArray(), "benefits", new JsonArray(), "work_schedules", new JsonArray(),
                "business_types", types);
        if (types.size() > 0) d.add("primary_business_type", types.get(0));
        // the job title: the one named as the job, else the first of its primary category
        JsonObject t = find(jobTitles, x -> s(x, "name").equalsIgnoreCase(s(job, "title")));
        if (t == null && types.size() > 0) t = find(jobTitles, x -> n(x, "business_type_id") == n(types.get(0).getAsJsonObject(), "id"));
        if (t != null) d.add("business_type_job_title", obj("id", n(t, "id"), "name", s(t, "name"), "display", s(t, "name"),
                "business_type_id", n(t, "business_type_id")));
        return d;
    }

    static List<JsonObject> similar(JsonObject job) {
        List<String> types = ids(s(job, "business_types"));
        return filter(jobs.values(), x -> n(x, "id") != n(job, "id") && n(x, "status") == 101 && s(x, "country").equals(s(job, "country"))
                && ids(s(x, "business_types")).stream().anyMatch(types::contains));
    }

    /** Open jobs matching the search params of /v4/seeker/job/search and /v3/seeker/job_list. */
    static List<JsonObject> search(IxteniaServer.Req r) {
        String country = r.has("country") ? r.s("country") : r.has("filter_country") ? r.s("filter_country") : "";
        String kw = r.has("keyword") ? r.s("keyword").toLowerCase(Locale.ROOT).trim() : "";
        List<String> cats = r.all("category_ids");
        if (r.num("filter_category") > 0) cats.add(r.s("filter_category"));
        List<String> locs = r.all("location_ids");
        List<String> types = r.all("job_types");
        if (r.num("job_type") > 0) types.add(r.s("job_type"));
        long brand = r.num("brand_id");
        JsonObject posterAcc = r.has("poster_email") ? user(r.s("poster_email")) : null;
        long posterId = posterAcc != null ? n(posterAcc, "id") : r.num("poster_id");
        double min = r.dbl("salary_min"), max = r.dbl("salary_max");
        List<JsonObject> out = filter(jobs.values(), j -> {
            if (n(j, "status") != 101) return false;
            if (!country.isEmpty() && !s(j, "country").equalsIgnoreCase(country)) return false;
            if (brand > 0 && n(j, "brand_id") != brand) return false;
            if (posterId > 0 && n(j, "poster_id") != posterId) return false;
            if (!cats.isEmpty() && ids(s(j, "business_types")).stream().noneMatch(cats::contains)) return false;
            if (!locs.isEmpty() && !locs.contains(String.valueOf(n(j, "location")))) return false;
            if (!types.isEmpty() && !types.contains(String.valueOf(n(j, "job_type")))) return false;
            if (r.has("salary_min") && d(j, "max_wage") < min) return false;
            if (r.has("salary_max") && max > 0 && d(j, "min_wage") > max) return false;
            if (!kw.isEmpty()) {
                String text = (s(j, "title") + " " + s(j, "description") + " " + s(j, "shift_info") + " " + s(brand(j), "name") + " "
                        + businessTypeNames(j) + " " + locationName(n(j, "location"))).toLowerCase(Locale.ROOT);
                for (String w : kw.split("\\s+")) if (!text.contains(w)) return false;
            }
            return true;
        });
        out.sort(Comparator.comparingLong((JsonObject j) -> n(j, "id")).reversed());
        return out;
    }

    /** Rows after the one with id last_job_id (when given), at most job_num of them. */
    static <T> List<T> page(List<T> rows, java.util.function.ToLongFunction<T> id, long lastId, long num) {
        int from = 0;
        if (lastId > 0) for (int i = 0; i < rows.size(); i++) if (id.applyAsLong(rows.get(i)) == lastId) from = i + 1;
        int to = num > 0 ? (int) Math.min(rows.size(), from + num) : rows.size();
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, to));
    }

    static List<JsonObject> simples(List<JsonObject> list, String seeker) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : list) out.add(simple(j, seeker));
        return out;
    }

    static JsonObject job(long id) {
        JsonObject j = jobs.get(id);
        if (j == null) throw new Fail("Job not found");
        return j;
    }

    // ---- the application chat

    /** The questions of a job's application chat, made from the job and the seeker's profile. */
    static List<JsonObject> requirements(JsonObject job, JsonObject seeker) {
        long base = n(job, "id") * 10;
        List<JsonObject> out = new ArrayList<>();
        JsonArray opts = new JsonArray();
        List<JsonObject> avail = options.get("seeker_availability_options");
        for (int i = 0; i < avail.size(); i++)
            opts.add(obj("id", (base + 1) * 10 + i + 1, "job_requirement_id", base + 1, "display", s(avail.get(i), "display")));
        out.add(obj("id", base + 1, "question_type", "multiple_choice", "display", "When can you start work?", "options", opts));
        if (!s(job, "question").isEmpty())
            out.add(obj("id", base + 2, "question_type", "free_text", "display", s(job, "question")));
        if (s(seeker, "mobile").isEmpty())
            out.add(obj("id", base + 3, "question_type", "mobile_number", "display", "What is your mobile number?"));
        return out;
    }

    static JsonObject nextQuestion(JsonObject job, JsonObject req) {
        JsonObject section = obj("job_requirement", obj("id", n(req, "id"), "job_id", n(job, "id")),
                "job_requirement_options", req.has("options") ? req.get("options") : new JsonArray());
        return obj("job_requirement_section", section, "question_type", s(req, "question_type"), "display", s(req, "display"));
    }

    /** RequirementResult for the application's next unanswered question, or the farewell when none is left. */
    static JsonObject chatState(JsonObject app, JsonObject job, JsonObject seeker, boolean first) {
        JsonObject answers = app.getAsJsonObject("answers");
        JsonObject res = new JsonObject();
        for (JsonObject req : requirements(job, seeker)) {
            if (answers.has(s(req, "id"))) continue;
            res.add("next_question", nextQuestion(job, req));
            JsonObject before = app.has("previous_answers") ? app.getAsJsonObject("previous_answers").getAsJsonObject(s(req, "id")) : null;
            if (before != null) res.add("job_interview_existing_answer", before);
            if (first) res.addProperty("greeting_message", "Hi " + s(seeker, "first_name") + "! A few questions about " + s(job, "title") + ".");
            else res.addProperty("generic_reply", "Thank you.");
            return res;
        }
        if (n(app, "status") == 208) complete(app, job, seeker);
        res.addProperty("farewell_message", "Thank you! Your application for " + s(job, "title") + " has been sent to " + s(brand(job), "name") + ".");
        res.addProperty("is_shortlisted", n(app, "status") == 202);
        JsonObject inv = find(interviews, x -> n(x, "job_id") == n(job, "id") && s(x, "seeker").equals(s(seeker, "user")) && n(x, "is_cancelled") == 0);
        res.addProperty("is_invited_for_interview", inv != null);
        if (inv != null) res.add("interview_invite_details", interviewDetails(inv));
        return res;
    }

    static void complete(JsonObject app, JsonObject job, JsonObject seeker) {
        app.addProperty("status", 201);
        app.addProperty("updated", now());
        PosterRoutes.notifyPoster(poster(job), seeker, job, "application",
                name(seeker) + " applied for " + s(job, "title"));
    }

    static JsonObject apply(JsonObject seeker, JsonObject job, String source) {
        if (n(job, "status") != 101) throw new Fail("This job is no longer open");
        JsonObject app = application(s(seeker, "user"), n(job, "id"));
        if (app == null) {
            app = obj("id", nextId(), "job_id", n(job, "id"), "seeker", s(seeker, "user"), "answers", new JsonObject(), "created", now());
            applications.add(app);
        } else if (n(app, "status") != 204 && n(app, "status") != 208) {
            return app;
        }
        if (n(app, "status") == 204) {
            app.add("previous_answers", app.get("answers"));
            app.add("answers", new JsonObject());
        }
        app.addProperty("status", 208);
        app.addProperty("source", source);
        app.addProperty("updated", now());
        return app;
    }

    // ---- interviews (the store's interviews and timeslots)

    static JsonObject slot(long id) {
        return byId(timeslots, id);
    }

    /** InterviewInviteDetails of a stored interview. */
    static JsonObject interviewDetails(JsonObject i) {
        JsonObject sch = new JsonObject();
        for (String k : new String[]{"id", "job_id", "seeker_id", "poster_id", "timeslot_id", "latitude", "longitude", "time_slot_chosen", "is_cancelled",
                "is_rescheduled", "is_confirmed", "duration", "is_timeslot_required", "is_accepted", "is_reconfirmed"})
            sch.addProperty(k, i.has(k) ? i.get(k).getAsNumber() : 0);
        for (String k : new String[]{"address", "mobile", "remarks", "interview_type"}) sch.addProperty(k, s(i, k));
        put(sch, "created", iso(s(i, "created")));
        put(sch, "updated", iso(s(i, "updated")));
        JsonObject out = obj("job_title", s(i, "job_title"), "brand_name", s(i, "brand_name"), "interview_schedule", sch);
        JsonObject t = slot(n(i, "timeslot_id"));
        if (t != null) out.add("timeslot", timeslot(t));
        return out;
    }

    static JsonObject timeslot(JsonObject t) {
        return obj("id", n(t, "id"), "poster_id", n(t, "poster_id"), "start_time", iso(s(t, "start_time")), "end_time", iso(s(t, "end_time")),
                "capacity", n(t, "capacity"), "created", iso(s(t, "created")), "updated", iso(s(t, "updated")));
    }

    static JsonObject invites(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject i : list) out.add(interviewDetails(i));
        return obj("interview_invite_details", out);
    }

    static JsonObject interview(IxteniaServer.Req r, JsonObject u) {
        JsonObject i = byId(interviews, r.num("interview_schedule_id"));
        if (i == null || !s(i, "seeker").equals(s(u, "user"))) throw new Fail("Interview not found");
        return i;
    }

    static void bookSlot(JsonObject i, long slotId) {
        JsonObject t = slot(slotId);
        if (t == null || n(t, "interview_schedule_id") != n(i, "id")) throw new Fail("Timeslot not found");
        long booked = filter(interviews, x -> n(x, "timeslot_id") == slotId && n(x, "is_cancelled") == 0 && n(x, "id") != n(i, "id")).size();
        if (booked >= n(t, "capacity")) throw new Fail("This timeslot is fully booked");
        i.addProperty("timeslot_id", slotId);
        i.addProperty("time_slot_chosen", 1);
        i.addProperty("is_accepted", 1);
    }

    static void interviewNote(JsonObject i, JsonObject seeker, String text) {
        i.addProperty("updated", now());
        JsonObject job = jobs.get(n(i, "job_id"));
        JsonObject p = userById(n(i, "poster_id"));
        if (p != null) PosterRoutes.notifyPoster(p, seeker, job, "interview", name(seeker) + " " + text);
    }

    static boolean upcoming(JsonObject i) {
        JsonObject t = slot(n(i, "timeslot_id"));
        return t == null || s(t, "start_time").compareTo(now()) >= 0;
    }

    // ---- files sent as Base64

    static String store(JsonObject u, String kind, String fileType, String data) {
        byte[] bytes = Base64.getMimeDecoder().decode(data == null ? "" : data);
        return addFile(u, kind, fileType, bytes);
    }

    static String addFile(JsonObject u, String kind, String fileType, byte[] bytes) {
        long id = nextId();
        String ext = fileType == null || fileType.isEmpty() ? "bin" : fileType.replaceAll(".*/", "").replace(".", "");
        uploads.add(obj("id", id, "user", s(u, "user"), "kind", kind, "file_type", ext, "file_size", bytes.length,
                "data", Base64.getEncoder().encodeToString(bytes), "created", now()));
        return base + "files/" + id + "." + ext;
    }

    static JsonObject seekerNote(JsonObject seeker, String type, String title, String message) {
        JsonObject n = obj("id", nextId(), "user", s(seeker, "user"), "seeker_id", n(seeker, "id"), "type", type, "group", "my-app",
                "title", title, "message", message, "plain_msg", message, "read", false, "status", "UNREAD", "link", "",
                "created", now(), "updated", now());
        notifications.add(n);
        return n;
    }

    static void removeById(JsonArray list, String key, long id) {
        for (int i = list.size() - 1; i >= 0; i--)
            if (n(list.get(i).getAsJsonObject(), key) == id) list.remove(i);
    }

    static void routes() {
        route("POST", "/v3/seeker/register", r -> {
            JsonObject u = newAccount("seeker", r);
            u.addProperty("coordinate", r.str("coordinate"));
            return obj("status", "200", "user", s(u, "user"), "session", newSession(u), "verified", 0, "trial", "");
        });
        route("GET", "/v3/seeker/profile", r -> profile(auth(r, "seeker"), false));
        route("GET", "/v4/seeker/get-details", r -> profile(auth(r, "seeker"), false));
        route("GET", "/v4/seeker/profile-meter", r -> completion(auth(r, "seeker")));

        // -- jobs
        route("POST", "/v4/seeker/job/search", r -> {
            JsonObject u = auth(r);
            long page = Math.max(1, r.num("page_no"));
            List<JsonObject> all = search(r);
            int from = (int) Math.min(all.size(), (page - 1) * 10);
            return items(simples(all.subList(from, Math.min(all.size(), from + 10)), s(u, "user")));
        });
        ROUTES.put("GET /v4/seeker/job/search", ROUTES.get("POST /v4/seeker/job/search"));
        route("GET", "/v3/seeker/job_list", r -> {
            JsonObject u = auth(r);
            return items(simples(page(search(r), j -> n(j, "id"), r.num("last_job_id"), r.num("job_num")), s(u, "user")));
        });
        route("GET", "/v3/seeker/jobs-nearby", r -> {
            JsonObject u = auth(r);
            double lat = r.dbl("latitude"), lng = r.dbl("longitude"), maxKm = r.has("max_distance") ? r.dbl("max_distance") : 5;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject j : search(r)) {
                double km = km(lat, lng, d(j, "latitude"), d(j, "longitude"));
                if (km > maxKm) continue;
                JsonObject row = simple(j, s(u, "user"));
                row.addProperty("distance", km);
                out.add(obj("brand_name", s(brand(j), "name"), "photo", s(brand(j), "image"), "job_with_distance", row));
            }
            out.sort(Comparator.comparingDouble(x -> x.getAsJsonObject("job_with_distance").get("distance").getAsDouble()));
            return obj("jobs", arr(out));
        });
        for (String path : new String[]{"/v4/seeker/job/new_view", "/v4/seeker/job/view"})
            route("GET", path, r -> {
                JsonObject u = auth(r);
                JsonObject job = job(r.num("job_id"));
                job.addProperty("view", n(job, "view") + 1);
                JsonArray sugg = new JsonArray();
                for (JsonObject x : similar(job)) if (sugg.size() < 5) sugg.add(details(x));
                boolean saved = find(savedJobs, x -> s(x, "user").equals(s(u, "user")) && n(x, "job_id") == n(job, "id")) != null;
                return obj("job_details_dto", details(job), "job_suggestions", sugg, "is_saved", saved ? 1 : 0,
                        "job_application_status", applicationStatus(application(s(u, "user"), n(job, "id"))));
            });
        route("GET", "/v3/seeker/job/detail", r -> {
            JsonObject u = auth(r);
            JsonObject job = job(r.num("job_id"));
            JsonObject bean = PosterRoutes.detailBean(job);
            bean.add("suggestion", arr(simples(similar(job), s(u, "user"))));
            bean.addProperty("is_bookmark", find(savedJobs, x -> s(x, "user").equals(s(u, "user")) && n(x, "job_id") == n(job, "id")) != null ? 1 : 0);
            // for the seeker, job_status is the status of their application (201 pending, 202 shortlisted ...)
            JsonObject app = application(s(u, "user"), n(job, "id"));
            if (app != null) bean.addProperty("job_status", n(app, "status"));
            return bean;
        });
        route("GET", "/v4/seeker/job/get_similar_jobs", r -> {
            auth(r);
            JsonObject job = job(r.num("job_id"));
            JsonArray out = new JsonArray();
            for (JsonObject x : similar(job)) {
                JsonObject b = brand(x);
                out.add(obj("job_id", n(x, "id"), "job_title", s(x, "title"), "job_type", n(x, "job_type"), "country", s(x, "country"),
                        "min_wage", (int) d(x, "min_wage"), "max_wage", (int) d(x, "max_wage"), "wage_type", s(x, "wage_type"),
                        "shift_info", s(x, "shift_info"), "brand_id", n(b, "id"), "brand_name", s(b, "name"), "brand_image_url", s(b, "image"),
                        "brand_description", s(b, "description"), "brand_video_url", s(b, "video_url"), "location", locationName(n(x, "location")),
                        "keyword", businessTypeNames(x), "primary_business_type_name", businessTypeNames(x).split(",")[0],
                        "is_remote", 0, "fast_apply", 0, "grouped", 0, "is_featured", 0, "created", s(x, "created"), "updated", s(x, "updated")));
            }
            return obj("job_suggestions", out);
        });
        route("GET", "/v3/seeker/get-active-brands", r -> {
            auth(r);
            String c = r.str("country");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : brands)
                if (jobs.values().stream().anyMatch(j -> n(j, "brand_id") == n(b, "id") && n(j, "status") == 101 && (c.isEmpty() || s(j, "country").equalsIgnoreCase(c))))
                    out.add(obj("id", n(b, "id"), "name", s(b, "name"), "display_name", s(b, "name")));
            return obj("brands", arr(out));
        });
        route("GET", "/v3/seeker/get-featured-brands", r -> {
            String c = r.has("country") ? r.s("country") : "SG";
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : brands)
                if (jobs.values().stream().anyMatch(j -> n(j, "brand_id") == n(b, "id") && n(j, "status") == 101 && s(j, "country").equalsIgnoreCase(c)))
                    out.add(PosterRoutes.brandBean(b));
            return obj("brands", arr(out));
        });
        route("GET", "/v3/seeker/view-banners", r -> {
            auth(r);
            return obj("banners", arr(content("banners", r.str("country"))));
        });
        route("GET", "/v3/seeker/view-news", r -> {
            auth(r);
            return obj("news", arr(content("news", r.str("country"))));
        });
        route("GET", "/v4/seeker/commercial/get", r -> items(content("ads", r.str("country"))));
        route("GET", "/v3/seeker/message", r -> {
            auth(r);
            return items(content("popups", ""));
        });
        route("GET", "/v4/seeker/deals/weekly", r -> {
            auth(r);
            return obj("weekly_deals", arr(content("deals", r.str("country"))));
        });
        route("GET", "/v4/seeker/job/application-click", r -> {
            JsonObject u = auth(r);
            job(r.num("job_id"));
            tracking.add(obj("id", nextId(), "user", s(u, "user"), "type", "application-click", "job_id", r.num("job_id"), "created", now()));
            return ok();
        });
        route("POST", "/v3/seeker/promotion", r -> {
            JsonObject u = auth(r);
            tracking.add(obj("id", nextId(), "user", s(u, "user"), "type", "promotion", "promo_id", r.str("promo_id"), "created", now()));
            return ok();
        });

        // -- saved jobs
        route("GET", "/v3/seeker/job/save", r -> {
            JsonObject u = auth(r, "seeker");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : filter(savedJobs, x -> s(x, "user").equals(s(u, "user")))) {
                JsonObject j = jobs.get(n(x, "job_id"));
                if (j != null) out.add(obj("id", n(j, "id"), "title", s(j, "title"), "shift_info", s(j, "shift_info"), "updated", s(x, "created")));
            }
            return items(out);
        });
        route("POST", "/v3/seeker/job/save", r -> {
            JsonObject u = auth(r, "seeker");
            JsonObject j = job(r.num("job_id"));
            if (find(savedJobs, x -> s(x, "user").equals(s(u, "user")) && n(x, "job_id") == n(j, "id")) == null)
                savedJobs.add(0, obj("user", s(u, "user"), "job_id", n(j, "id"), "created", now()));
            return ok();
        });
        route("PUT", "/v3/seeker/job/save", r -> {
            JsonObject u = auth(r, "seeker");
            savedJobs.removeIf(x -> s(x, "user").equals(s(u, "user")) && n(x, "job_id") == r.num("job_id"));
            return ok();
        });

        // -- applying
        route("POST", "/v3/seeker/job/application/start", r -> {
            JsonObject u = auth(r, "seeker");
            JsonObject job = job(r.num("job_id"));
            JsonObject app = apply(u, job, r.str("source"));
            return chatState(app, job, u, true);
        });
        route("POST", "/v3/seeker/job/application/seeker-response", r -> {
            JsonObject u = auth(r, "seeker");
            JsonObject job = job(r.num("job_id"));
            JsonObject app = application(s(u, "user"), n(job, "id"));
            if (app == null || n(app, "status") != 208) throw new Fail("Please start the application first");
            JsonObject req = find(requirements(job, u), x -> n(x, "id") == r.num("job_requirement_id"));
            if (req == null) throw new Fail("Unknown question");
            JsonObject answer = new JsonObject();
            String type = s(req, "question_type");
            if (type.equals("multiple_choice")) {
                JsonObject opt = null;
                for (JsonElement o : req.getAsJsonArray("options"))
                    if (n(o.getAsJsonObject(), "id") == r.num("job_requirement_option_id")) opt = o.getAsJsonObject();
                if (opt == null) throw new Fail("Please choose one of the options");
                answer = obj("previous_option_id", n(opt, "id"), "previous_option_display", s(opt, "display"));
            } else if (type.equals("mobile_number")) {
                if (!r.has("mobile_number")) throw new Fail("Please enter a valid phone number");
                answer = obj("previous_text_answer", "+" + r.str("mobile_code") + " " + r.s("mobile_number"));
                u.addProperty("mobile_code", r.str("mobile_code"));
                u.addProperty("mobile", r.s("mobile_number"));
            } else {
                if (r.str("free_text_answer").isEmpty()) throw new Fail("Please enter your answer");
                answer = obj("previous_text_answer", r.s("free_text_answer"));
            }
            answer.addProperty("question", s(req, "display"));
            app.getAsJsonObject("answers").add(s(req, "id"), answer);
            app.addProperty("updated", now());
            return chatState(app, job, u, false);
        });
        route("POST", "/v3/seeker/job/apply", r -> {
            JsonObject u = auth(r, "seeker");
            List<String> ids = r.all("jobids");
            if (r.num("job_id") > 0 && !ids.contains(r.s("job_id"))) ids.add(0, String.valueOf(r.num("job_id")));
            if (ids.isEmpty()) throw new Fail("Missing parameter job_id");
            JsonObject first = null;
            for (String id : ids) {
                JsonObject job = job(toLong(id));
                JsonObject app = apply(u, job, "direct");
                if (n(app, "status") == 208) {
                    if (r.has("answer")) app.getAsJsonObject("answers").add("answer", obj("previous_text_answer", r.s("answer"), "question", s(job, "question")));
                    complete(app, job, u);
                }
                if (first == null) first = job;
            }
            // the interview channel of the seeker and the chat bot, made in the chat as the server does
            String url = "job_" + n(first, "id") + "_" + n(u, "id");
            GroupChannel.createOnServer(List.of(s(u, "user"), "chatbot@jobboard.example"), false, s(first, "title"), url);
            return obj("status", "200", "channelURL", url);
        });
        route("POST", "/v3/seeker/job/cancel", r -> {
            JsonObject u = auth(r, "seeker");
            JsonObject app = application(s(u, "user"), r.num("job_id"));
            if (app == null || n(app, "status") != 201 && n(app, "status") != 208) throw new Fail("This application can no longer be withdrawn");
            app.addProperty("status", 204);
            app.addProperty("updated", now());
            return ok();
        });
        route("GET", "/v3/seeker/job/records", r -> {
            JsonObject u = auth(r, "seeker");
            long status = r.num("job_status");
            List<JsonObject> rows = new ArrayList<>();
            if (status == 209) {
                for (JsonObject x : filter(savedJobs, x -> s(x, "user").equals(s(u, "user"))))
                    if (jobs.containsKey(n(x, "job_id"))) rows.add(simple(jobs.get(n(x, "job_id")), s(u, "user")));
            } else {
                List<JsonObject> apps = filter(applications, x -> s(x, "seeker").equals(s(u, "user")) && (status == 0 || n(x, "status") == status
                        || status == 202 && n(x, "status") == 212));
                apps.sort(Comparator.comparing((JsonObject x) -> s(x, "updated")).reversed());
                for (JsonObject x : apps) if (jobs.containsKey(n(x, "job_id"))) rows.add(simple(jobs.get(n(x, "job_id")), s(u, "user")));
            }
            return items(page(rows, x -> n(x, "id"), r.num("last_job_id"), r.num("job_num")));
        });
        route("GET", "/v4/seeker/premium/get-total-application", r -> {
            JsonObject u = auth(r, "seeker");
            if (!premium(u)) throw new Fail("This is a premium feature");
            long id = job(r.num("job_id")).get("id").getAsLong();
            return obj("total", filter(applications, x -> n(x, "job_id") == id && n(x, "status") != 208 && n(x, "status") != 204).size());
        });
        route("GET", "/v4/seeker/premium/send-poster-msg", r -> {
            JsonObject u = auth(r, "seeker");
            if (!premium(u)) throw new Fail("send chat exceeded");
            // from a job, its poster; from the profile views (no job), the poster_id sent
            JsonObject p = r.num("job_id") > 0 ? poster(job(r.num("job_id"))) : userById(r.num("poster_id"));
            if (p == null || !s(p, "role").equals("poster")) throw new Fail("Employer not found");
            String url = GroupChannel.createOnServer(List.of(s(u, "user"), s(p, "user")), true, s(p, "name"), null).getUrl();
            return obj("poster_email", s(p, "user"), "name", s(p, "name"), "photo", s(p, "photo"), "is_allowed", true, "channel_url", url);
        });

        // -- job alerts
        route("GET", "/v4/seeker/get-job-alert", r -> {
            JsonObject u = auth(r, "seeker");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : filter(jobAlerts, x -> s(x, "user").equals(s(u, "user"))))
                out.add(obj("keyword", s(x, "keyword"), "location", s(x, "location").isEmpty() ? null : s(x, "location"), "job_types", x.get("job_types"),
                        "alert", obj("id", s(x, "id"), "frequency", s(x, "frequency"), "enabled", n(x, "enabled"))));
            return obj("alerts", arr(out));
        });
        route("POST", "/v4/seeker/create-job-alert", r -> {
            JsonObject u = auth(r, "seeker");
            if (r.str("keyword").trim().isEmpty()) throw new Fail("Please enter a keyword.");
            if (filter(jobAlerts, x -> s(x, "user").equals(s(u, "user"))).size() >= 10) throw new Fail("Job alert count exceeds the limit");
            JsonObject alert = obj("id", nextId(), "user", s(u, "user"), "keyword", r.s("keyword").trim(),
                    "frequency", r.has("frequency") ? r.s("frequency") : "Daily", "enabled", 1, "location", "", "job_types", jobTypes(r), "created", now());
            jobAlerts.add(alert);
            return obj("status", "200", "id", n(alert, "id"));
        });
        route("POST", "/v4/seeker/edit-job-alert", r -> {
            JsonObject u = auth(r, "seeker");
            JsonObject x = find(jobAlerts, a -> n(a, "id") == r.num("job_alert_id") && s(a, "user").equals(s(u, "user")));
            if (x == null) throw new Fail("Job alert not found");
            x.addProperty("enabled", r.num("enabled"));
            if (r.has("frequency")) x.addProperty("frequency", r.s("frequency"));
            if (r.has("keyword")) x.addProperty("keyword", r.s("keyword"));
            if (r.p.containsKey("job_types")) x.add("job_types", jobTypes(r));
            return ok();
        });
        route("POST", "/v4/seeker/remove-job-alert", r -> {
            JsonObject u = auth(r, "seeker");
            if (!jobAlerts.removeIf(a -> n(a, "id") == r.num("job_alert_id") && s(a, "user").equals(s(u, "user"))))
                throw new Fail("Job alert not found");
            return ok();
        });
        route("GET", "/v3/seeker/view-job-alert-preferences", r -> {
            JsonObject u = auth(r, "seeker");
            JsonObject pref = alertPreferences.getOrDefault(s(u, "user"), obj("frequency", "Daily", "enabled", 0, "profile_match_threshold", 0));
            JsonArray bs = new JsonArray(), bts = new JsonArray(), jts = new JsonArray(), ls = new JsonArray(), ss = new JsonArray();
            for (String id : ids(s(pref, "brand_ids"))) {
                JsonObject b = byId(brands, toLong(id));
                if (b != null) bs.add(PosterRoutes.brandBean(b));
            }
            for (String id : ids(s(pref, "business_type_ids"))) if (byId(businessTypes, toLong(id)) != null) bts.add(byId(businessTypes, toLong(id)));
            for (String id : ids(s(pref, "job_title_ids"))) {
                JsonObject t = byId(jobTitles, toLong(id));
                if (t != null) jts.add(obj("id", n(t, "id"), "name", s(t, "name"), "display_name", s(t, "name")));
            }
            for (String id : ids(s(pref, "location_ids"))) {
                JsonObject l = location(toLong(id));
                if (l != null) ls.add(obj("id", n(l, "id"), "name", s(l, "name"), "city", s(l, "city")));
            }
            for (String id : ids(s(pref, "skill_ids"))) if (byId(skills, toLong(id)) != null) ss.add(byId(skills, toLong(id)));
            return obj("job_alert", obj("frequency", s(pref, "frequency"), "enabled", n(pref, "enabled"), "profile_match_threshold", n(pref, "profile_match_threshold")),
                    "brands", bs, "business_types", bts, "job_titles", jts, "locations", ls, "skills", ss);
        });
        route("POST", "/v3/seeker/update-job-alert-preferences", r -> {
            JsonObject u = auth(r, "seeker");
            JsonObject pref = obj("frequency", r.has("frequency") ? r.s("frequency") : "Daily", "enabled", r.num("enabled"),
                    "profile_match_threshold", r.num("profile_match_threshold"));
            for (String k : new String[]{"business_type_ids", "job_title_ids", "skill_ids", "location_ids", "brand_ids"})
                pref.addProperty(k, String.join(",", r.all(k)));
            alertPreferences.put(s(u, "user"), pref);
            return ok();
        });

        // -- notifications
        route("GET", "/v4/seeker/notification", r -> {
            JsonObject u = auth(r, "seeker");
            long limit = r.num("limit") > 0 ? r.num("limit") : 25;
            JsonArray out = new JsonArray();
            List<JsonObject> mine = filter(notifications, x -> s(x, "user").equals(s(u, "user")));
            for (int i = mine.size() - 1; i >= 0 && out.size() < limit; i--) {
                JsonObject x = mine.get(i);
                out.add(obj("id", n(x, "id"), "seeker_id", n(x, "seeker_id"), "read", x.get("read"), "created", s(x, "created"), "link", s(x, "link"),
                        "title", s(x, "title"), "message", s(x, "message"), "type", s(x, "type"), "updated", s(x, "updated"), "group", s(x, "group")));
            }
            return out;
        });
        route("GET", "/v4/seeker/notification/count", r -> {
            JsonObject u = auth(r, "seeker");
            return obj("unread", filter(notifications, x -> s(x, "user").equals(s(u, "user")) && !x.get("read").getAsBoolean()).size());
        });
        route("POST", "/v4/seeker/notification", r -> {
            JsonObject u = auth(r, "seeker");
            JsonObject x = find(notifications, o -> n(o, "id") == r.num("id") && s(o, "user").equals(s(u, "user")));
            if (x == null) throw new Fail("Notification not found");
            boolean read = Boolean.parseBoolean(r.str("read"));
            x.addProperty("read", read);
            x.addProperty("status", read ? "READ" : "UNREAD");
            return ok();
        });
        route("POST", "/v3/seeker/notification/read", r -> {
            JsonObject u = auth(r, "seeker");
            JsonObject x = find(notifications, o -> n(o, "id") == r.num("notification_id") && s(o, "user").equals(s(u, "user")));
            if (x == null) throw new Fail("Notification not found");
            x.addProperty("read", true);
            x.addProperty("status", "READ");
            return ok();
        });
        route("GET", "/v3/chat/job", r -> {
            JsonObject u = auth(r);
            String other = r.str("seeker_email").toLowerCase(Locale.ROOT);
            boolean isPoster = s(u, "role").equals("poster");
            String seeker = isPoster ? other : s(u, "user");
            JsonObject p = isPoster ? u : user(other);
            JsonObject last = null;
            for (JsonObject x : applications) {
                JsonObject j = jobs.get(n(x, "job_id"));
                if (j != null && s(x, "seeker").equals(seeker) && p != null && n(j, "poster_id") == n(p, "id")) last = j;
            }
            return obj("job_title", last == null ? "" : s(last, "title"));
        });

        profileRoutes();
        interviewRoutes();
    }

    static JsonArray jobTypes(IxteniaServer.Req r) {
        JsonArray out = new JsonArray();
        String[] names = {"", "PART_TIME", "FULL_TIME", "INTERNSHIP", "EVENT"};
        for (String v : r.p.getOrDefault("job_types", List.of())) {
            int id = (int) toLong(v);
            for (int i = 1; i < names.length && id == 0; i++) if (names[i].equalsIgnoreCase(v)) id = i;
            if (id > 0) out.add(id);
        }
        return out;
    }

    /** Entries of a content list of the store (banners, news, ads, popups, deals) for a country. */
    static List<JsonObject> content(String name, String country) {
        return filter(IxteniaServer.content.getOrDefault(name, List.of()), x -> country.isEmpty() || !x.has("country") || s(x, "country").equalsIgnoreCase(country));
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    // ---- profile editing

    static void profileRoutes() {
        route("PUT", "/v3/seeker/update_profile", r -> {
            JsonObject u = auth(r, "seeker");
            for (String k : new String[]{"first_name", "last_name", "birthdate", "gender", "coordinate", "mobile_code", "mobile", "nric", "visa_status"})
                if (r.s(k) != null) u.addProperty(k, r.s(k));
            for (String k : new String[]{"marital_status_id", "religion_id", "local", "location"})
                if (r.s(k) != null) u.addProperty(k, r.num(k));
            return ok();
        });
        route("PUT", "/v3/seeker/available", r -> {
            auth(r, "seeker").addProperty("available", String.valueOf(r.num("available")));
            return ok();
        });
        route("PUT", "/v3/seeker/skill", r -> {
            auth(r, "seeker").addProperty("skills", String.join(",", r.all("skills")));
            return ok();
        });
        route("PUT", "/v3/seeker/experience", r -> {
            auth(r, "seeker").addProperty("years_exp", r.num("years_exp"));
            return ok();
        });
        route("PUT", "/v3/seeker/description", r -> {
            auth(r, "seeker").addProperty("description", r.need("description"));
            return ok();
        });
        route("POST", "/v3/seeker/education/update", r -> {
            JsonObject u = auth(r, "seeker");
            JsonObject deg = byId(degrees, r.num("education_id"));
            if (deg == null) throw new Fail("Please choose your education");
            u.addProperty("education_id", n(deg, "id"));
            u.addProperty("degree", s(deg, "degree"));
            u.addProperty("education_desc", r.str("education_desc"));
            return ok();
        });
        route("POST", "/v3/seeker/language", r -> {
            auth(r, "seeker").addProperty("language", String.join(",", r.all("language")));
            return ok();
        });
        route("POST", "/v3/seeker/category/interest", r -> {
            auth(r, "seeker").addProperty("preferred_category", String.join(",", r.all("preferred_category")));
            return ok();
        });
        route("POST", "/v3/seeker/location/interest", r -> {
            auth(r, "seeker").addProperty("preferred_location", String.join(",", r.all("preferred_location")));
            return ok();
        });
        route("POST", "/v3/seeker/salary/filter", r -> {
            auth(r, "seeker").addProperty("preferred_salary", r.str("note"));
            return ok();
        });
        route("PUT", "/v3/seeker/photo", r -> {
            JsonObject u = auth(r, "seeker");
            u.addProperty("photo", store(u, "photo", r.has("file_type") ? r.s("file_type") : "jpg", r.need("data")));
            return ok();
        });
        route("PUT", "/v3/seeker/resume/upload", r -> {
            JsonObject u = auth(r, "seeker");
            String url = store(u, "resume", r.str("file_type"), r.need("data"));
            u.addProperty("resume", url);
            u.addProperty("attachment", url);
            return ok();
        });
        route("PUT", "/v3/seeker/profile/remove_cv", r -> {
            JsonObject u = auth(r, "seeker");
            u.addProperty("resume", "");
            u.addProperty("attachment", "");
            return ok();
        });
        route("POST", "/v4/seeker/generate-cv", r -> {
            JsonObject u = auth(r, "seeker");
            if (s(u, "first_name").isEmpty() || a(u, "position_history").size() == 0) throw new Fail("Please complete your profile and job history first");
            StringBuilder cv = new StringBuilder("<html><body><h1>" + name(u) + "</h1><p>" + s(u, "user") + " " + s(u, "mobile") + "</p><p>"
                    + s(u, "description") + "</p><h2>Work experience</h2>");
            for (JsonElement e : a(u, "position_history")) {
                JsonObject pos = e.getAsJsonObject();
                cv.append("<h3>").append(s(pos, "position_name")).append(", ").append(s(pos, "company_name")).append("</h3><p>")
                        .append(s(pos, "start_date")).append(" - ").append(s(pos, "end_date")).append("</p><p>").append(s(pos, "description")).append("</p>");
            }
            cv.append("<h2>Education</h2>");
            for (JsonElement e : a(u, "seeker_education")) {
                JsonObject ed = e.getAsJsonObject();
                cv.append("<p>").append(s(ed, "school_name")).append(" (").append(s(ed, "start_date")).append(" - ").append(s(ed, "end_date")).append(")</p>");
            }
            String url = addFile(u, "resume", "html", cv.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
            u.addProperty("resume", url);
            return ok();
        });
        route("PUT", "/v3/seeker/video", r -> {
            JsonObject u = auth(r, "seeker");
            JsonObject app = application(s(u, "user"), r.num("job_id"));
            if (app == null) throw new Fail("You have not applied for this job");
            JsonObject parts = app.has("video_parts") ? app.getAsJsonObject("video_parts") : new JsonObject();
            parts.addProperty(String.valueOf(r.num("package_id")), r.need("data"));
            app.add("video_parts", parts);
            java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
            for (int i = 0; parts.has(String.valueOf(i)); i++) all.writeBytes(Base64.getMimeDecoder().decode(s(parts, String.valueOf(i))));
            app.addProperty("video_url", addFile(u, "video", r.has("file_type") ? r.s("file_type") : "mp4", all.toByteArray()));
            return ok();
        });
        route("POST", "/v3/seeker/upload_voice", r -> {
            JsonObject u = auth(r, "seeker");
            return obj("voiceURL", store(u, "voice", r.has("file_type") ? r.s("file_type") : "m4a", r.need("data")));
        });
        for (String op : new String[]{"add", "edit"})
            route("POST", "/v3/seeker/position/" + op, r -> {
                JsonObject u = auth(r, "seeker");
                if (!r.has("company_name") || !r.has("position_name") || !r.has("start_date")) throw new Fail("Please fill in the company, position and start date");
                long id = op.equals("add") ? nextId() : r.num("position_id");
                JsonArray list = a(u, "position_history");
                if (op.equals("edit")) {
                    int before = list.size();
                    removeById(list, "position_id", id);
                    if (list.size() == before) throw new Fail("Position not found");
                }
                list.add(obj("position_id", id, "company_name", r.s("company_name"), "position_name", r.s("position_name"),
                        "start_date", r.s("start_date"), "end_date", r.str("end_date"), "description", r.str("description")));
                return obj("position_id", id);
            });
        route("DELETE", "/v3/seeker/position/delete", r -> {
            removeById(a(auth(r, "seeker"), "position_history"), "position_id", r.num("position_id"));
            return ok();
        });
        for (String op : new String[]{"add", "update"})
            route("POST", "/v4/seeker/" + op + "-seeker-education", r -> {
                JsonObject u = auth(r, "seeker");
                if (!r.has("school_name") || !r.has("start_date") || !r.has("end_date")) throw new Fail("Please fill in the school and dates");
                long id = op.equals("add") ? nextId() : r.num("seeker_education_id");
                JsonArray list = a(u, "seeker_education");
                if (op.equals("update")) removeById(list, "id", id);
                list.add(obj("id", id, "seeker_id", n(u, "id"), "educational_attainment_id", r.num("educational_attainment_id"),
                        "school_name", r.s("school_name"), "start_date", r.s("start_date"), "end_date", r.s("end_date"),
                        "description", r.str("description"), "is_deleted", 0));
                u.addProperty("education_id", r.num("educational_attainment_id"));
                return obj("position_id", id);
            });
        route("POST", "/v4/seeker/remove-seeker-education", r -> {
            removeById(a(auth(r, "seeker"), "seeker_education"), "id", r.num("seeker_education_id"));
            return ok();
        });
        route("POST", "/v3/seeker/update-dynamic-profile-experience", r -> {
            JsonObject u = auth(r, "seeker");
            long title = r.num("business_type_job_title_id");
            JsonArray list = a(u, "experiences");
            removeById(list, "business_type_job_title_id", title);
            JsonObject t = byId(jobTitles, title);
            if (r.num("is_deleted") == 0 && t != null)
                list.add(obj("business_type_job_title_id", title, "business_type", s(t, "name"),
                        "experience", optionName("business_type_experience_options", r.num("business_type_job_title_experience_id"))));
            return ok();
        });
        route("POST", "/v3/seeker/update-dynamic-profile-skill", r -> {
            JsonObject u = auth(r, "seeker");
            long id = r.num("seeker_skill_id");
            JsonArray list = a(u, "dynamic_skills");
            removeById(list, "seeker_skill_id", id);
            JsonObject sk = byId(skills, id);
            if (r.num("is_deleted") == 0 && sk != null)
                list.add(obj("seeker_skill_id", id, "skill", s(sk, "name"),
                        "proficiency", optionName("seeker_skill_proficiency_options", r.num("seeker_skill_proficiency_id"))));
            return ok();
        });
        route("POST", "/v3/seeker/update-dynamic-profile-language", r -> {
            JsonObject u = auth(r, "seeker");
            long id = r.num("language_id");
            JsonArray list = a(u, "dynamic_languages");
            removeById(list, "language_id", id);
            JsonObject l = byId(languages, id);
            if (r.num("is_deleted") == 0 && l != null)
                list.add(obj("language_id", id, "language", s(l, "name"),
                        "proficiency", optionName("language_fluency_options", r.num("language_fluency_id"))));
            return ok();
        });
        route("POST", "/v3/seeker/update-dynamic-profile", r -> {
            JsonObject u = auth(r, "seeker");
            if (r.has("seeker_availability_id")) u.addProperty("seeker_availability_id", r.num("seeker_availability_id"));
            if (r.has("seeker_visa_status_id")) {
                u.addProperty("seeker_visa_status_id", r.num("seeker_visa_status_id"));
                u.addProperty("visa_status", optionName("visa_status_options", r.num("seeker_visa_status_id")));
            }
            if (r.has("salary")) u.addProperty("salary", r.s("salary"));
            return ok();
        });
        route("GET", "/v3/seeker/get-dynamic-profile-options", r -> {
            auth(r);
            JsonObject out = new JsonObject();
            for (String k : new String[]{"business_type_experience_options", "seeker_availability_options", "educational_attainment_options",
                    "seeker_skill_proficiency_options", "visa_status_options", "marital_status_list", "religions", "language_fluency_options"})
                out.add(k, arr(options.get(k)));
            out.add("languages", arr(languages));
            JsonArray titles = new JsonArray(), sks = new JsonArray();
            for (JsonObject t : jobTitles)
                titles.add(obj("id", n(t, "id"), "display", s(t, "name"), "display_key", s(t, "name"), "display_name", s(t, "name"), "business_type_id", n(t, "business_type_id")));
            for (JsonObject sk : skills) sks.add(obj("id", n(sk, "id"), "name", s(sk, "name"), "display_name", s(sk, "display_name")));
            out.add("job_titles", titles);
            out.add("skills", sks);
            return out;
        });
        // the web front end (FrontendApi): the page where a friend writes a recommendation for the seeker
        route("POST", "/api/recommendation/url", r -> {
            JsonObject u = userById(r.num("seeker_id"));
            if (u == null || !s(u, "role").equals("seeker")) throw new Fail("Seeker not found");
            return obj("status", "200", "url", base + "recommendation/" + n(u, "id") + "/"
                    + java.net.URLEncoder.encode(s(u, "first_name"), StandardCharsets.UTF_8));
        });
        route("GET", "/v3/seeker/get-recommendation", r -> {
            JsonObject u = auth(r);
            long id = r.has("seeker_id") ? r.num("seeker_id") : n(u, "id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : filter(recommendations, x -> n(x, "seeker_id") == id)) {
                JsonObject c = x.deepCopy();
                put(c, "created", iso(s(x, "created")));
                out.add(c);
            }
            return obj("seeker_recommendations", arr(out));
        });
        route("POST", "/v3/seeker/remove-recommendation", r -> {
            JsonObject u = auth(r, "seeker");
            recommendations.removeIf(x -> n(x, "id") == r.num("recommendation_id") && n(x, "seeker_id") == n(u, "id"));
            return ok();
        });
        route("GET", "/v3/seeker/ranking", r -> {
            JsonObject u = auth(r);
            return PosterRoutes.ratingsOf(r.has("seeker_email") ? r.s("seeker_email") : s(u, "user"));
        });
        route("POST", "/v4/seeker/sms", r -> {
            JsonObject u = auth(r, "seeker");
            String number = r.need("mobile_number").replaceFirst("^0", "");
            String code = String.format("%04d", new Random().nextInt(10000));
            u.addProperty("sms_code", code);
            u.addProperty("sms_mobile", number);
            u.addProperty("sms_mobile_code", r.str("country_code").replace("+", ""));
            sentSms.add(obj("to", "+" + s(u, "sms_mobile_code") + number, "code", code, "created", now()));
            return ok();
        });
        route("PUT", "/v3/seeker/sms", r -> {
            JsonObject u = auth(r, "seeker");
            if (!u.has("sms_code") || !s(u, "sms_code").equals(r.str("sms_code"))) throw new Fail("The verification code is not correct");
            u.addProperty("mobile", s(u, "sms_mobile"));
            if (!s(u, "sms_mobile_code").isEmpty()) u.addProperty("mobile_code", s(u, "sms_mobile_code"));
            u.addProperty("sms_verified", 1);
            u.remove("sms_code");
            return ok();
        });
        route("GET", "/v4/seeker/premium/get-view-profile", r -> {
            JsonObject u = auth(r, "seeker");
            List<JsonObject> views = filter(profileViews, x -> s(x, "seeker").equals(s(u, "user")));
            JsonArray out = new JsonArray();
            for (JsonObject v : views) {
                JsonObject p = user(s(v, "poster"));
                if (p == null) continue;
                out.add(obj("poster_id", n(p, "id"), "poster_email", s(p, "user"), "poster_first_name", s(p, "first_name"),
                        "poster_last_name", s(p, "last_name"), "company_name", s(p, "name"),
                        "image_url", s(p, "photo").isEmpty() ? null : s(p, "photo"), "source", s(v, "source"))); // no logo: no image_url
            }
            return obj("total", views.size(), "brands", out);
        });
        route("POST", "/v4/seeker/premium/update-featured-profile", r -> {
            JsonObject u = auth(r, "seeker");
            if (!premium(u)) throw new Fail("This is a premium feature");
            u.addProperty("premium_featured_profile", r.num("is_checked") == 1 ? 1 : 0);
            return ok();
        });
    }

    static void interviewRoutes() {
        route("GET", "/v4/seeker/interview/get-invites", r -> {
            JsonObject u = auth(r, "seeker");
            return invites(filter(interviews, i -> s(i, "seeker").equals(s(u, "user")) && n(i, "is_accepted") == 0 && n(i, "is_cancelled") == 0));
        });
        route("GET", "/v4/seeker/interview/get-invites-from-employer", r -> {
            JsonObject u = auth(r, "seeker");
            JsonObject p = user(r.s("poster_email"));
            long pid = p == null ? -1 : n(p, "id");
            return invites(filter(interviews, i -> s(i, "seeker").equals(s(u, "user")) && n(i, "poster_id") == pid
                    && n(i, "is_accepted") == 0 && n(i, "is_cancelled") == 0));
        });
        route("GET", "/v4/seeker/interview/view-upcoming", r -> {
            JsonObject u = auth(r, "seeker");
            return invites(filter(interviews, i -> s(i, "seeker").equals(s(u, "user")) && n(i, "is_accepted") == 1 && n(i, "is_cancelled") == 0 && upcoming(i)));
        });
        route("GET", "/v3/seeker/interview/pendings", r -> {
            JsonObject u = auth(r, "seeker");
            String day = r.has("start_time") ? r.s("start_time") : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            return invites(filter(interviews, i -> s(i, "seeker").equals(s(u, "user")) && n(i, "is_accepted") == 1 && n(i, "is_cancelled") == 0
                    && n(i, "is_reconfirmed") == 0 && slot(n(i, "timeslot_id")) != null && s(slot(n(i, "timeslot_id")), "start_time").compareTo(day) >= 0));
        });
        route("GET", "/v4/seeker/interview/view-timeslots", r -> {
            JsonObject i = interview(r, auth(r, "seeker"));
            JsonArray out = new JsonArray();
            for (JsonObject t : filter(timeslots, t -> n(t, "interview_schedule_id") == n(i, "id")))
                out.add(obj("timeslot", timeslot(t), "booking_count",
                        filter(interviews, x -> n(x, "timeslot_id") == n(t, "id") && n(x, "is_cancelled") == 0).size()));
            // no slot left with room: no selection at all (the app then offers the chat instead)
            boolean room = false;
            for (JsonElement e : out) room |= n(e.getAsJsonObject().getAsJsonObject("timeslot"), "capacity") > n(e.getAsJsonObject(), "booking_count");
            return room ? obj("timeslot_selection", out) : new JsonObject();
        });
        route("POST", "/v4/seeker/interview/book-timeslot", r -> {
            JsonObject u = auth(r, "seeker");
            JsonObject i = interview(r, u);
            if (r.num("timeslot_id") == 0) {
                i.addProperty("remarks", "None of the timeslots fits");
                interviewNote(i, u, "asked for another interview time");
            } else {
                bookSlot(i, r.num("timeslot_id"));
                interviewNote(i, u, "booked an interview timeslot");
            }
            return ok();
        });
        route("POST", "/v4/seeker/interview/reschedule-interview", r -> {
            JsonObject u = auth(r, "seeker");
            JsonObject i = interview(r, u);
            bookSlot(i, r.num("timeslot_id"));
            i.addProperty("is_rescheduled", 1);
            i.addProperty("remarks", r.str("reason"));
            interviewNote(i, u, "rescheduled the interview");
            return ok();
        });
        route("POST", "/v4/seeker/interview/invite-response", r -> {
            JsonObject u = auth(r, "seeker");
            JsonObject i = interview(r, u);
            long resp = r.num("response");
            if (resp != 1 && resp != -1) throw new Fail("Invalid response");
            i.addProperty("is_accepted", resp);
            i.addProperty("remarks", r.str("remarks"));
            interviewNote(i, u, resp == 1 ? "accepted the interview invitation" : "declined the interview invitation");
            return ok();
        });
        route("POST", "/v3/seeker/interview/confirm", r -> {
            JsonObject u = auth(r, "seeker");
            JsonObject i = interview(r, u);
            long resp = r.num("response");
            if (resp == 3) i.addProperty("is_cancelled", 1);
            else if (resp == 1) i.addProperty("is_reconfirmed", 1);
            else if (resp == 2) i.addProperty("is_rescheduled", 1); // asks to reschedule: stays accepted
            else i.addProperty("is_accepted", -1);
            i.addProperty("remarks", r.str("remarks").isEmpty() ? r.str("message") : r.str("remarks"));
            interviewNote(i, u, resp == 3 ? "cancelled the interview" : resp == 1 ? "confirmed the interview"
                    : resp == 2 ? "asks to reschedule the interview" : "declined the interview");
            return ok();
        });
    }
}
