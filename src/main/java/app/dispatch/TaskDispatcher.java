/*
 * Bundles many small callbacks into one class: an integer kind, fixed by whichever constructor is
 * used, picks the body that runs when the mapper, callable, result-listener or observer method is
 * called, and delegate holds the object that body works on. The mapping path either posts
 * gzip-compressed JSON over HTTP and turns the reply into a status code, an optional redirect
 * target and a wait time, or groups database cursor rows by id into a map. The callable path
 * returns a supplied value, starts an SQLite transaction or reschedules stored events. The result
 * path deletes crash report files once a report is enqueued, or releases a latch. The observer
 * path pushes new fixture events, leagues, line-ups, statistics or redirect settings into fragment
 * adapters and views.
 */
package app.dispatch;

import app.fixture.events.EventAdapter;
import app.fixture.events.EventDiffCallback;
import app.fixture.events.EventElapsedComparator;
import app.fixture.events.EventsFragment;
import app.fixtures.LeagueAdapter;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import com.google.android.material.button.MaterialButton;
import com.sysavel.tr.domain.models.fixture.Fixture;
import com.sysavel.tr.domain.models.fixture.LineUp;
import com.sysavel.tr.domain.models.fixture.Statistic;
import com.sysavel.tr.domain.models.settings.Redirect;

import crashlytics.BackgroundExecutors;
import crashlytics.CrashlyticsReporter;
import crashlytics.DataTransportReport;

import callbacks.Callbacks;

import reports.CrashlyticsFileStore;
import reports.SessionIdFilter;

import backend.BackendResponse;
import backend.JsonParser;

import leagues.LeaguesFragment;
import lineup.FixtureLineUpFragment;
import lineup.LineUpAdapter;
import statistics.StatisticAdapter;
import statistics.StatisticDiffCallback;
import statistics.StatisticsFragment;
import redirect.IptvClickListener;
import redirect.RedirectClickListener;
import redirect.RedirectFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import events.PendingEvent;

import scheduling.RetryScheduler;

import storage.EventStorage;
import storage.Finalizer;
import storage.ValueSupplier;
import markers.Marker;

import encoders.EncodingException;

import retry.Transforms;

import json.JsonEncoder;

import kotlin.collections.CollectionsKt;

import com.sysavel.tr.databinding.FragmentRedirectBinding;

import logging.Logging;

import kotlin.jvm.internal.Intrinsics;

import tasks.ResultListener;
import tasks.Task;

/**
 * Implements several callback interfaces so one instance can be handed to whichever API expects
 * any of them; each interface method switches on kind and casts delegate to the type that kind's
 * constructor accepted.
 */
public final class TaskDispatcher implements Transforms.Mapper, EventStorage.Consumer, EventStorage.Callable, ResultListener, Observer, Callbacks.Listener {
    // Selects which callback body this instance runs; set by the constructor used.
    public final int kind;
    /**
     * Set together with kind by a single constructor, so each branch can cast it to the type that
     * constructor took; both fields are final, so an instance never changes role.
     */
    public final Object delegate;

