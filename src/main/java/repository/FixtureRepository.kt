/*
 * Declares suspend calls that load fixtures, each result wrapped in Response. Every list call
 * returns DatePage items, and the implementation supplies the data source.
 */
package repository

import com.sysavel.tr.domain.models.DatePage
import com.sysavel.tr.domain.models.Response
import com.sysavel.tr.domain.models.fixture.Fixture

interface FixtureRepository {
    suspend fun getFixture(fixtureId: Long): Response<Fixture>
    suspend fun getHeadToHead(team1Id: Long, team2Id: Long): Response<List<DatePage>>
    suspend fun fetchFixtures(): Response<List<DatePage>>
    suspend fun fetchFixturesLive(): Response<List<DatePage>>
    /**
     * This overload of fetchFixtures takes a date string whose format the implementation defines.
     */
    suspend fun fetchFixtures(date: String): Response<List<DatePage>>
    suspend fun fetchFixturesPage(date: String, isPast: Boolean): Response<List<DatePage>>
}
