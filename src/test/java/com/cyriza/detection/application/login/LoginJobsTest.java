/*
 * Covers the way into the app, from the splash screen to the main menu, against the mock server
 * and the values the app keeps through SPUtils. The tests cover the splash's fetch of the time
 * offset, the server address popup, the two picker screens opened from the login screen, and the
 * login checks themselves. The shared pick helper runs either picker through a failed load, a
 * retry and a row tap. It then passes the picker's result code back to the login screen and checks
 * the text shown there. The assertions read the stored keys "diffence", "url", "jobs", "equipment"
 * and "pwd".
 */
package com.cyriza.detection.application.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyriza.detection.AppTest;
import com.cyriza.detection.R;
import com.cyriza.detection.application.login.ui.activity.EquipmentActivity;
import com.cyriza.detection.application.login.ui.activity.JobsActivity;
import com.cyriza.detection.application.login.ui.activity.LoginActivity;
import com.cyriza.detection.application.login.ui.activity.SplashActivity;
import com.cyriza.detection.application.main.MainActivity;
import com.cyriza.detection.base.utils.DateUtils;
import com.cyriza.detection.base.utils.SPUtils;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginJobsTest extends AppTest {

    /** The splash stores the server's time offset and goes on to the login screen. */
    @Test
    public void splashStoresOffsetAndOpensLogin() throws Exception {
        // The start time is taken before the reply is built, so the lower bound below can allow
        // for time spent during the test.
        long start = System.currentTimeMillis();
        // The server replies with the local time plus one hour, formatted by DateUtils.
        reply(DateUtils.timestamps2String(start + 3600000L));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        assertEquals("/api/datetime.ashx?method=now", request().getPath());
        long offset = SPUtils.getLong("diffence", 0L);
        // The stored offset must be at most one hour and above one hour minus one second minus the
        // elapsed time. For example, with 200 ms elapsed the offset must exceed 3598800. The
        // assertion message is the offset itself, so a failure shows it.
        assertTrue(String.valueOf(offset), offset <= 3600000L && offset > 3599000L - (System.currentTimeMillis() - start));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** An unreachable time service stores no offset and still opens the login screen. */
    @Test
    public void splashGoesOnWhenServerFails() {
        server.enqueue(new MockResponse().setResponseCode(500));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        // The default of -1 coming back proves nothing was written under "diffence".
        assertEquals(-1L, SPUtils.getLong("diffence", -1L));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** The set button's popup stores http://host:port/, the next login goes there; empty clears it. */
    @Test
    public void setButtonStoresServerAddress() throws Exception {
        // Clears any stored address so the popup starts from none.
        SPUtils.setString("url", null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.set_btn));
        PopupWindow popup = shadowOf(login.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        EditText ip = popup.getContentView().findViewById(R.id.ip_tv);
        // The address is pointed at the mock server, so the login request below reaches it and can
        // be checked.
        String host = server.getHostName() + ":" + server.getPort();
        ip.setText(host);
        click(popup.getContentView().findViewById(R.id.ok_layout));
        // The stored form wraps host:port with the http scheme and a trailing slash.
        assertEquals("http://" + host + "/", SPUtils.getString("url", null));
        ((EditText) login.findViewById(R.id.user_et)).setText("admin");
        ((EditText) login.findViewById(R.id.pwd_et)).setText("123456");
        ((TextView) login.findViewById(R.id.position_tv)).setText("1");
        // The reply is a refusal. Only the fact that the login request reached the stored address
        // matters here.
        reply("{\"error\":1,\"message\":\"x\"}");
        click(login.findViewById(R.id.login_btn));
        assertTrue(request().getPath().startsWith("/api/user.ashx?method=loginV2"));
        click(login.findViewById(R.id.set_btn));
        // The same popup content view is reused, and empty text stores null under "url".
        ip.setText("");
        click(popup.getContentView().findViewById(R.id.ok_layout));
        assertNull(SPUtils.getString("url", null));
    }

    /** Picker from the login screen: a failed load shows retry, retry reloads, a row's tap goes back and shows there. */
    private void pick(Class<? extends Activity> screen, int rowId, int shownId, MockResponse failure, String state,
                      String rows, String path, String shown) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(rowId));
        Intent open = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), open.getComponent().getClassName());
        // The failure is queued before the picker is built, because its setup loads the list at
        // once.
        server.enqueue(failure);
        Activity list = Robolectric.buildActivity(screen, open).setup().get();
        assertTrue(request().getPath().startsWith(path));
        ViewGroup mu = list.findViewById(R.id.mu_view);
        // The test waits until mu_view holds three children. The third child is the retry state
        // view, and its first child carries the state text.
        waitFor(() -> mu.getChildCount() == 3);
        View retry = mu.getChildAt(2);
        assertTrue(retry.isShown());
        assertEquals(state, ((TextView) ((ViewGroup) retry).getChildAt(0)).getText().toString());
        // The rows reply is queued before the retry tap that sends the second request.
        reply(rows);
        click(retry);
        assertTrue(request().getPath().startsWith(path));
        waitFor(() -> list.findViewById(R.id.item_layout) != null);
        click(list.findViewById(R.id.item_layout));
        // Tapping a row finishes the picker at once.
        assertTrue(list.isFinishing());
        // Only the picker's result code is passed back, with null data. The shown text therefore
        // appears without any data intent.
        shadowOf(login).receiveResult(open, shadowOf(list).getResultCode(), null);
        assertEquals(shown, ((TextView) login.findViewById(shownId)).getText().toString());
    }

    /** Positions load (an error reply shows retry and its message), a tap stores "jobs" and shows it on login. */
    @Test
    public void positionListStoresPick() throws Exception {
        // A reply with error 1 counts as a load failure, not a network error, so the state text
        // differs from the machine picker's. The reply's message is also shown as a toast, which
        // is checked after the helper returns.
        pick(JobsActivity.class, R.id.position_layout, R.id.position_tv, new MockResponse().setBody("{\"error\":1,\"message\":\"岗位表不存在\"}"),
                "加载失败，点击重试", "{\"error\":0,\"rows\":[{\"sID\":\"2\",\"sName\":\"底盘\"}]}",
                "/CommBase/GangWeiHandler.ashx?method=queryData&t=", "2");
        // The position's sID is both stored and shown, so both read "2".
        assertEquals("2", SPUtils.getString("jobs", null));
        assertEquals("岗位表不存在", toast());
    }

    /** Machines load (no network shows retry), a tap stores the machine and shows its name. */
    @Test
    public void equipmentListStoresPick() throws Exception {
        // Machine rows arrive under "data", not "rows". The sID is stored and the sName is shown.
        pick(EquipmentActivity.class, R.id.equipment_layout, R.id.equipment_tv, new MockResponse().setResponseCode(500),
                "网络异常，点击重试", "{\"error\":0,\"data\":[{\"sID\":\"M02\",\"sName\":\"2号打印机\"}]}",
                "/api/basic.ashx?method=getMachineList&t=", "2号打印机");
        assertEquals("M02", SPUtils.getString("equipment", null));
    }

    /** Required fields, the server's refusal, then logins storing the user and the password only when ticked. */
    @Test
    public void loginChecksStoresUserAndOpensMain() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View button = login.findViewById(R.id.login_btn);
        // Empty fields are checked in order: user, then password, then position. Each tap gives
        // one toast and sends no request.
        click(button);
        assertEquals("请输入用户名", toast());
        ((EditText) login.findViewById(R.id.user_et)).setText("admin");
        click(button);
        assertEquals("请输入密码", toast());
        ((EditText) login.findViewById(R.id.pwd_et)).setText("123456");
        click(button);
        assertEquals("请选择岗位", toast());
        ((TextView) login.findViewById(R.id.position_tv)).setText("1");
        // A refusal toasts the server's message and stores no user info.
        reply("{\"error\":1,\"message\":\"密码错误\"}");
        click(button);
        waitFor(() -> "密码错误".equals(toast()));
        // The pass parameter sent is not the typed password text.
        assertEquals("/api/user.ashx?method=loginV2&user=admin&pass=e10adc3949ba59abbe56e057f20f883e", request().getPath());
        assertNull(SPUtils.getUserInfo());
        // Ticks remember-password before the successful login.
        click(login.findViewById(R.id.rember_mcb));
        reply("{\"error\":0,\"userInfo\":{\"sID\":\"U001\",\"sName\":\"管理员\"}}");
        click(button);
        waitFor(login::isFinishing);
        assertEquals("U001", SPUtils.getUserInfo().getSID());
        assertEquals("123456", SPUtils.getString("pwd", null));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // A fresh login screen fills the password field with the stored password.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("123456", ((EditText) login.findViewById(R.id.pwd_et)).getText().toString());
        // This click leaves remember-password off, so the next successful login stores an empty
        // string under "pwd" rather than removing the key.
        click(login.findViewById(R.id.rember_mcb));
        ((TextView) login.findViewById(R.id.position_tv)).setText("1");
        reply("{\"error\":0,\"userInfo\":{\"sID\":\"U001\"}}");
        click(login.findViewById(R.id.login_btn));
        waitFor(login::isFinishing);
        assertEquals("", SPUtils.getString("pwd", null));
    }
}
