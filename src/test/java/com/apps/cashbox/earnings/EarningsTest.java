/*
 * Tests the earnings screen against a fresh stub server. open builds EarningsFragment as an
 * activity and waits until its loader is gone. With the stub's data, six rows are listed. The
 * first row shows its title and the amount "₹ 25.00". With an empty earnings array in the stub,
 * the no-data view is visible.
 */
package com.apps.cashbox.earnings;

import static com.apps.cashbox.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.cashbox.R;
import com.apps.cashbox.TestSupport;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EarningsTest extends TestSupport {
    private EarningsFragment open() {
        EarningsFragment activity = Robolectric.setupActivity(EarningsFragment.class);
        // The loader turning GONE marks that the first load has finished.
        waitFor(() -> activity.findViewById(R.id.ll_loader).getVisibility() == View.GONE);
        return activity;
    }

    private String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void showsEarnings() {
        RecyclerView list = open().getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        // Measuring with zero specs and laying out at 480 by 2000 binds the visible rows, so view
        // holders exist to read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Quiz: World capitals", text(row.findViewById(R.id.tv_title)));
        assertEquals("₹ 25.00", text(row.findViewById(R.id.tv_amount)));
    }

    @Test
    public void showsTheEmptyState() {
        // Replaces the stub's earnings with an empty array before the screen requests them.
        stub.data.add("earnings", new JsonArray());
        EarningsFragment activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_data).getVisibility());
    }
}
