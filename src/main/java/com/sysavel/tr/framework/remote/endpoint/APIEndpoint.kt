/*
 * Declares the remote service's Retrofit HTTP endpoints as suspend functions. Each returns an API
 * envelope of the requested model, so it can be passed straight to APICaller.execute, which
 * unwraps status and result. Fixture lists come back as DatePage lists. Settings and the
 * fixture-list variants are form-encoded POSTs, while countries, single fixtures, head-to-head and
 * standings are GETs carrying only path parameters.
 */
package com.sysavel.tr.framework.remote.endpoint

import com.sysavel.tr.domain.models.DatePage
import com.sysavel.tr.domain.models.country.Country
import com.sysavel.tr.domain.models.country.Standing
import com.sysavel.tr.domain.models.fixture.Fixture
import com.sysavel.tr.domain.models.settings.Settings
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface APIEndpoint {

    @FormUrlEncoded
    @POST("settings/android")
    suspend fun settings(
        @Field("version") version: String
    ): API<Settings>

    @GET("countries")
    suspend fun countries(): API<List<Country>>

    /**
     * Each element of leagues is sent as its own leagues[] form field. With encoded = true,
     * timezone is inserted into the path as given, so a value such as Europe/Istanbul keeps its
     * slash and adds a path segment.
     */
    @FormUrlEncoded
    @POST("fixtures/{timezone}")
    suspend fun fixtures(
        @Path("timezone", encoded = true) timezone: String,
        @Field("leagues[]") leagues: List<String>
    ): API<List<DatePage>>

    @FormUrlEncoded
    @POST("fixtures/live/{timezone}")
    suspend fun fixturesLive(
        @Path("timezone", encoded = true) timezone: String,
        @Field("leagues[]") leagues: List<String>
    ): API<List<DatePage>>

    /**
     * date is URL-encoded into the path, unlike timezone.
     */
    @FormUrlEncoded
    @POST("fixtures/{date}/{timezone}")
    suspend fun fixturesByDate(
        @Path("date") date: String,
        @Path("timezone", encoded = true) timezone: String,
        @Field("leagues[]") leagues: List<String>
    ): API<List<DatePage>>

    @FormUrlEncoded
    @POST("fixtures/past/{date}/{timezone}")
    suspend fun fixturesPast(
        @Path("date") date: String,
        @Path("timezone", encoded = true) timezone: String,
        @Field("leagues[]") leagues: List<String>
    ): API<List<DatePage>>

    @FormUrlEncoded
    @POST("fixtures/future/{date}/{timezone}")
    suspend fun fixturesFuture(
        @Path("date") date: String,
        @Path("timezone", encoded = true) timezone: String,
        @Field("leagues[]") leagues: List<String>
    ): API<List<DatePage>>

    @GET("fixtures/{fixtureID}")
    suspend fun fixture(
        @Path("fixtureID") fixtureID: Long
    ): API<Fixture>

    @GET("fixtures/h2h/{teamHomeID}/{teamAwayID}/{timezone}")
    suspend fun h2h(
        @Path("teamHomeID") teamHomeID: Long,
        @Path("teamAwayID") teamAwayID: Long,
        @Path("timezone", encoded = true) timezone: String
    ): API<List<DatePage>>

    @GET("countries/{leagueID}/{seasonID}")
    suspend fun standings(
        @Path("leagueID") leagueID: Long,
        @Path("seasonID") seasonID: Long
    ): API<List<Standing>>
}
