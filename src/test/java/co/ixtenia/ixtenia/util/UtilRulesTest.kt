/*
 * Pins small utility rules in plain JUnit, with no Android runtime: the hex output of
 * PasswordHash, case-insensitive lookup in CountryUtil, the joinWithDifferentLastDelimiter list
 * extension, Event's read-once content, and how Gson maps JobAlertContainer job types to and from
 * numeric ids.
 */
package co.ixtenia.ixtenia.util

import co.ixtenia.ixtenia.data.model.JobAlertContainer
import co.ixtenia.ixtenia.data.model.JobType
import co.ixtenia.ixtenia.data.model.SupportedCountry
import co.ixtenia.ixtenia.ui.viewmodel.event.Event
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UtilRulesTest {

    @Test
    fun passwordHashIsTheHexSha256TheServerStores() {
        // The expected digest is fixed, so any change to the hash algorithm, the text encoding or
        // the case of the hex digits would no longer match what the server stores.
        assertEquals("ba7636373b41d9e2f21ad155e806639ad2ece9a3b7841b1c721466f4d865d212", PasswordHash.createHash("abc"))
        // the same text always gives the same hash (also used as a cache file name)
        assertEquals(PasswordHash.createHash("secret1"), PasswordHash.createHash("secret1"))
    }

    @Test
    fun countryIsFoundByItsCodeInAnyCase() {
        val util = CountryUtil()
        // Codes match in any letter case. An unsupported code or null gives null rather than
        // throwing.
        assertEquals(SupportedCountry.SINGAPORE, util.getCountryByCode("sg"))
        assertEquals("southafrica", util.getCountryByCode("ZA")?.link)
        assertNull(util.getCountryByCode("US"))
        assertNull(util.getCountryByCode(null))
    }

    @Test
    fun lastItemIsJoinedWithItsOwnDelimiter() {
        // Every item but the last is joined with ", " and the last with " & ". A single item comes
        // back unchanged, and an empty list gives an empty string.
        assertEquals("Mon, Tue & Wed", listOf("Mon", "Tue", "Wed").joinWithDifferentLastDelimiter())
        assertEquals("Mon & Tue", listOf("Mon", "Tue").joinWithDifferentLastDelimiter())
        assertEquals("Mon", listOf("Mon").joinWithDifferentLastDelimiter())
        assertEquals("", emptyList<String>().joinWithDifferentLastDelimiter())
    }

    @Test
    fun eventGivesItsContentOnlyOnce() {
        val event = Event("saved")
        assertEquals("saved", event.contentIfNotHandled)
        assertNull(event.contentIfNotHandled)
    }

    @Test
    fun jobAlertJobTypesTravelAsTheirIds() {
        // job_types arrive as the numbers 2 and 4 and become FULL_TIME and EVENT. Serialising
        // writes ids as quoted strings, 1 for PART_TIME and 3 for INTERNSHIP. The alert id is also
        // a string, hence toIntOrNull.
        val alert = Gson().fromJson(
            """{"keyword":"cook","job_types":[2,4],"alert":{"id":"7","frequency":"Daily","enabled":1}}""",
            JobAlertContainer::class.java
        )
        assertEquals(listOf(JobType.FULL_TIME, JobType.EVENT), alert.jobTypes)
        assertEquals(7, alert.alert?.id?.toIntOrNull())
        assertEquals("[\"1\",\"3\"]", Gson().toJson(listOf(JobType.PART_TIME, JobType.INTERNSHIP)))
    }
}
