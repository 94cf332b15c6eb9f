/*
 * End-to-end tests of ExternalActivity against the local HTTP server, and in one test an
 * in-process MQTT broker. Every test logs in and grants the camera and storage permissions. The
 * template list is always queued first, so the first request taken is always getCheckType. Photos
 * go through the real picture selector with a small generated JPEG. The OCR reply is queued just
 * before the photo reaches the screen.
 */
package com.cyriza.detection.application.external;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyriza.detection.AppTest;
import com.cyriza.detection.R;
import com.cyriza.detection.application.external.ui.activity.ExternalActivity;
import com.cyriza.detection.application.external.ui.activity.SetActivity;
import com.cyriza.detection.base.utils.AppUtils;
import com.cyriza.detection.base.utils.SPUtils;
import com.luck.picture.lib.PictureSelectorActivity;
import com.rairmmd.andmqtt.AndMqtt;

import io.moquette.broker.Server;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExternalJobsTest extends AppTest {
    /**
     * Single quotes keep the JSON readable in Java; they are swapped for double quotes before
     * queuing.
     */
    static final String TEMPS = "{'error':0,'data':[{'sID':'T1','sName':'小车模板'},{'sID':'T2','sName':'货车模板'}]}";
    /**
     * OCR reply with one words entry per licence field; the two date entries use the compact
     * eight-digit form that the screen shows with dashes.
     */
    static final String OCR = "{'error':0,'data':{'words_result':{'Owner':{'words':'张三'},'PlateNo':{'words':'粤A12345'},"
            + "'VehicleType':{'words':'小型轿车'},'UseCharater':{'words':'非营运'},'RegisterDate':{'words':'20180102'},"
            + "'Address':{'words':'广州'},'Model':{'words':'大众'},'EngineNo':{'words':'E1'},'VIN':{'words':'V1'},'IssueDate':{'words':'20180103'}}}}";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Server broker;

    @Before
    public void setUp() {
        login();
        // Granted up front so that permission checks pass on the photo path without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopBroker() {
        if (broker != null) broker.stopServer();
    }

    private ActivityController<ExternalActivity> open() {
        // Queued before setup because the activity asks for the template list while it starts.
        reply(TEMPS.replace('\'', '"'));
        return Robolectric.buildActivity(ExternalActivity.class).setup();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View byText(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(text, out.isEmpty());
        return out.get(0);
    }

    private static String field(RecordedRequest r, String key) throws Exception {
        // Reading the form body consumes it, so a caller that needs the body again must clone it
        // first. The value is the URL-decoded text after "key="; null means the key is absent.
        for (String kv : r.getBody().readUtf8().split("&")) if (kv.startsWith(key + "=")) return URLDecoder.decode(kv.substring(key.length() + 1), "UTF-8");
        return null;
    }

    /** Takes a real JPEG through the picker the activity opened (camera or gallery) and answers the OCR with ocr. */
    private RecordedRequest photo(ExternalActivity a, String ocr) throws Exception {
        ShadowActivity.IntentForResult host = shadowOf(a).getNextStartedActivityForResult();
        // The screen must have started the selector with request code 188.
        assertEquals(188, host.requestCode);
        PictureSelectorActivity sel = Robolectric.buildActivity(PictureSelectorActivity.class, host.intent).setup().get();
        // The selector in turn starts the device camera or gallery; only a camera intent carries
        // EXTRA_OUTPUT, so a gallery pick writes a temp file instead.
        Intent device = shadowOf(sel).getNextStartedActivityForResult().intent;
        Uri out = device.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File f = out != null ? new File(out.getPath()) : tmp.newFile("g.jpg");
        // A solid 80 by 60 image, so the licence test can check that the uploaded JPEG decodes to
        // height 60.
        Bitmap b = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream os = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        shadowOf(sel).receiveResult(device, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // Queued before the result is delivered, since the screen posts the image for reading as
        // soon as it receives it.
        reply(ocr.replace('\'', '"'));
        shadowOf(a).receiveResult(host.intent, Activity.RESULT_OK, shadowOf(sel).getResultIntent());
        // The waiting hint is set synchronously on the result; it changes to one starting with
        // "点击" once the reply has been handled.
        assertEquals("正在识别，请您稍候...", text(a, R.id.hint_tv));
        waitFor(() -> text(a, R.id.hint_tv).startsWith("点击"));
        return request();
    }

    private static View popup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w == null ? null : w.getContentView();
    }

    /** Opens the template popup once the list has come and picks name. */
    private static void pickTemplate(ExternalActivity a, String name) {
        // A tap before the template list arrives opens no popup, so the tap is retried on every
        // poll.
        waitFor(() -> {
            click(a.findViewById(R.id.template_layout));
            return popup() != null;
        });
        click(byText(popup(), name));
    }

    /** Camera photo → JPEG base64 to OCR → fields and date pickers filled; a failed read via the gallery clears them and the dates. */
    @Test
    public void licencePhotoIsReadAndFillsFields() throws Exception {
        ExternalActivity a = open().get();
        request();
        click(a.findViewById(R.id.card_iv));
        // peek leaves the intent queued, so photo can still take it with getNext.
        assertTrue(shadowOf(a).peekNextStartedActivityForResult().intent.getBooleanExtra("camera", false));
        RecordedRequest r = photo(a, OCR);
        assertEquals("POST", r.getMethod());
        assertEquals("/fei/shoufeiFastHandler.ashx", r.getRequestUrl().encodedPath());
        // Cloned because field below consumes the body.
        String body = r.getBody().clone().readUtf8();
        assertTrue(body, body.startsWith("method=ocrVehicleLicense&"));
        byte[] jpeg = Base64.decode(JSON.parseObject(field(r, "data")).getString("base64"), Base64.DEFAULT);
        assertEquals(60, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getHeight());
        // Both the register field and the date field show the dashed RegisterDate value; IssueDate
        // is not used for either.
        assertEquals("张三|粤A12345|小型轿车|非营运|2018-01-02|2018-01-02", text(a, R.id.name_et) + "|" + text(a, R.id.number_tv) + "|"
                + text(a, R.id.model_tv) + "|" + text(a, R.id.nature_tv) + "|" + text(a, R.id.register_tv) + "|" + text(a, R.id.date_tv));
        click(a.findViewById(R.id.date_layout));
        // Runs the pending fragment transaction so that the date dialog exists before it is looked
        // up.
        a.getSupportFragmentManager().executePendingTransactions();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker p = d.findViewById(android.R.id.input);
        assertEquals(2018, p.getYear());
        // Month 4 is zero-based, so the field shows month 05.
        p.updateDate(2019, 4, 6);
        click(d.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("2019-05-06", text(a, R.id.date_tv));

        click(a.findViewById(R.id.action_text_menu));
        click(popup().findViewById(R.id.choose_btn));
        assertFalse(shadowOf(a).peekNextStartedActivityForResult().intent.getBooleanExtra("camera", true));
        photo(a, "{'error':1,'message':'识别失败'}");
        // All six fields joined give an empty string, so the failed read cleared every one,
        // including the date set by hand above.
        assertEquals("", text(a, R.id.name_et) + text(a, R.id.number_tv) + text(a, R.id.model_tv) + text(a, R.id.nature_tv)
                + text(a, R.id.register_tv) + text(a, R.id.date_tv));
        assertEquals("行驶证识别失败，请重试...", toast());
    }

    /** getCheckType fills the template popup; a pick shows the template. */
    @Test
    public void templatesLoadAndPickShowsIt() throws Exception {
        ExternalActivity a = open().get();
        // The GET carries the login user's id, followed by a t parameter.
        assertTrue(request().getPath().startsWith("/api/basic.ashx?method=getCheckType&user=U001&t="));
        pickTemplate(a, "货车模板");
        assertEquals("货车模板", text(a, R.id.template));
    }

    /** OK refuses a missing photo and an empty phone, then pipeiCheckType shows the matched template. */
    @Test
    public void confirmChecksFieldsAndShowsMatchedTemplate() throws Exception {
        ExternalActivity a = open().get();
        request();
        // The checks run in order, photo first and phone second, so a tap with neither reports
        // only the missing photo.
        click(a.findViewById(R.id.ok_btn));
        assertEquals("请先上传行驶证照片", toast());
        click(a.findViewById(R.id.card_iv));
        photo(a, OCR);
        click(a.findViewById(R.id.ok_btn));
        assertEquals("电话号码不能为空", toast());
        ((TextView) a.findViewById(R.id.phone_et)).setText("13800000000");
        // Queued only now: if a refused tap had sent anything, request() would take that request
        // and the method check would fail.
        reply("{\"error\":0,\"data\":\"T2\"}");
        click(a.findViewById(R.id.ok_btn));
        RecordedRequest r = request();
        assertEquals("POST", r.getMethod());
        assertEquals("/api/che.ashx", r.getRequestUrl().encodedPath());
        // The licence fields travel in the query with the dashed register value, while the form
        // body carries the phone, the compact register value and the address.
        assertEquals("pipeiCheckType|小型轿车|非营运|粤A12345|2018-01-02", r.getRequestUrl().queryParameter("method") + "|"
                + r.getRequestUrl().queryParameter("VehicleType") + "|" + r.getRequestUrl().queryParameter("UseCharater") + "|"
                + r.getRequestUrl().queryParameter("CheID") + "|" + r.getRequestUrl().queryParameter("ChuChangRiQi"));
        JSONObject data = JSON.parseObject(field(r, "data"));
        assertEquals("13800000000|20180102|广州", data.getString("sPhone") + "|" + data.getString("ChuChangRiQi") + "|" + data.getString("Address"));
        // The reply's template id T2 is looked up among the loaded templates so that its name is
        // shown.
        waitFor(() -> "货车模板".equals(text(a, R.id.template)));
    }

    /**
     * Connects on resume as the device, each print button publishes its command with the fields as corrected on screen
     * (a read without an owner still fills the rest), no machine opens settings, pause disconnects.
     */
    @Test
    public void printButtonsPublishOverMqtt() throws Exception {
        // An in-process broker on the loopback port 1883, anonymous, without persistence, with any
        // files kept under a temp folder; epoll is turned off.
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", "1883");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.epoll", "false");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("data_path", tmp.newFolder().getPath());
        broker = new Server();
        broker.startServer(p);
        // The callback runs on the client's own thread, so a blocking queue hands each topic and
        // UTF-8 payload over to the test.
        BlockingQueue<String[]> got = new LinkedBlockingQueue<>();
        MqttClient watcher = new MqttClient("tcp://127.0.0.1:1883", "watcher", new MemoryPersistence());
        watcher.connect();
        watcher.subscribe("print/#", (t, m) -> got.add(new String[]{t, new String(m.getPayload(), "UTF-8")}));
        // The broker host, plus the two values that the topic check below expects as its path
        // segments.
        SPUtils.setString("mqtt_address", "127.0.0.1");
        SPUtils.setString("district", "4401");
        SPUtils.setString("merchant", "S9");
        // Granted so that the device id can be read; it must match the MQTT client id and the
        // message's from field.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ActivityController<ExternalActivity> c = open();
        ExternalActivity a = c.get();
        request();
        waitFor(AndMqtt.getInstance()::isConnect);
        String device = AppUtils.getDeviceId(a);
        assertTrue(broker.listConnectedClients().stream().anyMatch(cd -> device.equals(cd.getClientID())));
        click(a.findViewById(R.id.card_iv));
        photo(a, OCR.replace("'Owner':{'words':'张三'},", ""));
        assertEquals("粤A12345", text(a, R.id.number_tv));
        ((TextView) a.findViewById(R.id.name_et)).setText("李四");
        ((TextView) a.findViewById(R.id.number_tv)).setText("粤A54321");
        pickTemplate(a, "货车模板");
        // No machine is stored yet, so the first tap opens SetActivity instead of publishing.
        click(a.findViewById(R.id.print1_btn));
        assertEquals(SetActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        SPUtils.setString("machine_default", "M01");
        SPUtils.setString("machine_examine", "M02");
        // Only the second command goes to machine_default M01; the other three go to
        // machine_examine M02.
        String[] cmds = {"waijian", "paizhengShenqing", "waijian.1", "waijian.2"};
        int[] ids = {R.id.print1_btn, R.id.print2_btn, R.id.print3_btn, R.id.print4_btn};
        for (int i = 0; i < 4; i++) {
            click(a.findViewById(ids[i]));
            String[] m = got.poll(10, TimeUnit.SECONDS);
            assertNotNull(cmds[i], m);
            String machine = i == 1 ? "M01" : "M02";
            // The topic is print/district/merchant/machine, for example print/4401/S9/M02.
            assertEquals("print/4401/S9/" + machine, m[0]);
            JSONObject pojo = JSON.parseObject(m[1]);
            JSONObject data = pojo.getJSONObject("data");
            // to is the target machine, from is the device id, DaYinMuBan is the picked template's
            // id and ChuChangRiQi is the compact register value.
            assertEquals(cmds[i] + "|" + machine + "|" + device + "|T2|粤A54321|李四|20180102", pojo.getString("cmd") + "|" + pojo.getString("to") + "|"
                    + pojo.getString("from") + "|" + data.getString("DaYinMuBan") + "|" + data.getString("PlateNo") + "|"
                    + data.getString("Owner") + "|" + data.getString("ChuChangRiQi"));
        }
        waitFor(() -> "打印任务发送成功".equals(toast()));
        c.pause();
        // Pausing disconnects; the one client still on the broker is the watcher.
        waitFor(() -> !AndMqtt.getInstance().isConnect() && broker.listConnectedClients().size() == 1);
        click(a.findViewById(R.id.print1_btn));
        assertEquals("MQTT服务器连接失败，无法打印！", toast());
        watcher.disconnect();
        watcher.close();
    }
}
