/*
 * Drives the history screen end to end against a mock HTTP server: each step queues a reply,
 * performs a user action, then checks the path of the request that action sent and what the list
 * shows afterwards. The paging test moves the page number through load-more, a failed load-more, a
 * failed refresh with tap-to-retry, and an empty refresh. The filter test opens the filter screen,
 * picks one position and two dates, and hands the filter's result back to the history screen. A
 * reply must be queued before the action that sends its request, because the screen sends the
 * request as soon as that action happens.
 */
package com.cyriza.detection.application.history;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyriza.detection.AppTest;
import com.cyriza.detection.R;
import com.cyriza.detection.application.history.ui.activity.FilterActivity;
import com.cyriza.detection.application.history.ui.activity.HistoryActivity;


import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen: all rows fit, so the list never scrolls and each drag reaches the refresh layout. */
@Config(qualifiers = "h1600dp")
public class HistoryJobsTest extends AppTest {
    /**
     * This prefix starts every history query path. The handler value is the same U001 that later
     * appears as the user parameter, and the paging or filter parameters follow the prefix.
     */
    private static final String H = "/JianYan/helper.ashx?method=queryLog&handler=U001&";

    /**
     * No network shows its state and retry loads page 1; a pull up adds page 2, and after a failure asks for the
     * same page again; after a failed refresh and a retry, a pull down reloads page 1 (empty now).
     */
    @Test
    public void listsFiveAtATimeWithRetryAndPulls() throws Exception {
        login();
        // The first load of page 1 gets a 500, so the screen opens in its network-error state with
        // a retry row.
        server.enqueue(new MockResponse().setResponseCode(500));
        HistoryActivity a = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        View list = a.findViewById(R.id.content_view);
        // Page 1 with rows=5 is requested during setup, before any later reply is consumed.
        assertTrue(get().startsWith(H + "page=1&rows=5&user=U001&t="));
        settle();
        // This reply is queued before the retry tap so that the reloaded page 1 gets five records,
        // A1 to A5.
        reply(records("A", 5));
        // The retry text sits inside a clickable row, so the tap goes to the text's parent.
        click((View) shown(a, "网络异常，点击重试").getParent());
        assertTrue(get().startsWith(H + "page=1&rows=5&"));
        waitFor(() -> shown(a, "A5") != null);
        reply(records("B", 2));
        // A negative drag pulls up. Because the tall screen fits every row, the drag reaches the
        // refresh layout and asks for page 2.
        pull(list, -200);
        assertTrue(get().startsWith(H + "page=2&rows=5&"));
        waitFor(() -> shown(a, "B2") != null);
        // Load-more appends rather than replaces: A1 from page 1 is still shown beside B2.
        assertNotNull(shown(a, "A1"));
        server.enqueue(new MockResponse().setResponseCode(500));
        pull(list, -200);
        assertTrue(get().startsWith(H + "page=3&"));
        settle();
        reply(records("D", 1));
        pull(list, -200);
        // After the failed load-more the next pull up asks for page 3 again, so the page number
        // only advances on a successful load.
        assertTrue(get().startsWith(H + "page=3&"));
        waitFor(() -> shown(a, "D1") != null);
        server.enqueue(new MockResponse().setResponseCode(500));
        // A positive drag pulls down and refreshes from page 1; this refresh fails.
        pull(list, 200);
        assertTrue(get().startsWith(H + "page=1&"));
        settle();
        reply(records("E", 1));
        // Retrying after the failed refresh reloads page 1. Its request is consumed here but not
        // checked.
        click((View) shown(a, "网络异常，点击重试").getParent());
        get();
        waitFor(() -> shown(a, "E1") != null);
        // An empty page-1 reply to the last pull down leaves the list with no rows, so the
        // empty-data text shows.
        reply(records("C", 0));
        pull(list, 200);
        assertTrue(get().startsWith(H + "page=1&rows=5&"));
        settle();
        assertNotNull(shown(a, "暂无数据"));
    }

    /** Positions as a single choice (a second tap clears), picked dates; history reloads with gangwei/begin/end. */
    @Test
    public void filterPicksOnePositionAndDates() throws Exception {
        login();
        reply(records("A", 1));
        HistoryActivity a = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        get();
        settle();
        // The right-hand action opens the filter screen for a result. Its intent is used both to
        // build FilterActivity and to deliver the result back.
        click(a.findViewById(R.id.action_text_right));
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        // This reply is queued before the filter screen is built, because its setup requests the
        // position list at once. The sID values are what the filter later sends as gangwei.
        reply("{\"error\":0,\"rows\":[{\"sID\":\"1\",\"sName\":\"外检\"},{\"sID\":\"2\",\"sName\":\"底盘\"}]}");
        FilterActivity f = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        assertTrue(get().startsWith("/CommBase/GangWeiHandler.ashx?method=queryData&"));
        waitFor(() -> shown(f, "底盘") != null);
        tap(f, "底盘");
        tap(f, "底盘");
        // A second tap on the same position clears it again.
        assertFalse(ticked(f, "底盘"));
        tap(f, "外检");
        tap(f, "底盘");
        // Picking another position unticks the one before it, so at most one position is ticked.
        assertFalse(ticked(f, "外检"));
        assertTrue(ticked(f, "底盘"));
        pick(f.findViewById(R.id.tv_startdate), 2);
        pick(f.findViewById(R.id.tv_enddate), 9);
        click(f.findViewById(R.id.action_text_right));
        // The result code of 1 is the one handed to the history screen below.
        assertEquals(1, shadowOf(f).getResultCode());
        reply(records("G", 1));
        // Delivering the filter result triggers a reload, so its reply (G1) is queued just before.
        shadowOf(a).receiveResult(intent, 1, shadowOf(f).getResultIntent());
        // The ticked 底盘 sends gangwei=2. The filter parameters come before page and rows, and
        // paging restarts at page 1.
        assertTrue(get().startsWith(H + "gangwei=2&begin=2024-01-02&end=2024-01-09&page=1&rows=5&"));
        waitFor(() -> shown(a, "G1") != null);
    }

    private static void tap(Activity a, String name) {
        click((View) shown(a, name).getParent());
    }

    /**
     * A row counts as ticked when its rember_mcb view is visible, not by any checked state.
     */
    private static boolean ticked(Activity a, String name) {
        return ((View) shown(a, name).getParent()).findViewById(R.id.rember_mcb).getVisibility() == View.VISIBLE;
    }

    /**
     * Builds a success reply whose aaData holds n records with sCheID values prefix1 to prefixn.
     * For example, records("B", 2) gives B1 and B2, and n = 0 gives an empty array.
     */
    private static String records(String prefix, int n) {
        StringBuilder s = new StringBuilder("{\"error\":0,\"aaData\":[");
        for (int i = 1; i <= n; i++) s.append(i > 1 ? "," : "").append("{\"sCheID\":\"").append(prefix).append(i).append("\"}");
        return s.append("]}").toString();
    }
}
