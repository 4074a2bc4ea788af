package app.remote

import android.content.Context
import com.sysavel.tr.domain.models.DatePage
import com.sysavel.tr.domain.models.Response
import com.sysavel.tr.domain.models.fixture.Fixture
import com.sysavel.tr.framework.remote.endpoint.APICaller
import com.sysavel.tr.framework.remote.endpoint.APIEndpoint
import app.remote.FixtureRemoteDataSource
import java.util.TimeZone

class FixtureRemoteDataSourceImpl(private val context: Context, private val endpoint: APIEndpoint):
    FixtureRemoteDataSource {

    override suspend fun fetchFixture(fixtureId: Long): Response<Fixture> {
        return APICaller.execute(context) {
            endpoint.fixture(fixtureId = fixtureId)
        }
    }

    /**
     * The device's default time zone ID, for example "Europe/Istanbul", is sent so the server can
     * group results by local date.
     */
    override suspend fun fetchH2H(team1Id: Long, team2Id: Long): Response<List<DatePage>> {
        return APICaller.execute(context) {
            endpoint.h2h(
                team1Id = team1Id,
                team2Id = team2Id,
                timezone = TimeZone.getDefault().id
            )
        }
    }

    override suspend fun fetchFixtures(
        date: String,
        codes: List<String>
    ): Response<List<DatePage>> {
        return APICaller.execute(context) {
            endpoint.fixturesByDate(
                date = date,
                timezone = TimeZone.getDefault().id,
                codes = codes
            )
        }
    }

    override suspend fun fetchFixturesPage(
        codes: List<String>,
        dayStr: String,
        isPast: Boolean
    ): Response<List<DatePage>> {
        // The flag only picks the endpoint; both branches send the same date, time zone and codes.
        return APICaller.execute(context) {
            if (isPast) {
                endpoint.fixturesPast(
                    date = dayStr,
                    timezone = TimeZone.getDefault().id,
                    codes = codes
                )
            } else {
                endpoint.fixturesFuture(
                    date = dayStr,
                    timezone = TimeZone.getDefault().id,
                    codes = codes
                )
            }
        }
    }

    override suspend fun fetchFixturesLive(codes: List<String>): Response<List<DatePage>> {
        return APICaller.execute(context) {
            endpoint.fixturesLive(
                timezone = TimeZone.getDefault().id,
                codes = codes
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
                codes = codes
            )
        }
    }
}
