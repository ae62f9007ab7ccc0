/*
 * Checks that business types, locations and skills are fetched from the test server once for a
 * signed-in company and are then served from the local tables. It also checks that a change of the
 * COUNTRY_CODE or LANGUAGE_CODE preference marks the cached lists as needing a refresh. Each test
 * starts the asynchronous data classes with method references to `addAll`, then blocks in
 * `waitFor` until the callbacks have filled the lists. Stopping `IxteniaServer` afterwards shows
 * that any later answer came from stored rows.
 */
package co.ixtenia.ixtenia.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import co.ixtenia.ixtenia.AppTest;
import co.ixtenia.ixtenia.data.model.BizTypeBean;
import co.ixtenia.ixtenia.data.model.IxteniaLocation;
import co.ixtenia.ixtenia.data.model.SkillBean;
import co.ixtenia.ixtenia.main.Configurations;
import co.ixtenia.ixtenia.util.PreferenceUtils;
import server.IxteniaServer;

/** The business-type, location and skill lists are cached in SQLite. */
public class CachedListsTest extends AppTest {

    @Test
    public void listsAreFetchedOnceAndThenServedFromTheTables() {
        signIn(Configurations.USER_TYPE.COMPANY, "boss@example.com", "secret1");
        List<BizTypeBean> types = new ArrayList<>();
        List<IxteniaLocation> locations = new ArrayList<>();
        List<SkillBean> skills = new ArrayList<>();

        // Each getter answers through a callback, so `addAll` copies whatever the callback
        // delivers into the local list.
        new BizTypeData().getAllBizType(types::addAll);
        new LocationData().getLocations(locations::addAll);
        new SkillData().getAllSkill(skills::addAll);
        // The three fetches run concurrently, so the test waits until every list has at least one
        // row before comparing sizes.
        waitFor(() -> !types.isEmpty() && !locations.isEmpty() && !skills.isEmpty());
        // Matching the server's `businessTypes` count shows that every type was delivered, not
        // just the first page.
        assertEquals(IxteniaServer.businessTypes.size(), types.size());

        // the same day, language and country: the tables answer, the server is not asked
        IxteniaServer.stop();
        // No `waitFor` follows this call, so the assertion relies on the cached answer reaching
        // the callback before `getAllBizType` returns.
        List<BizTypeBean> cached = new ArrayList<>();
        new BizTypeData().getAllBizType(cached::addAll);
        assertEquals(types.size(), cached.size());
        // After a fresh fetch on the same day with unchanged preferences, neither location nor
        // skill data asks for a refresh.
        assertFalse(new LocationData().needRefreshLocations());
        assertFalse(new SkillData().needRefreshSkill());
    }

    @Test
    public void anotherCountryOrLanguageNeedsARefresh() {
        signIn(Configurations.USER_TYPE.COMPANY, "boss@example.com", "secret1");
        List<BizTypeBean> types = new ArrayList<>();
        new BizTypeData().getAllBizType(types::addAll);
        waitFor(() -> !types.isEmpty());
        assertFalse(new BizTypeData().needRefreshBizType());

        // A country different from the one used for the fetch is enough to make the cache stale.
        PreferenceUtils.setPrefString(app, "COUNTRY_CODE", "TH");
        assertTrue(new BizTypeData().needRefreshBizType());
        // The country is set back to SG so that only the changed language can trigger the second
        // refresh.
        PreferenceUtils.setPrefString(app, "COUNTRY_CODE", "SG");
        PreferenceUtils.setPrefString(app, "LANGUAGE_CODE", "th");
        assertTrue(new BizTypeData().needRefreshBizType());
    }

    @Test
    public void withoutNetworkTheStoredRowsAreServed() {
        signIn(Configurations.USER_TYPE.COMPANY, "boss@example.com", "secret1");
        List<SkillBean> skills = new ArrayList<>();
        new SkillData().getAllSkill(skills::addAll);
        waitFor(() -> !skills.isEmpty());

        // a stale day makes it want a refresh, but a failed fetch still answers from the table
        PreferenceUtils.setPrefString(app, "COUNTRY_CODE", "TH");
        // With the server stopped the refresh fails, and the callback must still receive the
        // stored rows.
        IxteniaServer.stop();
        List<SkillBean> again = new ArrayList<>();
        new SkillData().getAllSkill(again::addAll);
        waitFor(() -> !again.isEmpty());
        // Equal sizes show the fallback returned the whole table, not a partial result.
        assertEquals(skills.size(), again.size());
    }
}
