/*
 * Tests the screen for registering construction items, which scans a bill, lists its plate and
 * items, and submits the ticked item ids. A fresh, logged-in CheckActivity is built before each
 * test with camera permission granted. The helpers read rows of the RecyclerView: their name text,
 * their count text and their checkbox state. One test follows a tick across a rescan that reorders
 * the items, and then submits. The other checks that OK refuses and sends nothing without a scan,
 * with no items, or after a failed load.
 */
package com.cyriza.detection.application.scan;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyriza.detection.AppTest;
import com.cyriza.detection.R;
import com.cyriza.detection.application.scan.ui.activity.CheckActivity;
import com.cyriza.detection.base.view.MaterialCheckBox;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CheckJobsTest extends AppTest {
    private CheckActivity activity;

    @Before
    public void open() {
        login();
        // Permission is granted before the screen is built, so its setup already finds camera
        // access allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(CheckActivity.class).setup().get();
    }

    private static String items(String first, String second) {
        // The plate always comes from data. The two items in data2 keep the order given, which
        // sets the row order.
        return "{\"error\":0,\"data\":[{\"sCheID\":\"粤B54321\"}],\"data2\":[" + first + "," + second + "]}";
    }

    private View row(int i) {
        // Returns the i-th child view the RecyclerView currently holds.
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(i);
    }

    private String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private boolean ticked(int i) {
        // Reads the MaterialCheckBox's checked state, unlike the visibility check used in the
        // history tests.
        return ((MaterialCheckBox) row(i).findViewById(R.id.rember_mcb)).isChecked();
    }

    /** A scan lists the items and plate, ticks follow the item across a rescan, OK submits the ticked item ids. */
    @Test
    public void scanListsItemsAndSubmits() throws Exception {
        String wash = "{\"sItemID\":\"I1\",\"sName\":\"洗车\",\"nCount\":2}";
        String wax = "{\"sItemID\":\"I2\",\"sName\":\"打蜡\",\"nCount\":1.5}";
        reply(items(wash, wax));
        scan(activity, "B002");
        waitFor(() -> ((TextView) activity.findViewById(R.id.plate_tv)).getText().length() > 0);
        HttpUrl url = request().getRequestUrl();
        assertEquals("getCheByCode", url.queryParameter("method"));
        assertEquals("B002", url.queryParameter("barcode"));
        // The bill request carries list=1 beside the barcode.
        assertEquals("1", url.queryParameter("list"));
        // The list is laid out before its rows are read.
        idle();
        assertEquals("粤B54321", ((TextView) activity.findViewById(R.id.plate_tv)).getText().toString());
        assertEquals("洗车", text(row(0), R.id.name_tv));
        // An nCount of 2 shows as "2.0", so the count is shown as a decimal number.
        assertEquals("2.0", text(row(0), R.id.count_tv));
        assertEquals("打蜡", text(row(1), R.id.name_tv));
        assertEquals("1.5", text(row(1), R.id.count_tv));
        // Ticks 洗车, item I1.
        click(row(0).findViewById(R.id.rember_mcb));

        // The same bill is scanned again with the two items swapped.
        reply(items(wax, wash));
        scan(activity, "B002");
        request();
        waitFor(() -> text(row(0), R.id.name_tv).equals("打蜡"));
        assertFalse(ticked(0));
        // The tick stays with I1, now on row 1, rather than with row 0.
        assertTrue(ticked(1));

        reply("{\"error\":0,\"message\":\"ok\"}");
        click(activity.findViewById(R.id.ok_btn));
        waitFor(() -> ((TextView) activity.findViewById(R.id.result_tv)).getText().toString().equals("提交成功"));
        url = request().getRequestUrl();
        assertEquals("saveListLog", url.queryParameter("method"));
        // Only the ticked item's id, I1, is sent under LIST.
        assertEquals("I1", url.queryParameter("LIST"));
        assertEquals("B002", url.queryParameter("bill"));
        // The gangwei, sMachine and handler values come from what login() sets up.
        assertEquals("1", url.queryParameter("gangwei"));
        assertEquals("M01", url.queryParameter("sMachine"));
        assertEquals("U001", url.queryParameter("handler"));
    }

    /** OK refuses without a scan, after a bill with no items, and after a bill that fails to load (the last bill's plate and items go), which sends nothing. */
    @Test
    public void refusesWithoutScanOrItems() throws Exception {
        click(activity.findViewById(R.id.ok_btn));
        // With no scan, OK toasts and sends no request.
        assertEquals("请您先扫描单据", toast());
        // The bill loads but data2 is empty, so the do_fail text is toasted.
        reply("{\"error\":0,\"data\":[{\"sCheID\":\"粤B54321\"}],\"data2\":[]}");
        scan(activity, "B003");
        waitFor(() -> activity.getString(R.string.do_fail).equals(toast()));
        click(activity.findViewById(R.id.ok_btn));
        assertEquals("该码不可提交", toast());
        // Only the B003 scan has reached the server; the refused OK sent nothing.
        assertEquals(1, server.getRequestCount());
        reply(items("{\"sItemID\":\"I1\",\"sName\":\"洗车\",\"nCount\":2}", "{\"sItemID\":\"I2\",\"sName\":\"打蜡\",\"nCount\":1}"));
        scan(activity, "B004");
        waitFor(() -> ((TextView) activity.findViewById(R.id.plate_tv)).getText().length() > 0);
        click(row(0).findViewById(R.id.rember_mcb));
        reply("{\"error\":1,\"message\":\"单据不存在\"}");
        // B005 fails to load, which clears the plate and the items ticked for B004.
        scan(activity, "B005");
        waitFor(() -> "单据不存在".equals(toast()));
        assertEquals("", ((TextView) activity.findViewById(R.id.plate_tv)).getText().toString());
        click(activity.findViewById(R.id.ok_btn));
        assertEquals("该码不可提交", toast());
        // The three requests are the three scans; neither OK sent anything.
        assertEquals(3, server.getRequestCount());
    }
}
