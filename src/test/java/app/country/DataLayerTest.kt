/*
 * Checks the data layer end to end, with real repositories and remote sources on a Retrofit
 * APIEndpoint pointed at BackendStandIn and Room in memory for the local side. The tests cover
 * refreshing countries into the database, keeping personalized leagues over a refresh, fetching
 * fixtures only for those leagues, storing the settings' redirect, and turning API errors and
 * unreachable servers into Response.Error. JUnit makes a fresh instance for each test, so every
 * test gets its own server and empty database, and tearDown closes both.
 */
package app.country

import android.content.Context
import androidx.room.Room
import app.country.repo.CountryRepositoryImpl
import app.remote.CountryRemoteDataSourceImpl
import app.remote.FixtureRemoteDataSourceImpl
import app.remote.SettingRemoteDataSource
import backend.BackendStandIn
import com.google.gson.Gson
import com.sysavel.tr.R
import com.sysavel.tr.domain.models.Response
import com.sysavel.tr.domain.models.country.PersonalizedLeague
import com.sysavel.tr.domain.models.settings.Redirect
import com.sysavel.tr.framework.local.AppDatabase
import com.sysavel.tr.framework.remote.endpoint.API
import com.sysavel.tr.framework.remote.endpoint.APIEndpoint
import fixture.FixtureRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import redirect.settings.RedirectRepositoryImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import setting.SettingRepositoryImpl
import usecase.SettingUseCase

/** The data layer as AppComponent joins it, against the backend stand-in and an in-memory Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataLayerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = BackendStandIn.start(0)
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val endpoint = endpoint(backend.baseUrl())
    private val countries = CountryRepositoryImpl(
        CountryLocalDataSourceImpl(db.countryDao(), db.personalizeDao()), CountryRemoteDataSourceImpl(context, endpoint))

    /**
     * Also called with another base URL in anUnreachableServerBecomesResponseError, so a client is
     * built on each call.
     */
    private fun endpoint(baseUrl: String) = Retrofit.Builder().baseUrl(baseUrl).client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create()).build().create(APIEndpoint::class.java)

    @After
    fun tearDown() {
        db.close()
        backend.stop()
    }

    @Test
    fun countriesRefreshIntoTheDatabaseAndComeBackSorted() = runBlocking {
        // A refresh reports only Success(Unit); the countries are seen solely by reading the
        // database afterwards.
        assertEquals(Response.Success(Unit), countries.refreshLeagues())
        val stored = countries.getCountries().first()
        assertTrue(stored.size > 1)
        assertEquals(stored.sortedBy { it.name.lowercase() }, stored)
        stored.forEach { assertEquals(it.leagues.sortedBy { l -> l.name.lowercase() }, it.leagues) }
        assertTrue(stored.flatMap { it.leagues }.all { it.seasons.isNotEmpty() })
    }

    @Test
    fun personalizedLeaguesAreSavedReadAndKeptOverARefresh() = runBlocking {
        // The first refresh fills the countries so pickLeagues has leagues to choose from, and the
        // second proves a refresh leaves the saved choices in place.
        countries.refreshLeagues()
        assertFalse(countries.hasPersonalizedLeagues())
        val saved = pickLeagues()
        countries.savePersonalizedLeagues(saved)
        countries.refreshLeagues()
        assertTrue(countries.hasPersonalizedLeagues())
        assertEquals(saved, countries.getPersonalizedLeagues())
    }

    @Test
    fun fixturesAreFetchedForTheSavedLeagues() = runBlocking {
        countries.refreshLeagues()
        val saved = pickLeagues()
        countries.savePersonalizedLeagues(saved)
        // FixtureRepositoryImpl is given the countries repository, and the assertions below show
        // it asks fixtures for exactly the leagues saved there.
        val pages = FixtureRepositoryImpl(FixtureRemoteDataSourceImpl(context, endpoint), countries).fetchFixtures()
        // The cast throws if fetchFixtures returned an error, which fails the test.
        val leagueIDs = (pages as Response.Success).value.flatMap { it.leagues }.map { it.leagueID }
        assertTrue(leagueIDs.isNotEmpty())
        // Set equality: every saved league got fixtures, and no other league did.
        assertEquals(saved.map { it.leagueID }.toSet(), leagueIDs.toSet())
    }

    @Test
    fun settingsStoreTheLatestRedirectForTheTvScreen() = runBlocking {
        val settings = SettingUseCase(
            SettingRepositoryImpl(RedirectRepositoryImpl(db.settingDao()), SettingRemoteDataSource(context, endpoint)))
        assertNull(settings.getRedirect().first())
        // Collecting the first Update runs getSettings, which stores the redirect as a side
        // effect.
        settings.getUpdate().first()
        // A second fetch learns what the backend sends, and the check relies on the backend giving
        // the same answer both times.
        val sent = (SettingRemoteDataSource(context, endpoint).fetchSettings() as Response.Success).value
        assertEquals(if (sent.shouldRedirect) sent.redirect else null, settings.getRedirect().first())
        // a redirect saved again, with no clear between, is the one read back
        val redirects = RedirectRepositoryImpl(db.settingDao())
        redirects.saveRedirect(Redirect("IPTV soon", "", "Watch on TV", "https://tv.example/"))
        val newer = Redirect("IPTV now", "https://iptv.example/", "TV now", "https://tv.example/now")
        redirects.saveRedirect(newer)
        assertEquals(newer, redirects.fetchRedirect().first())
    }

    @Test
    fun anApiErrorBecomesResponseErrorWithTheServerMessage() = runBlocking {
        // Fetched with a bare OkHttp call, so the expected message comes from the raw API envelope
        // and not from the data source's own mapping.
        val body = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "fixtures/987654321").build()).execute().body!!.string()
        val sent = Gson().fromJson(body, API::class.java)
        // Makes sure this fixture id really gets an error answer with a message, so the next line
        // tests the mapping and not an empty string.
        assertTrue(sent.status != 1 && sent.message.isNotEmpty())
        assertEquals(Response.Error(sent.message), FixtureRemoteDataSourceImpl(context, endpoint).getFixture(987654321))
    }

    @Test
    fun anUnreachableServerBecomesResponseError() = runBlocking {
        // A server started and stopped at once leaves a URL that nothing listens on.
        val gone = BackendStandIn.start(0)
        val url = gone.baseUrl()
        gone.stop()
        val response = CountryRemoteDataSourceImpl(context, endpoint(url)).getCountries()
        // The network failure maps to the app's own network_error_internet string, not to the
        // exception's text.
        assertEquals(Response.Error(context.getString(R.string.network_error_internet)), response)
    }

    // The leagues not marked isDefault, so the fixtures must come for these and not the default ones.
    private suspend fun pickLeagues(): List<PersonalizedLeague> = countries.getCountries().first().flatMap { c ->
        c.leagues.filter { !it.isDefault }.map { PersonalizedLeague(c.id, c.name, it.id, it.name) }
    }
}
