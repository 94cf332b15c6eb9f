/*
 * Drives the query screen against the mock server, in the same way as the history tests but with
 * item records. One test moves through paging: load-more until an empty page stops it, refresh
 * from page 1, a failed load-more, and a failed refresh followed by retry. The other test opens
 * the filtrate screen through open(), fills in item text and dates, and returns its result with
 * back(). It then checks that the reload, and any retry, carries those values, and that clearing
 * them drops them. Each reply is queued before the action that sends its request.
 */
package com.cyriza.detection.application.query;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyriza.detection.AppTest;
import com.cyriza.detection.R;
import com.cyriza.detection.application.query.ui.activity.FiltrateActivity;
import com.cyriza.detection.application.query.ui.activity.QueryActivity;


import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen: all rows fit, so the list never scrolls and each drag reaches the refresh layout. */
@Config(qualifiers = "h1600dp")
public class QueryJobsTest extends AppTest {
    /**
     * This prefix starts every query path; the paging and filter parameters follow it.
     */
    private static final String Q = "/JianYan/helper.ashx?method=queryListLog&handler=U001&";

    /**
     * Pages of five; a pull up adds the next page until an empty one ends it; a pull down restarts at page 1.
     * A failed load-more asks for the same page again; after a failed refresh and a retry, a pull down refreshes again.
     */
    @Test
    public void listsFiveAtATimeWithRefreshAndLoadMore() throws Exception {
        login();
        reply(rows("A", 5));
        QueryActivity a = Robolectric.buildActivity(QueryActivity.class).setup().get();
        View list = a.findViewById(R.id.content_view);
        assertTrue(get().startsWith(Q + "page=1&rows=5&user=U001&t="));
        waitFor(() -> shown(a, "A5") != null);
        reply(rows("B", 2));
        pull(list, -200);
        assertTrue(get().startsWith(Q + "page=2&rows=5&"));
        waitFor(() -> shown(a, "B2") != null);
        assertNotNull(shown(a, "A1"));
        reply(rows("C", 0));
        pull(list, -200);
        assertTrue(get().startsWith(Q + "page=3&"));
        settle();
        // With paging ended by the empty page 3, this pull up sends nothing: the next request
        // checked is the refresh's page 1.
        pull(list, -200);
        reply(rows("D", 1));
        pull(list, 200);
        assertTrue(get().startsWith(Q + "page=1&"));
        waitFor(() -> shown(a, "D1") != null);
        // A refresh replaces the list, so A1 from the old pages is gone.
        assertNull(shown(a, "A1"));
        reply(rows("E", 1));
        pull(list, -200);
        // Paging starts again after the refresh, from page 2.
        assertTrue(get().startsWith(Q + "page=2&"));
        waitFor(() -> shown(a, "E1") != null);
        server.enqueue(new MockResponse().setResponseCode(500));
        pull(list, -200);
        assertTrue(get().startsWith(Q + "page=3&"));
        settle();
        reply(rows("F", 1));
        pull(list, -200);
        // The failed load-more of page 3 is asked for again as page 3.
        assertTrue(get().startsWith(Q + "page=3&"));
        waitFor(() -> shown(a, "F1") != null);
        server.enqueue(new MockResponse().setResponseCode(500));
        pull(list, 200);
        assertTrue(get().startsWith(Q + "page=1&"));
        settle();
        reply(rows("G", 1));
        click((View) shown(a, "网络异常，点击重试").getParent());
        get();
        waitFor(() -> shown(a, "G1") != null);
        reply(rows("H", 1));
        // After a failed refresh and its retry, a pull down still refreshes from page 1.
        pull(list, 200);
        assertTrue(get().startsWith(Q + "page=1&"));
        waitFor(() -> shown(a, "H1") != null);
    }

    /** 筛选 returns item text and picked dates, the list reloads with them, retry repeats them; cleared dates drop the range. */
    @Test
    public void filterReloadsWithItemAndDates() throws Exception {
        login();
        reply(rows("A", 1));
        QueryActivity a = Robolectric.buildActivity(QueryActivity.class).setup().get();
        get();
        settle();
        FiltrateActivity f = open(a);
        ((EditText) f.findViewById(R.id.item_et)).setText(" 机油 ");
        pick(f.findViewById(R.id.tv_startdate), 2);
        pick(f.findViewById(R.id.tv_enddate), 9);
        // The date field shows the picked day in Chinese year, month and day form, while the
        // request uses dashed dates.
        assertEquals("2024年01月02日", ((TextView) f.findViewById(R.id.tv_startdate)).getText().toString());
        click(f.findViewById(R.id.action_text_right));
        assertTrue(f.isFinishing());
        // The first filtered load fails, so the retry below must repeat the same filter.
        server.enqueue(new MockResponse().setResponseCode(500));
        back(a, f);
        String filtered = Q + "itemName=机油&begin=2024-01-02&end=2024-01-09&page=1&rows=5&";
        assertTrue(get().startsWith(filtered));
        settle();
        // An error reply to the retry gives the load-failure text instead of the network-error
        // one.
        reply("{\"error\":1,\"message\":\"忙\"}");
        click((View) shown(a, "网络异常，点击重试").getParent());
        assertTrue(get().startsWith(filtered));
        settle();
        assertNotNull(shown(a, "加载失败，点击重试"));
        FiltrateActivity g = open(a);
        pick(g.findViewById(R.id.tv_startdate), 2);
        pick(g.findViewById(R.id.tv_enddate), 9);
        // clear_view empties the date fields picked just above.
        click(g.findViewById(R.id.clear_view));
        assertEquals("", ((TextView) g.findViewById(R.id.tv_startdate)).getText().toString());
        click(g.findViewById(R.id.action_text_right));
        reply(rows("B", 1));
        back(a, g);
        // With no item text and cleared dates, the path goes straight to page, rows and user, with
        // no itemName, begin or end.
        assertTrue(get().startsWith(Q + "page=1&rows=5&user="));
        waitFor(() -> shown(a, "B1") != null);
    }

    /**
     * Clicks the filter action, takes the intent started for a result and builds FiltrateActivity
     * from it.
     */
    private static FiltrateActivity open(QueryActivity a) {
        click(a.findViewById(R.id.action_text_right));
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(FiltrateActivity.class, intent).setup().get();
    }

    /**
     * Hands the filter screen's result code and intent to the query screen, using the filter's own
     * intent as the request intent.
     */
    private static void back(Activity to, Activity from) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /**
     * Same shape as the history records, but each row carries sItemName, for example A1 to An.
     */
    private static String rows(String prefix, int n) {
        StringBuilder s = new StringBuilder("{\"error\":0,\"aaData\":[");
        for (int i = 1; i <= n; i++) s.append(i > 1 ? "," : "").append("{\"sItemName\":\"").append(prefix).append(i).append("\"}");
        return s.append("]}").toString();
    }
}
