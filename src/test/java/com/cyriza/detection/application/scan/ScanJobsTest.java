/*
 * Tests the work-registration scan screen. A scanned bill code fills in the vehicle fields, and
 * the start, qualified and unqualified buttons each submit a log for that bill. A fresh, logged-in
 * ScanActivity with camera permission is built before each test. scanBill loads the fixed INFO
 * reply for bill B001 and checks the lookup request. The unqualified path first loads a cause list
 * into a PopupWindow that the test reads through reflection from the field "dialog". A tap on a
 * cause submits it for whichever bill is on screen.
 */
package com.cyriza.detection.application.scan;

import android.Manifest;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyriza.detection.AppTest;
import com.cyriza.detection.R;
import com.cyriza.detection.application.scan.ui.activity.ScanActivity;
import com.cyriza.detection.base.utils.SPUtils;

import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ScanJobsTest extends AppTest {
    /**
     * A one-row bill reply with plate, type, store and date fields, used by scanBill.
     */
    private static final String INFO = "{\"error\":0,\"data\":[{\"sCheID\":\"粤A12345\",\"sCheTypeName\":\"小型轿车\",\"sStoreName\":\"一号店\",\"dDate\":\"2024-05-01 08:30:00\"}]}";
    private ScanActivity activity;

    @Before
    public void open() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Queues INFO, scans B001, waits until the plate field leaves its loading text, then checks
     * the lookup request's path and parameters.
     */
    private void scanBill() throws Exception {
        reply(INFO);
        scan(activity, "B001");
        waitFor(() -> !text(R.id.plate_tv).equals("获取中..."));
        HttpUrl url = request().getRequestUrl();
        assertEquals("/JianYan/helper.ashx", url.encodedPath());
        assertEquals("getCheByCode", url.queryParameter("method"));
        assertEquals("B001", url.queryParameter("barcode"));
    }

    /** A bill's code fills plate, type, store and date. */
    @Test
    public void scanFillsVehicleInfo() throws Exception {
        scanBill();
        assertEquals("粤A12345", text(R.id.plate_tv));
        assertEquals("小型轿车", text(R.id.type_tv));
        assertEquals("一号店", text(R.id.store_tv));
        assertEquals("2024-05-01 08:30:00", text(R.id.date_tv));
    }

    /** Position and GW codes load no bill, so the buttons refuse; an unknown bill shows the failure text. */
    @Test
    public void codesWithoutBill() throws Exception {
        // A "GangWei=" code is handled on the device: the value 12 is stored under "jobs", with no
        // request.
        scan(activity, "GangWei=12");
        assertEquals("12", SPUtils.getString("jobs", ""));
        assertEquals("岗位信息更新成功", toast());
        // A GW code fails to parse on the device and also loads no bill.
        scan(activity, "GW0001");
        assertEquals("解析二维码失败", toast());
        // The toast count is taken before the three taps, to prove each tap shows one toast.
        int shown = ShadowToast.shownToastCount();
        for (int id : new int[]{R.id.start_btn, R.id.qualified_btn, R.id.unqualified_btn}) {
            click(activity.findViewById(id));
        }
        assertEquals(shown + 3, ShadowToast.shownToastCount());
        assertEquals("请您先扫描单据", toast());
        // Neither the codes nor the refused taps reached the server.
        assertEquals(0, server.getRequestCount());

        // A refused lookup fills all four fields with the failure text and toasts the server's
        // message.
        reply("{\"error\":1,\"message\":\"单据不存在\"}");
        scan(activity, "X999");
        waitFor(() -> !text(R.id.plate_tv).equals("获取中..."));
        for (int id : new int[]{R.id.plate_tv, R.id.type_tv, R.id.store_tv, R.id.date_tv}) {
            assertEquals("数据获取失败", text(id));
        }
        assertEquals("单据不存在", toast());
    }

    /** Start (0) and qualified (1) go for the scanned code; the result line shows success or failure. */
    @Test
    public void startAndQualifiedSubmit() throws Exception {
        scanBill();
        reply("{\"error\":0,\"message\":\"ok\"}");
        click(activity.findViewById(R.id.start_btn));
        waitFor(() -> text(R.id.result_tv).equals("提交成功"));
        HttpUrl url = request().getRequestUrl();
        assertEquals("saveLog", url.queryParameter("method"));
        // The start button sends hege=0.
        assertEquals("0", url.queryParameter("hege"));
        assertEquals("B001", url.queryParameter("bill"));
        assertEquals("1", url.queryParameter("gangwei"));
        assertEquals("M01", url.queryParameter("sMachine"));
        assertEquals("U001", url.queryParameter("handler"));

        reply("{\"error\":1,\"message\":\"已登记\"}");
        click(activity.findViewById(R.id.qualified_btn));
        waitFor(() -> text(R.id.result_tv).equals("提交失败，再试一次"));
        // The qualified button sends hege=1. A refusal shows the retry text in the result line and
        // toasts the message.
        assertEquals("1", request().getRequestUrl().queryParameter("hege"));
        assertEquals("已登记", toast());
    }

    /** Unqualified lists the checkMethod causes (a failed list closes the loading dialog and tells why); a pick submits -1 with that cause's id for the bill on screen. */
    @Test
    public void unqualifiedSubmitsPickedCause() throws Exception {
        scanBill();
        // The 503 status line carries a custom reason, and the toast is expected to read "HTTP 503
        // Busy".
        server.enqueue(new MockResponse().setResponseCode(503).setStatus("HTTP/1.1 503 Busy"));
        click(activity.findViewById(R.id.unqualified_btn));
        // The failed cause-list request is consumed so that later request() calls line up with
        // later replies.
        request();
        settle();
        assertEquals("HTTP 503 Busy", toast());
        // After the failure the loading dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After the failed load, the button still loads the list and submits.
        pickCause("B001");
        reply(INFO);
        // Scanning a new bill must change which bill a cause is submitted for.
        scan(activity, "B002");
        assertEquals("B002", request().getRequestUrl().queryParameter("barcode"));
        waitFor(() -> !text(R.id.plate_tv).equals("获取中..."));
        pickCause("B002");
    }

    private void pickCause(String bill) throws Exception {
        reply("{\"error\":0,\"data\":[{\"sID\":\"C1\",\"sName\":\"灯光不合格\"},{\"sID\":\"C2\",\"sName\":\"制动不合格\"}]}");
        click(activity.findViewById(R.id.unqualified_btn));
        waitFor(() -> {
            // The popup is read through reflection from the field "dialog". The wait lasts until
            // it exists and is showing.
            PopupWindow shown = ReflectionHelpers.getField(activity, "dialog");
            return shown != null && shown.isShowing();
        });
        HttpUrl url = request().getRequestUrl();
        assertEquals("/api/basic.ashx", url.encodedPath());
        assertEquals("getBaseDictList", url.queryParameter("method"));
        assertEquals("checkMethod", url.queryParameter("usage"));
        PopupWindow popup = ReflectionHelpers.getField(activity, "dialog");
        // The popup content is laid out before its views are searched by text.
        idle();
        ArrayList<View> found = new ArrayList<>();
        popup.getContentView().findViewsWithText(found, "制动不合格", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view carries the chosen cause's text.
        assertEquals(1, found.size());

        reply("{\"error\":0,\"message\":\"ok\"}");
        // Tapping a cause submits at once, so the ok reply is queued just before.
        click(found.get(0));
        url = request().getRequestUrl();
        settle();
        assertEquals("提交成功", text(R.id.result_tv));
        // An unqualified submit sends hege=-1, the picked cause's sID and the bill currently on
        // screen.
        assertEquals("-1", url.queryParameter("hege"));
        assertEquals("C2", url.queryParameter("checkMethod"));
        assertEquals(bill, url.queryParameter("bill"));
        // The popup closes once a cause is picked.
        assertFalse(popup.isShowing());
    }
}
