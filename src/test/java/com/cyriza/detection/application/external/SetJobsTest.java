/*
 * Tests SetActivity. On start it asks the server for the MQTT config, then for the machine list,
 * and shows the stored machines already selected. On confirm it stores the address and both
 * machines, then finishes. Both replies are queued before the activity is built, because both
 * requests go out while it starts.
 */
package com.cyriza.detection.application.external;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.cyriza.detection.AppTest;
import com.cyriza.detection.R;
import com.cyriza.detection.application.external.ui.activity.SetActivity;
import com.cyriza.detection.base.utils.SPUtils;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SetJobsTest extends AppTest {

    /** Config and machines load with the stored choices first; confirm refuses an empty address, then saves all three. */
    @Test
    public void settingsLoadAndSave() throws Exception {
        login();
        // Stored ids that the screen must show by their names from the list, here 二号机 and 三号机.
        SPUtils.setString("machine_default", "M02");
        SPUtils.setString("machine_examine", "M03");
        reply("{\"error\":0,\"data\":{\"sServer\":\"127.0.0.1\",\"sArea\":\"4401\",\"sShangJia\":\"S9\"}}");
        reply("{\"error\":0,\"data\":[{\"sID\":\"M01\",\"sName\":\"一号机\"},{\"sID\":\"M02\",\"sName\":\"二号机\"},{\"sID\":\"M03\",\"sName\":\"三号机\"}]}");
        SetActivity a = Robolectric.buildActivity(SetActivity.class).setup().get();
        TextView compute = a.findViewById(R.id.compute_sp), examine = a.findViewById(R.id.examine_sp);
        EditText address = a.findViewById(R.id.address_et);
        // Waiting on the examine label covers both replies, since its name can only come from the
        // machine list.
        waitFor(() -> examine.getText().length() > 0);
        assertTrue(request().getPath().startsWith("/api/sys.ashx?method=getMqttConfig&"));
        assertTrue(request().getPath().startsWith("/api/basic.ashx?method=getMachineList&"));
        assertEquals("127.0.0.1|二号机|三号机|4401|S9", address.getText() + "|" + compute.getText() + "|" + examine.getText() + "|"
                + SPUtils.getString("district", null) + "|" + SPUtils.getString("merchant", null));
        compute.performClick();
        // Item 2 is the third machine 三号机; item 3 is the extra 不设置 entry that follows the three
        // machines.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(2);
        examine.performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(3);
        assertEquals("三号机|不设置", compute.getText() + "|" + examine.getText());
        // A single space is refused like an empty address, and nothing is saved.
        address.setText(" ");
        click(a.findViewById(R.id.action_text_right));
        assertEquals("请填写打印地址", toast());
        assertNull(SPUtils.getString("mqtt_address", null));
        address.setText("127.0.0.1");
        click(a.findViewById(R.id.action_text_right));
        // Choosing 不设置 leaves machine_examine reading back as null.
        assertEquals("127.0.0.1|M03|null", SPUtils.getString("mqtt_address", null) + "|"
                + SPUtils.getString("machine_default", null) + "|" + SPUtils.getString("machine_examine", null));
        assertTrue(a.isFinishing());
    }

    /** A machine list that fails, or comes back empty, leaves the stored machines in place on confirm. */
    @Test
    public void missingMachineListKeepsStoredChoices() throws Exception {
        login();
        SPUtils.setString("machine_default", "M02");
        SPUtils.setString("machine_examine", "M03");
        // Two passes, first a server error and then an empty list, each with a config reply queued
        // first.
        for (String machines : new String[]{null, "{\"error\":0,\"data\":[]}"}) {
            reply("{\"error\":0,\"data\":{\"sServer\":\"127.0.0.1\"}}");
            if (machines == null) server.enqueue(new MockResponse().setResponseCode(500));
            else reply(machines);
            // Two more requests are expected on top of the count carried over from the earlier
            // pass: the config and the machine list.
            int sent = server.getRequestCount() + 2;
            SetActivity a = Robolectric.buildActivity(SetActivity.class).setup().get();
            waitFor(() -> server.getRequestCount() == sent);
            // Lets the failed or empty reply be handled before confirming, so the save sees the
            // final state.
            settle();
            click(a.findViewById(R.id.action_text_right));
            assertTrue(a.isFinishing());
            assertEquals("M02", SPUtils.getString("machine_default", null));
            if (machines == null) assertEquals("M03", SPUtils.getString("machine_examine", null));
        }
    }
}