    @Override
    public Object apply(final Object input) {
        try {
            // Kind 0 sends a request; every other kind, including 5 from the Map constructor,
            // takes the cursor-grouping branch.
            switch (kind) {
                case 0: {
                    final TransportBackend backend = (TransportBackend) this.delegate;
                    final TransportBackend.TransportRequest request = (TransportBackend.TransportRequest) input;
                    // Fails with NullPointerException before any connection is opened if the
                    // backend is null.
                    Objects.requireNonNull(backend);
                    Logging.debug("CctTransportBackend", "Making request to: %s", request.url);
                    // Opening the connection does not contact the server yet; the connection is
                    // made when the output stream is requested below.
                    final HttpURLConnection urlConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is a fixed 30000 ms (30 s), while the read timeout comes
                    // from the backend.
                    urlConnection.setConnectTimeout(30000);
                    urlConnection.setReadTimeout(backend.readTimeout);
                    urlConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so 3xx codes reach the checks
                    // below and the caller receives the Location target itself.
                    urlConnection.setInstanceFollowRedirects(false);
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    // The body is written through a GZIPOutputStream below, so this header must
                    // stay in step with that encoding.
                    urlConnection.setRequestProperty("Content-Encoding", "gzip");
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.setRequestProperty("Accept-Encoding", "gzip");
                    final String apiKey = request.apiKey;
                    // The key header is sent only when the request carries a non-null key.
                    if (apiKey != null) {
                        urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Resources close in reverse order, so the gzip stream is finished and closed
                    // before the connection's stream.
                    try (OutputStream outputStream = urlConnection.getOutputStream();
                         OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        ((JsonEncoder) backend.encoder).encode(request.body, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                    } catch (ConnectException | UnknownHostException ex) {
                        Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", ex);
                        return new TransportBackend.TransportResponse(500, null, 0L);
                    } catch (EncodingException | IOException ex) {
                        Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", ex);
                        return new TransportBackend.TransportResponse(400, null, 0L);
                    }
                    // Reading the status waits for the server's reply; an IOException here is
                    // outside the inner handlers and leaves through the outer catch.
                    final int responseCode = urlConnection.getResponseCode();
                    Logging.info("CctTransportBackend", "Status Code: " + responseCode);
                    Logging.info("CctTransportBackend", "Content-Type: " + urlConnection.getHeaderField("Content-Type"));
                    Logging.info("CctTransportBackend", "Content-Encoding: " + urlConnection.getHeaderField("Content-Encoding"));
                    // Only 301, 302 and 307 are treated as redirects and carry the parsed Location
                    // URL; every other status falls to the next check.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        final String headerField = urlConnection.getHeaderField("Location");
                        return new TransportBackend.TransportResponse(responseCode, new URL(headerField), 0L);
                    }
                    // Any non-200, non-redirect status, for example 404, yields (404, null, 0)
                    // without reading the body.
                    if (responseCode != 200) {
                        return new TransportBackend.TransportResponse(responseCode, null, 0L);
                    }
                    // The reply is decompressed only when the server's Content-Encoding header is
                    // exactly "gzip"; otherwise the raw stream is parsed.
                    try (InputStream inputStream = urlConnection.getInputStream();
                         InputStream inputStream2 = "gzip".equals(urlConnection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream)
                                 : inputStream) {
                        // The parsed body's waitMillis becomes the third field, so a 200 reply
                        // whose JSON sets it to 5000 yields (200, null, 5000).
                        return new TransportBackend.TransportResponse(responseCode, null, ((BackendResponse) JsonParser.parse(new BufferedReader(new InputStreamReader(inputStream2)))).waitMillis);
                    }
                }
                default: {
                    // Reached by kind 5; the map is filled in place and is the real result of this
                    // branch.
                    final Map map = (Map) this.delegate;
                    final Cursor cursor = (Cursor) input;
                    final Marker marker = EventStorage.marker;
                    // The loop starts from the cursor's position before the first row, so an empty
                    // cursor leaves the map unchanged; the cursor is not closed here.
                    while (cursor.moveToNext()) {
                        // Column 0 holds the grouping id; columns 1 and 2 hold the two strings
                        // stored in each row object.
                        final long id = cursor.getLong(0);
                        // Get-or-create per id: rows (7,a,x), (7,b,y), (9,c,z) give two rows under
                        // key 7 and one under key 9.
                        Set<Object> set = (Set<Object>) map.get(id);
                        if (set == null) {
                            set = new HashSet<Object>();
                            map.put(id, set);
                        }
                        set.add(new EventStorage.EventRow(cursor.getString(1), cursor.getString(2), null));
                    }
                    // Returns null; callers read the grouped rows from the map passed to the
                    // constructor.
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any failure, checked IOExceptions included, unchanged and unwrapped, even
            // though apply declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 4 begins a transaction on its database.
     * Kind 1 returns the supplier's value. Any other kind reschedules every stored pending event
     * with the argument 1, and an empty store schedules nothing.
     */
    @Override
    public Object call() {
        switch (kind) {
            case 1: {
                return ((ValueSupplier) this.delegate)
                        .get();
            }
            case 4: {
                ((SQLiteDatabase) this.delegate).beginTransaction();
                return null;
            }
            default: {
                final RetryScheduler retryScheduler = (RetryScheduler) this.delegate;
                for (PendingEvent pendingEvent : retryScheduler.store.loadAll()) {
                    retryScheduler.scheduler.schedule(pendingEvent, 1);
                }
                return null;
            }
        }
    }

    @Override
    public void onChanged(final Object input) {
        // Kinds 8 to 11 each have a case; any other kind, such as 12 from the RedirectFragment
        // constructor, runs the redirect branch in default.
        switch (kind) {
            case 8: {
                final EventsFragment eventsFragment = (EventsFragment) this.delegate;
                final Fixture fixture = (Fixture) input;
                // Throws if the fragment is null, before any of its fields are read.
                Intrinsics.checkNotNullParameter(eventsFragment, "this$0");
                final List events = fixture.getEvents();
                final EventAdapter eventAdapter = eventsFragment.adapter;
                // A null adapter means the fragment has not created it yet; the helper throws, so
                // an update arriving before setup fails loudly.
                if (eventAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventAdapter");
                    throw null;
                }
                // sortedWith returns a new sorted list, so the fixture's own event list keeps its
                // order.
                final List list = CollectionsKt.sortedWith(events, new EventElapsedComparator<>());
                // The diff is computed while the adapter still holds the old list; the list is
                // then replaced and the changes are dispatched, so notifications describe contents
                // the adapter already has.
                final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new EventDiffCallback(eventAdapter, list));
                eventAdapter.events.clear();
                eventAdapter.events.addAll(list);
                diffResult.dispatchUpdatesTo(eventAdapter);
                return;
            }
            case 9: {
                final LeaguesFragment leaguesFragment = (LeaguesFragment) this.delegate;
                final List leagues = (List) input;
                Intrinsics.checkNotNullParameter(leaguesFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(leagues, "it");
                final LeagueAdapter leagueAdapter = leaguesFragment.leagueAdapter;
                if (leagueAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fixturesLeagueAdapter");
                    throw null;
                }
                // Both arguments are fresh copies made by toList, so the adapter receives lists
                // that later changes to the view model's list or the observed value do not affect.
                leagueAdapter.updateLeagues(CollectionsKt.toList(leaguesFragment.viewModelDelegate.getValue().leagues), CollectionsKt.toList(leagues));
                return;
            }
            case 10: {
                final FixtureLineUpFragment lineUpFragment = (FixtureLineUpFragment) this.delegate;
                final Fixture fixture = (Fixture) input;
                Intrinsics.checkNotNullParameter(lineUpFragment, "this$0");
                // Both teams' line-ups are read before any adapter is checked, so a null team
                // fails before any adapter is touched.
                final LineUp homeLineUp = fixture.getTeamHome().getLineUp();
                final LineUp awayLineUp = fixture.getTeamAway().getLineUp();
                final LineUpAdapter homeMainLineUpAdapter = lineUpFragment.homeMainLineUpAdapter;
                if (homeMainLineUpAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeMainLineUpAdapter");
                    throw null;
                }
                // Adapters are updated in a fixed order; if a later adapter is uninitialized, the
                // earlier ones keep their new data when the exception is thrown.
                homeMainLineUpAdapter.update(homeLineUp.getPlaying());
                final LineUpAdapter homeSubstituteLineUpAdapter = lineUpFragment.homeSubstituteLineUpAdapter;
                if (homeSubstituteLineUpAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeSubstituteLineUpAdapter");
                    throw null;
                }
                homeSubstituteLineUpAdapter.update(homeLineUp.getSubstitutes());
                final LineUpAdapter awayMainLineUpAdapter = lineUpFragment.awayMainLineUpAdapter;
                if (awayMainLineUpAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("awayMainLineUpAdapter");
                    throw null;
                }
                awayMainLineUpAdapter.update(awayLineUp.getPlaying());
                final LineUpAdapter awaySubstituteLineUpAdapter = lineUpFragment.awaySubstituteLineUpAdapter;
                if (awaySubstituteLineUpAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("awaySubstituteLineUpAdapter");
                    throw null;
                }
                awaySubstituteLineUpAdapter.update(awayLineUp.getSubstitutes());
                return;
            }
            case 11: {
                final StatisticsFragment statisticsFragment = (StatisticsFragment) this.delegate;
                final Fixture fixture = (Fixture) input;
                Intrinsics.checkNotNullParameter(statisticsFragment, "this$0");
                final Iterable statistics = fixture.getStatistics();
                final StatisticAdapter statisticAdapter = statisticsFragment.statisticAdapter;
                if (statisticAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("statisticAdapter");
                    throw null;
                }
                final ArrayList list = new ArrayList<>();
                for (Object next : statistics) {
                    // Keeps only statistics with both sides non-empty, so an entry with home "5"
                    // and an empty away value is dropped before the diff.
                    if (!((Statistic) next).getHome().isEmpty() && !((Statistic) next).getAway().isEmpty()) {
                        list.add(next);
                    }
                }
                // Same order as the events case: diff against the old list, replace the contents,
                // then dispatch.
                final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new StatisticDiffCallback(statisticAdapter, list));
                statisticAdapter.statistics.clear();
                statisticAdapter.statistics.addAll(list);
                diffResult.dispatchUpdatesTo(statisticAdapter);
                return;
            }
            default: {
                final RedirectFragment redirectFragment = (RedirectFragment) this.delegate;
                final Redirect redirect = (Redirect) input;
                Intrinsics.checkNotNullParameter(redirectFragment, "this$0");
                // A null redirect hides both sections and skips attaching click listeners further
                // down.
                final boolean noRedirect = redirect == null;
                final FragmentRedirectBinding binding = redirectFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final ConstraintLayout redirectLayout = binding.layoutRedirect;
                Intrinsics.checkNotNullExpressionValue(redirectLayout, "binding.layoutRedirect");
                // 0 = VISIBLE; otherwise GONE (8) rather than INVISIBLE (4)
                redirectLayout.setVisibility((!noRedirect) ? View.VISIBLE : View.GONE);
                final FragmentRedirectBinding binding2 = redirectFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final ConstraintLayout iptvLayout = binding2.layoutIPTV;
                Intrinsics.checkNotNullExpressionValue(iptvLayout, "binding.layoutIPTV");
                iptvLayout.setVisibility((!noRedirect) ? View.VISIBLE : View.GONE);
                final FragmentRedirectBinding binding3 = redirectFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final MaterialButton redirectButton = binding3.btnRedirect;
                Intrinsics.checkNotNullExpressionValue(redirectButton, "binding.btnRedirect");
                // The button is shown only when the URL is non-null and non-empty: a redirect
                // whose TV URL is "" keeps its layout visible but hides this button.
                boolean hasTvRedirect = false;
                if (redirect != null) {
                    final String tvRedirectURL = redirect.getTvRedirectURL();
                    if (tvRedirectURL != null && tvRedirectURL.length() > 0) {
                        hasTvRedirect = true;
                    }
                }
                redirectButton.setVisibility(hasTvRedirect ? View.VISIBLE : View.GONE);
                final FragmentRedirectBinding binding4 = redirectFragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final MaterialButton iptvButton = binding4.btnIPTV;
                Intrinsics.checkNotNullExpressionValue(iptvButton, "binding.btnIPTV");
                // Same rule as the TV button, applied to the IPTV URL independently, so either
                // button can be shown while the other is hidden.
                boolean hasIptvRedirect = false;
                if (redirect != null) {
                    final String iptvRedirectURL = redirect.getIptvRedirectURL();
                    if (iptvRedirectURL != null && iptvRedirectURL.length() > 0) {
                        hasIptvRedirect = true;
                    }
                }
                iptvButton.setVisibility(hasIptvRedirect ? View.VISIBLE : View.GONE);
                final FragmentRedirectBinding binding5 = redirectFragment.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With no redirect, setText(null) clears any message left from an earlier value.
                binding5.tvRedirectMessage.setText((redirect == null) ? null : redirect.getTvRedirectMessage());
                final FragmentRedirectBinding binding6 = redirectFragment.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.iptvRedirectMessage.setText((redirect == null) ? null : redirect.getIptvRedirectMessage());
                // Listeners are attached only for a non-null redirect; when it is null the buttons
                // are already hidden and earlier listeners are left in place.
                if (!noRedirect) {
                    final FragmentRedirectBinding binding7 = redirectFragment.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.btnRedirect.setOnClickListener(new RedirectClickListener(redirectFragment, redirect));
                    final FragmentRedirectBinding binding8 = redirectFragment.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding8.btnIPTV.setOnClickListener(new IptvClickListener(redirectFragment, redirect));
                }
                return;
            }
        }
    }

    @Override
    public Object onResult(final Task task) {
        // Kind 6 handles crash report enqueue results; any other kind, such as 7 from the
        // CountDownLatch constructor, counts down the latch.
        switch (kind) {
            case 6: {
                final CrashlyticsReporter crashlyticsReporter = (CrashlyticsReporter) this.delegate;
                Objects.requireNonNull(crashlyticsReporter);
                boolean enqueued = false;
                // A failed task skips deletion, so its report files stay on disk, and the method
                // returns false.
                if (task.isSuccessful()) {
                    final DataTransportReport dataTransportReport = (DataTransportReport) task.getResult();
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Crashlytics report successfully enqueued to DataTransport: ");
                    sb.append(dataTransportReport.getReportId());
                    final String string = sb.toString();
                    // The message is built in every case but written only when the tag is loggable
                    // at debug level.
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", string, (Throwable) null);
                    }
                    final CrashlyticsFileStore fileStore = crashlyticsReporter.fileStore;
                    final String reportId = dataTransportReport.getReportId();
                    final SessionIdFilter filter = new SessionIdFilter(reportId);
                    // Collects files matching the enqueued report's id from the three report
                    // directories and deletes each one, so a report already handed to the
                    // transport is not sent again from disk.
                    for (File file : (ArrayList<File>) (ArrayList) CrashlyticsFileStore.concat(CrashlyticsFileStore.filesFor(fileStore.crashlyticsDir, filter), CrashlyticsFileStore.filesFor(fileStore.anrDir, filter),
                            CrashlyticsFileStore.filesFor(fileStore.nativeDir, filter))) {
                        file.delete();
                    }
                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                }
                // Returned as a boxed Boolean: true only when the task succeeded and its files
                // were processed.
                return enqueued;
            }
            default: {
                final CountDownLatch countDownLatch = (CountDownLatch) this.delegate;
                final ExecutorService executor = BackgroundExecutors.executor;
                // Counts down whether or not the task succeeded; the task is never examined, so a
                // waiting thread resumes on any completion.
                countDownLatch.countDown();
                return null;
            }
        }
    }

    /**
     * Kind 4: call begins a transaction on this database.
     */
    public TaskDispatcher(final SQLiteDatabase delegate) {
        this.kind = 4;
        this.delegate = delegate;
    }

    /**
     * Kind 6: onResult logs the outcome and deletes the report's files.
     */
    public TaskDispatcher(final CrashlyticsReporter delegate) {
        this.kind = 6;
        this.delegate = delegate;
    }

    /**
     * Kind 8: onChanged refreshes the event list with a diff.
     */
    public TaskDispatcher(final EventsFragment delegate) {
        this.kind = 8;
        this.delegate = delegate;
    }

    /**
     * Kind 9: onChanged passes the league lists to the league adapter.
     */
    public TaskDispatcher(final LeaguesFragment delegate) {
        this.kind = 9;
        this.delegate = delegate;
    }

    /**
     * Kind 10: onChanged updates the four line-up adapters.
     */
    public TaskDispatcher(final FixtureLineUpFragment delegate) {
        this.kind = 10;
        this.delegate = delegate;
    }

    public TaskDispatcher(final Callbacks delegate) {
        this.kind = 13;
        this.delegate = delegate;
    }

    /**
     * Kind 11: onChanged refreshes the filtered statistics with a diff.
     */
    public TaskDispatcher(final StatisticsFragment delegate) {
        this.kind = 11;
        this.delegate = delegate;
    }

    /**
     * Kind 0: apply performs the HTTP request.
     */
    public TaskDispatcher(final TransportBackend delegate) {
        this.kind = 0;
        this.delegate = delegate;
    }

    /**
     * Kind 5: apply groups cursor rows into this map.
     */
    public TaskDispatcher(final Map delegate) {
        this.kind = 5;
        this.delegate = delegate;
    }

    /**
     * Kind 7: onResult counts this latch down.
     */
    public TaskDispatcher(final CountDownLatch delegate) {
        this.kind = 7;
        this.delegate = delegate;
    }

    /**
     * Kind 12: onChanged fills the redirect views.
     */
    public TaskDispatcher(final RedirectFragment delegate) {
        this.kind = 12;
        this.delegate = delegate;
    }

    /**
     * Kind 2: call reschedules every stored pending event.
     */
    public TaskDispatcher(final RetryScheduler delegate) {
        this.kind = 2;
        this.delegate = delegate;
    }

    /**
     * Kind 1: call returns the supplier's value.
     */
    public TaskDispatcher(final ValueSupplier delegate) {
        this.kind = 1;
        this.delegate = delegate;
    }

    public TaskDispatcher(final Finalizer delegate) {
        this.kind = 3;
        this.delegate = delegate;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves as-is; the RuntimeException return
        // type only lets callers write "throw sneakyThrow(...)", and nothing is ever returned.
        throw (T) thrown;
    }
}
