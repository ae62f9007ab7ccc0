// Stand-in for the app's REST server: the job poster's endpoints (PosterAPI and the poster half of JobAPI).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.IxteniaServer.*;

final class PosterRoutes {

    private PosterRoutes() {
    }

    static JsonObject loginResult(JsonObject u) {
        return obj("status", "200", "user", s(u, "user"), "session", s(u, "session"), "verified", n(u, "verified"), "first_name", s(u, "first_name"),
                "last_name", s(u, "last_name"), "mobile", s(u, "mobile"), "country", s(u, "country"), "ntf_jobs", s(u, "ntf_jobs"),
                "name", s(u, "name"), "trial", s(u, "trial"));
    }

    /** A poster notification; its message is the JSON NotificationPosterActivity reads. */
    static void notifyPoster(JsonObject poster, JsonObject seeker, JsonObject job, String type, String text) {
        JsonObject msg = obj("photo", s(seeker, "photo"), "jobid", job == null ? "" : s(job, "id"), "seeker_id", s(seeker, "id"),
                "seeker_email", s(seeker, "user"), "seeker_first_name", s(seeker, "first_name"), "seeker_last_name", s(seeker, "last_name"));
        notifications.add(obj("id", nextId(), "user", s(poster, "user"), "type", type, "status", "UNREAD", "read", false,
                "message", msg.toString(), "plain_msg", text, "created", now()));
    }

    static JsonObject brandBean(JsonObject b) {
        return obj("id", n(b, "id"), "name", s(b, "name"), "poster_id", n(b, "poster_id"), "created", s(b, "created"),
                "description", s(b, "description"), "image", s(b, "image"), "video_url", s(b, "video_url"));
    }

    static JsonObject ratingsOf(String seeker) {
        JsonArray out = new JsonArray();
        for (JsonObject x : filter(ratings, x -> s(x, "seeker").equalsIgnoreCase(seeker))) {
            JsonObject job = jobs.get(n(x, "job_id"));
            JsonObject p = user(s(x, "poster"));
            out.add(obj("ranking", n(x, "ranking"), "updated", s(x, "created"), "job_title", job == null ? "" : s(job, "title"),
                    "description", s(x, "description"), "poster_name", p == null ? "" : s(p, "name")));
        }
        return obj("items", out);
    }

    static String question(JsonObject job) {
        return n(job, "video") == 1 ? "1" : s(job, "question").isEmpty() ? "0" : "2";
    }

