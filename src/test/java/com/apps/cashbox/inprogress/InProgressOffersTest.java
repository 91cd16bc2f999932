/*
 * Tests the in-progress offers screen against a fresh stub server. The stub data gives three
 * adapter items. Position 0 is a row whose whole view is a TextView reading "2 offers in
 * progress". The offer at position 2 is named "Bank Account". With an empty inProgressOffers
 * array, the no-data view becomes visible.
 */
package com.apps.cashbox.inprogress;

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
public class InProgressOffersTest extends TestSupport {
    @Test
    public void showsTheOffersTheUserStarted() {
        InProgressOffersFragment activity = Robolectric.setupActivity(InProgressOffersFragment.class);
        RecyclerView list = activity.getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Laying the list out binds rows, so findViewHolderForAdapterPosition returns holders
        // instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals("2 offers in progress", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        assertEquals("Bank Account", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void noOffersInProgressShowsNoData() {
        // Empties the stub's in-progress offers before the screen loads.
        stub.data.add("inProgressOffers", new JsonArray());
        InProgressOffersFragment activity = Robolectric.setupActivity(InProgressOffersFragment.class);
        waitFor(() -> activity.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
    }
}
