/*
 * Implements the fixture API over the remote endpoint. Every method wraps its endpoint call in
 * APICaller.execute with the held context and forwards any league codes as the leagues argument.
 * All list requests carry the device's current time zone ID, and they differ only in the date, the
 * past or future direction, and the live or head-to-head choice.
 */
package app.remote

import android.content.Context
import com.sysavel.tr.domain.models.DatePage
import com.sysavel.tr.domain.models.Response
import com.sysavel.tr.domain.models.fixture.Fixture
import com.sysavel.tr.framework.remote.endpoint.APICaller
import com.sysavel.tr.framework.remote.endpoint.APIEndpoint
import fixture.FixtureApi
import java.util.TimeZone

class FixtureRemoteDataSourceImpl(private val context: Context, private val endpoint: APIEndpoint):
    FixtureApi {

    /**
     * A single fixture is requested by id alone, with no time zone.
     */
    override suspend fun getFixture(fixtureId: Long): Response<Fixture> {
        return APICaller.execute(context) {
            endpoint.fixture(fixtureID = fixtureId)
        }
    }

    /**
     * The device's default time zone ID, for example "Europe/Istanbul", is sent so the server can
     * group results by local date.
     */
    override suspend fun getHeadToHead(team1Id: Long, team2Id: Long): Response<List<DatePage>> {
        return APICaller.execute(context) {
            endpoint.h2h(
                teamHomeID = team1Id,
                teamAwayID = team2Id,
                timezone = TimeZone.getDefault().id
            )
        }
    }

    /**
     * Here the date comes first and the codes second, while fetchFilteredFixtures below takes them
     * in the reverse order, so positional callers must keep them straight.
     */
    override suspend fun fetchFixturesByDate(
        date: String,
        codes: List<String>
    ): Response<List<DatePage>> {
        // TimeZone.getDefault() is read on each call, so a change of device zone applies from the
        // next request.
        return APICaller.execute(context) {
            endpoint.fixturesByDate(
                date = date,
                timezone = TimeZone.getDefault().id,
                leagues = codes
            )
        }
    }

    override suspend fun fetchFilteredFixtures(
        codes: List<String>,
        date: String,
        isPast: Boolean
    ): Response<List<DatePage>> {
        // The flag only picks the endpoint; both branches send the same date, time zone and codes.
        return APICaller.execute(context) {
            if (isPast) {
                endpoint.fixturesPast(
                    date = date,
                    timezone = TimeZone.getDefault().id,
                    leagues = codes
                )
            } else {
                endpoint.fixturesFuture(
                    date = date,
                    timezone = TimeZone.getDefault().id,
                    leagues = codes
                )
            }
        }
    }

    /**
     * Live fixtures send no date, only the time zone and league codes.
     */
    override suspend fun fetchLiveFixtures(codes: List<String>): Response<List<DatePage>> {
        return APICaller.execute(context) {
            endpoint.fixturesLive(
                timezone = TimeZone.getDefault().id,
                leagues = codes
            )
        }
    }

    /**
     * This overload sends no date, unlike the one taking a date string.
     */
    override suspend fun fetchFixtures(codes: List<String>): Response<List<DatePage>> {
        return APICaller.execute(context) {
            endpoint.fixtures(
                timezone = TimeZone.getDefault().id,
                leagues = codes
            )
        }
    }
}