    /** JobDetailBean of a job: what the poster's detail screen and the seeker's v3 detail read. */
    static JsonObject detailBean(JsonObject job) {
        JsonObject p = SeekerRoutes.poster(job), b = SeekerRoutes.brand(job);
        long id = n(job, "id");
        List<String> pending = new ArrayList<>();
        JsonArray shortlisted = new JsonArray();
        for (JsonObject a : filter(applications, x -> n(x, "job_id") == id)) {
            JsonObject s = user(s(a, "seeker"));
            if (n(a, "status") == 201) pending.add(s(a, "seeker"));
            if ((n(a, "status") == 202 || n(a, "status") == 212) && s != null) shortlisted.add(seekerBean(s, job, p));
        }
        String expired = "";
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(s(job, "created")));
            c.add(Calendar.DAY_OF_MONTH, 30);
            expired = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(c.getTime());
        } catch (Exception ignored) {
        }
        List<String> types = ids(s(job, "business_types"));
        return obj("job", id, "title", s(job, "title"), "description", s(job, "description"), "shift_info", s(job, "shift_info"),
                "latitude", d(job, "latitude"), "longitude", d(job, "longitude"), "address", s(job, "address"), "location_id", s(job, "location"),
                "category_id", types.isEmpty() ? 0 : toLong(types.get(0)), "category_job_title", "", "categories", SeekerRoutes.businessTypeNames(job),
                "business_types", s(job, "business_types"), "wage_type", s(job, "wage_type"), "expired", expired, "created", s(job, "created"),
                "updated", s(job, "updated"), "min_wage", d(job, "min_wage"), "max_wage", d(job, "max_wage"), "job_type", n(job, "job_type"),
                "job_status", n(job, "status"), "contact_email", s(job, "contact_email"), "contact_number", s(p, "mobile"), "url", s(job, "url"),
                "usage", "0", "attachment", n(job, "attachment"), "auto_repost", n(job, "auto_repost"), "fast_apply", 0, "is_bookmark", 0,
                "has_applicant", pending.isEmpty() ? 0 : 1, "email_to_local", s(job, "email_to_local"), "video", n(job, "video"),
                "poster_name", s(p, "name"), "poster_email", s(p, "user"), "poster_mobile", s(p, "mobile"), "poster_description", s(p, "description"),
                "brand_name", s(b, "name"), "brand_id", s(b, "id"), "video_url", s(b, "video_url"), "poster_photo", s(p, "photo"), "bot_enabled", job.has("bot_enabled") ? s(job, "bot_enabled") : "0",
                "question", s(job, "question"), "question_id", s(job, "question_id"), "question_type", question(job),
                "applicants", arr(pending), "shortlists", shortlisted, "expiredList", new JsonArray(), "items", new JsonArray(), "suggestion", new JsonArray());
    }

    /** SimpleSeekerBean: a seeker as a poster sees them, with the answers given for the job (if any). */
    static JsonObject seekerBean(JsonObject s, JsonObject job, JsonObject poster) {
        JsonObject app = job == null ? null : SeekerRoutes.application(s(s, "user"), n(job, "id"));
        String answer = "", qa = "", video = "";
        if (app != null) {
            video = s(app, "video_url");
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, JsonElement> e : app.getAsJsonObject("answers").entrySet()) {
                JsonObject x = e.getValue().getAsJsonObject();
                String text = x.has("previous_text_answer") ? s(x, "previous_text_answer") : s(x, "previous_option_display");
                if (e.getKey().equals(String.valueOf(n(job, "id") * 10 + 2)) || e.getKey().equals("answer")) answer = text;
                sb.append(s(x, "question")).append(": ").append(text).append("\n");
            }
            qa = sb.toString().trim();
        }
        String email = s(s, "user");
        boolean unlocked = poster != null && (find(shortlists, l -> n(l, "poster_id") == n(poster, "id") && a(l, "seekers").contains(json(email))) != null
                || find(applications, a -> s(a, "seeker").equals(email) && n(a, "status") == 202
                && jobs.containsKey(n(a, "job_id")) && n(jobs.get(n(a, "job_id")), "poster_id") == n(poster, "id")) != null);
        return obj("email", email, "mobile", s(s, "mobile"), "language", s(s, "language"), "first_name", s(s, "first_name"),
                "last_name", s(s, "last_name"), "photo", s(s, "photo"), "years_exp", n(s, "years_exp"), "position_history", a(s, "position_history"),
                "education_desc", s(s, "education_desc"), "resume", s(s, "resume"), "degree", s(s, "degree"), "age", SeekerRoutes.age(s(s, "birthdate")),
                "description", s(s, "description"), "local", n(s, "local"), "gender", s(s, "gender"), "available", s(s, "available"),
                "attachment", s(s, "attachment"), "question_type", job == null ? "0" : question(job), "question", job == null ? "" : s(job, "question"),
                "answer", answer, "skills", s(s, "skills"), "shortlist_deduct", unlocked ? "1" : "0", "ranking", SeekerRoutes.ranking(email),
                "ranking_count", String.valueOf(filter(ratings, x -> s(x, "seeker").equals(email)).size()), "video_url", video,
                "visa_status", s(s, "visa_status"), "botScore", "", "botQA", qa);
    }

    static JsonObject ownJob(IxteniaServer.Req r, JsonObject u) {
        JsonObject job = jobs.get(r.num("job_id"));
        if (job == null || n(job, "poster_id") != n(u, "id")) throw new Fail("Job not found");
        return job;
    }

    static JsonObject ownBrand(long id, JsonObject u) {
        JsonObject b = byId(brands, id);
        if (b == null || n(b, "poster_id") != n(u, "id")) throw new Fail("Brand not found");
        return b;
    }

    static JsonObject ownShortlist(IxteniaServer.Req r, JsonObject u) {
        JsonObject l = byId(shortlists, r.num("shortlist_id"));
        if (l == null || n(l, "poster_id") != n(u, "id")) throw new Fail("Shortlist not found");
        return l;
    }

    static JsonObject seekerOf(IxteniaServer.Req r) {
        JsonObject s = user(r.has("seeker") ? r.s("seeker") : r.s("seeker_email"));
        if (s == null || !s(s, "role").equals("seeker")) throw new Fail("Job seeker not found");
        return s;
    }

    /** The fields of a job post or edit, checked as the server does. */
    static void jobFields(IxteniaServer.Req r, JsonObject job, JsonObject u, boolean isNew) {
        if (isNew && (!r.has("title") || r.s("title").trim().isEmpty())) throw new Fail("Please fill in the job title");
        if (!r.has("description") || !r.has("shift_info")) throw new Fail("Please fill in the job description and working hours");
        if (isNew || r.num("brand_id") > 0) ownBrand(r.num("brand_id"), u);
        if (location(r.num("location")) == null) throw new Fail("Please choose a valid location");
        if (r.num("job_type") < 1 || r.num("job_type") > 4) throw new Fail("Please choose a job type");
        if (r.dbl("min_wage") > r.dbl("max_wage")) throw new Fail("The minimum wage cannot be more than the maximum wage");
        List<String> types = r.all("business_types");
        if (types.isEmpty() || types.size() > 3) throw new Fail("Please choose one to three categories");
        if (isNew) job.addProperty("title", r.s("title").trim());
        if (r.num("brand_id") > 0) job.addProperty("brand_id", r.num("brand_id"));
        for (String k : new String[]{"description", "shift_info", "wage_type", "contact_email", "url", "address"}) job.addProperty(k, r.str(k));
        for (String k : new String[]{"job_type", "location", "email_to_local", "auto_repost", "video", "attachment", "category_id"})
            if (r.s(k) != null) job.addProperty(k, r.num(k));
        for (String k : new String[]{"min_wage", "max_wage", "latitude", "longitude"}) job.addProperty(k, r.dbl(k));
        job.addProperty("business_types", String.join(",", types));
        job.addProperty("updated", now());
    }

    static void routes() {
        route("POST", "/v3/poster/register", r -> {
            if (!r.has("name")) throw new Fail("Please fill in the company name");
            JsonObject u = newAccount("poster", r);
            u.addProperty("name", r.s("name"));
            u.addProperty("industry", r.str("industry"));
            u.addProperty("balance", 0.0);
            u.addProperty("trial", "0.00");
            brands.add(obj("id", nextId(), "poster_id", n(u, "id"), "name", r.s("name"), "description", "", "image", "", "video_url", "", "created", now()));
            return obj("status", "200", "user", s(u, "user"), "session", newSession(u), "verified", 0, "trial", s(u, "trial"));
        });
        route("GET", "/v3/poster/profile", r -> {
            JsonObject u = auth(r, "poster");
            return obj("image", s(u, "photo"), "photo", s(u, "photo"), "description", s(u, "description"), "verified", n(u, "verified"),
                    "business_type", s(u, "industry"));
        });
        route("PUT", "/v3/poster/description", r -> {
            auth(r, "poster").addProperty("description", r.str("description"));
            return ok();
        });
        route("PUT", "/v3/poster/photo", r -> {
            JsonObject u = auth(r, "poster");
            u.addProperty("photo", SeekerRoutes.store(u, "photo", r.has("file_type") ? r.s("file_type") : "jpg", r.need("data")));
            return ok();
        });
        route("GET", "/v3/poster/balance", r -> {
            JsonObject u = auth(r, "poster");
            return obj("status", "200", "balance", d(u, "balance"), "user", s(u, "user"));
        });
        route("POST", "/v3/poster/credit/buy", r -> {
            JsonObject u = auth(r, "poster");
            if (!r.has("contact_email") && !r.has("contact_mobile")) throw new Fail("Please fill in your email or mobile");
            creditRequests.add(obj("id", nextId(), "user", s(u, "user"), "contact_email", r.str("contact_email"), "contact_mobile", r.str("contact_mobile"), "created", now()));
            return ok();
        });
        route("GET", "/v3/poster/check_existing_poster", r -> {
            if (user(r.s("user")) != null) throw new Fail("This email is already registered");
            return obj("return_msg", "This email is not registered yet");
        });
        route("POST", "/v3/poster/refer", r -> {
            JsonObject u = auth(r, "poster");
            r.p.put("user", List.of(r.need("referral_email")));
            r.p.put("first_name", List.of(r.str("referral_first_name")));
            r.p.put("last_name", List.of(r.str("referral_last_name")));
            JsonObject ref = newAccount("poster", r);
            ref.addProperty("name", r.str("name"));
            ref.addProperty("balance", 0.0);
            ref.addProperty("trial", "0.00");
            ref.addProperty("referred_by", s(u, "user"));
            brands.add(obj("id", nextId(), "poster_id", n(ref, "id"), "name", r.str("name"), "description", "", "image", "", "video_url", "", "created", now()));
            sentMails.add(obj("to", s(ref, "user"), "subject", s(u, "name") + " invited you", "text", "Your account is ready.", "created", now()));
            return obj("status", "200", "user", s(ref, "user"), "verified", 0, "trial", s(ref, "trial"));
        });

        // -- the Google geocoding web service (GoogleMapRetrofit points at this host too): the known places of the location table
        route("GET", "/maps/api/geocode/json", r -> {
            // The key parameter is never read, so any request gets an answer; the real Google
            // geocoding service answers REQUEST_DENIED when no valid key is sent.
            if (!r.has("address")) return obj("status", "INVALID_REQUEST", "results", new JsonArray());
            String q = r.s("address").trim().toLowerCase(Locale.ROOT);
            JsonArray results = new JsonArray();
            // Only the rows of the location table can match, by case-insensitive substring in
            // either direction: the query must contain a location name, or lie within one. Google
            // geocodes arbitrary addresses instead; here any other text gives ZERO_RESULTS.
            for (JsonObject l : locations)
                if (q.contains(s(l, "name").toLowerCase(Locale.ROOT)) || s(l, "name").toLowerCase(Locale.ROOT).contains(q))
                    results.add(obj("formatted_address", s(l, "name") + ", " + s(l, "city") + ", " + s(l, "country"),
                            "geometry", obj("location", obj("lat", d(l, "latitude"), "lng", d(l, "longitude")))));
            // Only OK or ZERO_RESULTS can come back from here, as the INVALID_REQUEST case returns
            // earlier. The real service also has statuses such as OVER_QUERY_LIMIT and
            // UNKNOWN_ERROR, which this stub never returns.
            return obj("status", results.size() == 0 ? "ZERO_RESULTS" : "OK", "results", results);
        });

        // -- brands
        route("GET", "/v3/poster/brand", r -> {
            JsonObject u = auth(r, "poster");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : filter(brands, b -> n(b, "poster_id") == n(u, "id"))) out.add(brandBean(b));
            return items(out);
        });
        route("POST", "/v3/poster/brand/add", r -> {
            JsonObject u = auth(r, "poster");
            if (!r.has("name")) throw new Fail("Please fill in the brand name");
            brands.add(obj("id", nextId(), "poster_id", n(u, "id"), "name", r.s("name"), "description", r.str("description"),
                    "image", r.str("image"), "video_url", "", "created", now()));
            return ok();
        });
        route("GET", "/v3/poster/brand/detail", r -> {
            JsonObject u = auth(r, "poster");
            JsonObject b = ownBrand(r.num("brand_id"), u);
            return obj("image", s(b, "image"), "photo", s(b, "image"), "description", s(b, "description"), "verified", n(u, "verified"),
                    "business_type", s(u, "industry"));
        });
        route("POST", "/v3/poster/brand/update", r -> {
            JsonObject b = ownBrand(r.num("brand_id"), auth(r, "poster"));
            if (r.s("name") != null && r.s("name").trim().isEmpty()) throw new Fail("Please fill in the brand name");
            if (r.has("name")) b.addProperty("name", r.s("name"));
            if (r.s("description") != null) b.addProperty("description", r.s("description"));
            return ok();
        });
        route("POST", "/v3/poster/brand/delete", r -> {
            JsonObject u = auth(r, "poster");
            JsonObject b = ownBrand(r.num("brand_id"), u);
            if (filter(brands, x -> n(x, "poster_id") == n(u, "id")).size() <= 1) throw new Fail("Unable to remove your only brand");
            brands.remove(b);
            return ok();
        });
        route("POST", "/v3/poster/brand/photo", r -> {
            JsonObject u = auth(r, "poster");
            JsonObject b = ownBrand(r.num("brand_id"), u);
            b.addProperty("image", SeekerRoutes.store(u, "brand", r.has("file_type") ? r.s("file_type") : "jpg", r.need("data")));
            return ok();
        });

        // -- jobs
        route("POST", "/v3/poster/job/post", r -> {
            JsonObject u = auth(r, "poster");
            if (s(u, "trial").equalsIgnoreCase("EXPIRED")) throw new Fail("Your free trial has ended");
            JsonObject job = obj("id", nextId(), "poster_id", n(u, "id"), "country", s(u, "country"), "status", 101, "view", 0, "created", now());
            jobFields(r, job, u, true);
            String q = r.str("question").trim();
            if (q.isEmpty() && r.num("question_id") > 0) {
                JsonObject x = find(questions, o -> s(o, "id").equals(String.valueOf(r.num("question_id"))));
                if (x != null) q = s(x, "question");
            }
            job.addProperty("question", q);
            job.addProperty("question_id", r.str("question_id"));
            jobs.put(n(job, "id"), job);
            if (r.has("job_template_name")) {
                JsonObject t = job.deepCopy();
                t.addProperty("id", nextId());
                t.addProperty("name", r.s("job_template_name"));
                templates.add(t);
            }
            return obj("status", "200", "job_id", n(job, "id"));
        });
        route("PUT", "/v3/poster/job/edit", r -> {
            JsonObject u = auth(r, "poster");
            JsonObject job = ownJob(r, u);
            if (n(job, "status") != 101) throw new Fail("Only open jobs can be edited");
            jobFields(r, job, u, false);
            return ok();
        });
        route("POST", "/v3/poster/job/close", r -> {
            JsonObject job = ownJob(r, auth(r, "poster"));
            job.addProperty("status", 102);
            job.addProperty("updated", now());
            return ok();
        });
        route("POST", "/v3/poster/job/cancel", r -> {
            JsonObject job = ownJob(r, auth(r, "poster"));
            job.addProperty("status", 103);
            job.addProperty("updated", now());
            for (JsonObject a : filter(applications, a -> n(a, "job_id") == n(job, "id") && (n(a, "status") == 201 || n(a, "status") == 208))) {
                JsonObject s = user(s(a, "seeker"));
                if (s != null) SeekerRoutes.seekerNote(s, "poster-cancel-job", s(job, "title"), "The job " + s(job, "title") + " was cancelled by the employer");
            }
            return ok();
        });
        route("GET", "/v3/poster/job/records", r -> {
            JsonObject u = auth(r, "poster");
            long status = r.num("job_status");
            List<JsonObject> mine = filter(jobs.values(), j -> n(j, "poster_id") == n(u, "id") && (status == 0 || (status == 101 ? n(j, "status") == 101 : n(j, "status") != 101)));
            mine.sort(Comparator.comparingLong((JsonObject j) -> n(j, "id")).reversed());
            return obj("items", arr(SeekerRoutes.simples(SeekerRoutes.page(mine, j -> n(j, "id"), r.num("last_job_id"), r.num("job_num")), null)),
                    "trial", s(u, "trial"));
        });
        route("GET", "/v3/poster/job/detail", r -> detailBean(ownJob(r, auth(r, "poster"))));
        route("GET", "/v3/poster/job/templates", r -> {
            JsonObject u = auth(r, "poster");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : filter(templates, t -> n(t, "poster_id") == n(u, "id"))) out.add(obj("id", n(t, "id"), "name", s(t, "name")));
            return items(out);
        });
        route("GET", "/v3/poster/job/template", r -> {
            JsonObject u = auth(r, "poster");
            JsonObject t = find(templates, x -> n(x, "id") == r.num("job_template_id") && n(x, "poster_id") == n(u, "id"));
            if (t == null) throw new Fail("Template not found");
            List<String> types = ids(s(t, "business_types"));
            return obj("name", s(t, "name"), "title", s(t, "title"), "location", n(t, "location"), "business_types", s(t, "business_types"),
                    "description", s(t, "description"), "shift_info", s(t, "shift_info"), "wage_type", s(t, "wage_type"), "min_wage", d(t, "min_wage"),
                    "max_wage", d(t, "max_wage"), "job_type", n(t, "job_type"), "contact_email", s(t, "contact_email"), "url", s(t, "url"),
                    "attachment", n(t, "attachment"), "auto_repost", n(t, "auto_repost"), "email_to_local", s(t, "email_to_local"),
                    "category_id", types.isEmpty() ? 0 : toLong(types.get(0)), "latitude", d(t, "latitude"), "longitude", d(t, "longitude"),
                    "address", s(t, "address"));
        });

        // -- applicants
        route("GET", "/v3/poster/job/applicants", r -> {
            JsonObject u = auth(r, "poster");
            JsonObject job = ownJob(r, u);
            long[] exp = range(r.str("years_exp_range")), rank = range(r.str("ranking")), age = range(r.str("age_range"));
            long local = r.has("local") ? r.num("local") : 3;
            List<String> locs = r.all("location");
            long limit = r.num("limit");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : filter(applications, a -> n(a, "job_id") == n(job, "id") && n(a, "status") == 201)) {
                JsonObject s = user(s(a, "seeker"));
                if (s == null) continue;
                long years = n(s, "years_exp"), years0 = exp[1] >= 15 ? Long.MAX_VALUE : exp[1];
                int seekerAge = SeekerRoutes.age(s(s, "birthdate"));
                double stars = Double.parseDouble(SeekerRoutes.ranking(s(s, "user")));
                if (years < exp[0] || years > years0) continue;
                if (seekerAge > 0 && (seekerAge < age[0] || seekerAge > age[1])) continue;
                if (stars > 0 && (stars < rank[0] || stars > rank[1])) continue;
                if (local == 1 && n(s, "local") != 1 || local == 2 && n(s, "local") == 1) continue;
                if (r.num("available") == 1 && !s(s, "available").equals("1")) continue;
                if (!locs.isEmpty() && !locs.contains(String.valueOf(n(s, "location")))) continue;
                if (limit > 0 && out.size() >= limit) break;
                out.add(seekerBean(s, job, u));
            }
            return items(out);
        });
        route("GET", "/v3/poster/job/applicant/detail", r -> {
            JsonObject u = auth(r, "poster");
            JsonObject s = seekerOf(r);
            JsonObject job = r.num("job_id") > 0 ? jobs.get(r.num("job_id")) : null;
            if (job == null) {
                for (JsonObject a : applications)
                    if (s(a, "seeker").equals(s(s, "user")) && jobs.containsKey(n(a, "job_id")) && n(jobs.get(n(a, "job_id")), "poster_id") == n(u, "id"))
                        job = jobs.get(n(a, "job_id"));
            }
            if (find(profileViews, v -> s(v, "seeker").equals(s(s, "user")) && s(v, "poster").equals(s(u, "user"))) == null) {
                profileViews.add(obj("seeker", s(s, "user"), "poster", s(u, "user"), "source", job == null ? "search" : "job_application", "created", now()));
                SeekerRoutes.seekerNote(s, "poster-reviewed-profile", s(u, "name"), s(u, "name") + " viewed your profile");
            }
            return seekerBean(s, job, u);
        });
        route("POST", "/v3/poster/job/applicant/accept", r -> decide(r, 202));
        route("POST", "/v3/poster/job/applicant/reject", r -> decide(r, 203));
        route("POST", "/v3/poster/ranking/add", r -> {
            JsonObject u = auth(r, "poster");
            JsonObject s = seekerOf(r);
            long stars = r.num("ranking"); // the app's score: stars * 20 + 5, so 25 (1 star) to 105 (5 stars)
            if (stars < 25 || stars > 105) throw new Fail("The rating must be 1 to 5 stars");
            if (!r.has("description")) throw new Fail("Please write a comment");
            ratings.add(obj("id", nextId(), "poster", s(u, "user"), "seeker", s(s, "user"), "ranking", stars, "job_id", r.num("job_id"),
                    "description", r.s("description"), "created", now()));
            return ok();
        });
        route("GET", "/v3/poster/ranking", r -> {
            auth(r, "poster");
            return ratingsOf(r.need("seeker_email"));
        });

        // -- shortlists
        route("GET", "/v3/poster/shortlist", r -> {
            JsonObject u = auth(r, "poster");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : filter(shortlists, l -> n(l, "poster_id") == n(u, "id")))
                out.add(obj("id", n(l, "id"), "name", s(l, "name"), "num_applicant", String.valueOf(a(l, "seekers").size()), "created", s(l, "created")));
            return items(out);
        });
        route("POST", "/v3/poster/shortlist/add", r -> {
            JsonObject u = auth(r, "poster");
            if (r.str("name").trim().isEmpty()) throw new Fail("Please fill in the shortlist name");
            JsonObject l = obj("id", nextId(), "poster_id", n(u, "id"), "name", r.s("name").trim(), "seekers", new JsonArray(), "created", now());
            shortlists.add(l);
            return obj("id", n(l, "id"));
        });
        route("POST", "/v3/poster/shortlist/edit", r -> {
            JsonObject l = ownShortlist(r, auth(r, "poster"));
            if (r.str("name").trim().isEmpty()) throw new Fail("Please fill in the shortlist name");
            l.addProperty("name", r.s("name").trim());
            return ok();
        });
        route("POST", "/v3/poster/shortlist/delete", r -> {
            shortlists.remove(ownShortlist(r, auth(r, "poster")));
            return ok();
        });
        route("GET", "/v3/poster/shortlist/detail", r -> {
            JsonObject u = auth(r, "poster");
            JsonObject l = ownShortlist(r, u);
            JsonArray seekers = new JsonArray();
            for (JsonElement e : a(l, "seekers")) {
                JsonObject s = user(e.getAsString());
                if (s == null) continue;
                JsonObject job = null;
                for (JsonObject a : applications)
                    if (s(a, "seeker").equals(s(s, "user")) && jobs.containsKey(n(a, "job_id")) && n(jobs.get(n(a, "job_id")), "poster_id") == n(u, "id"))
                        job = jobs.get(n(a, "job_id"));
                seekers.add(seekerBean(s, job, u));
            }
            return obj("title", s(l, "name"), "job_status", 101, "items", seekers, "shortlists", new JsonArray(), "applicants", new JsonArray());
        });
        route("POST", "/v3/poster/shortlist/seeker/add", r -> {
            JsonObject u = auth(r, "poster");
            JsonObject l = ownShortlist(r, u);
            JsonObject s = seekerOf(r);
            if (!a(l, "seekers").contains(json(s(s, "user")))) a(l, "seekers").add(s(s, "user"));
            return ok();
        });
        route("POST", "/v3/poster/shortlist/seeker/delete", r -> {
            JsonObject l = ownShortlist(r, auth(r, "poster"));
            a(l, "seekers").remove(json(r.str("seeker_email").toLowerCase(Locale.ROOT)));
            return ok();
        });

        // -- notifications
        route("GET", "/v3/poster/notification", r -> {
            JsonObject u = auth(r, "poster");
            List<JsonObject> mine = filter(notifications, x -> s(x, "user").equals(s(u, "user")));
            JsonArray out = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject x = mine.get(i);
                out.add(obj("id", n(x, "id"), "type", s(x, "type"), "status", s(x, "status"), "message", s(x, "message"),
                        "plain_msg", s(x, "plain_msg"), "created", s(x, "created")));
            }
            return obj("num_unread", String.valueOf(filter(mine, x -> s(x, "status").equals("UNREAD")).size()), "items", out);
        });
        route("POST", "/v3/poster/notification/read", r -> {
            JsonObject u = auth(r, "poster");
            JsonObject x = find(notifications, o -> n(o, "id") == r.num("notification_id") && s(o, "user").equals(s(u, "user")));
            if (x == null) throw new Fail("Notification not found");
            x.addProperty("status", "READ");
            x.addProperty("read", true);
            return ok();
        });
    }

    /** Accept (202, the seeker is shortlisted for the job) or reject (203) a finished application. */
    static Object decide(IxteniaServer.Req r, int status) {
        JsonObject u = auth(r, "poster");
        JsonObject job = ownJob(r, u);
        JsonObject s = seekerOf(r);
        JsonObject app = SeekerRoutes.application(s(s, "user"), n(job, "id"));
        if (app == null || n(app, "status") == 208 || n(app, "status") == 204) throw new Fail("This job seeker has not applied for the job");
        app.addProperty("status", status);
        app.addProperty("updated", now());
        if (status == 202) SeekerRoutes.seekerNote(s, "poster-shortlist", s(job, "title"), "You have been shortlisted for " + s(job, "title"));
        else SeekerRoutes.seekerNote(s, "poster-not-shortlist", s(job, "title"), "You were not shortlisted for " + s(job, "title"));
        return ok();
    }

    static long[] range(String v) {
        String[] p = v.split(",");
        long lo = p.length > 0 ? toLong(p[0]) : 0, hi = p.length > 1 ? toLong(p[1]) : Long.MAX_VALUE;
        return new long[]{lo, hi == 0 && lo == 0 ? Long.MAX_VALUE : hi};
    }
}
