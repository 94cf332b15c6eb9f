/*
 * Checks that each of the five main menu entries shows its label and starts its own screen when
 * clicked.
 */
package com.cyriza.detection.application.main;

import android.widget.TextView;

import com.cyriza.detection.AppTest;
import com.cyriza.detection.R;
import com.cyriza.detection.application.external.ui.activity.ExternalActivity;
import com.cyriza.detection.application.history.ui.activity.HistoryActivity;
import com.cyriza.detection.application.query.ui.activity.QueryActivity;
import com.cyriza.detection.application.scan.ui.activity.CheckActivity;
import com.cyriza.detection.application.scan.ui.activity.ScanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    /** Each menu entry opens its screen. */
    @Test
    public void menuOpensEachScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The three arrays are parallel: index i pairs a button id with its expected label and the
        // activity that button must start.
        int[] ids = {R.id.scan_btn, R.id.check_btn, R.id.query_btn, R.id.history_btn, R.id.external_btn};
        String[] labels = {"工作登记", "施工项登记", "项目查询", "历史记录", "外检打印"};
        Class<?>[] screens = {ScanActivity.class, CheckActivity.class, QueryActivity.class, HistoryActivity.class, ExternalActivity.class};
        for (int i = 0; i < ids.length; i++) {
            TextView entry = main.findViewById(ids[i]);
            assertEquals(labels[i], entry.getText().toString());
            click(entry);
            // Each getNextStartedActivity call consumes one started intent, so every click is
            // checked against the start it caused.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
