/*
 * Runs the offer wall inside LandingActivity under Robolectric, reading and editing the backend
 * JSON in stub.data that the screen loads from. One test loads the first page, scrolls to fetch
 * the second, drops the first offer and pulls to refresh, then clicks a row into
 * OfferDetailActivity. A second test empties the offers before the activity is built. A third
 * detaches and reattaches the wall fragment and checks that paging still completes.
 */
package com.apps.cashbox.offer;

import static com.apps.cashbox.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.cashbox.R;
import com.apps.cashbox.TestSupport;
import com.apps.cashbox.landing.LandingActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfferWallTest extends TestSupport {
    /**
     * Measures the list and lays it out at 480 by 300 so RecyclerView binds view holders for the
     * rows that fit. findViewHolderForAdapterPosition returns null for a position that is not laid
     * out, so a position outside that area ends in a NullPointerException, not a failed assertion.
     */
    private String name(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 300);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void pagesRefreshesAndOpensAnOffer() throws Exception {
        LandingActivity host = Robolectric.buildActivity(LandingActivity.class).setup().get();
        RecyclerView list = host.findViewById(R.id.rv_offers);
        // The first page arrives asynchronously, so the test waits on the adapter count instead of
        // a fixed delay. Only after that is the progress bar expected to be gone.
        waitFor(() -> list.getAdapter().getItemCount() >= 6);
        assertEquals(View.GONE, host.findViewById(R.id.progress_bar).getVisibility());
        assertEquals("Spin Wheel", name(list, 1));
        // Scrolling to position 5 shows the end of the first page and leads to the next-page
        // request. A count of exactly 8 shows the second page was appended to the first.
        list.scrollToPosition(5);
        waitFor(() -> list.getAdapter().getItemCount() == 8);

        // Removing the first offer from the backend data before refreshing makes the refresh
        // visible: after it, position 1 must show a different name than before.
        stub.data.getAsJsonArray("offers").remove(0);
        SwipeRefreshLayout swipe = host.findViewById(R.id.offer_swipe_refresh);
        pullToRefresh(swipe);
        waitFor(() -> !swipe.isRefreshing());
        list.scrollToPosition(0);
        assertEquals("Shop Smart", name(list, 1));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(OfferDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("OFFER_ID"));
    }

    @Test
    public void emptyWallShowsNoData() {
        stub.data.add("offers", new JsonArray());
        LandingActivity host = Robolectric.buildActivity(LandingActivity.class).setup().get();
        waitFor(() -> host.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aRecreatedWallStillGetsItsPages() {
        LandingActivity host = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // The list may ask for the second page on its own once the first is shown.
        waitFor(() -> ((RecyclerView) host.findViewById(R.id.rv_offers)).getAdapter().getItemCount() >= 6);
        FragmentManager fragments = host.getSupportFragmentManager();
        Fragment wall = fragments.findFragmentByTag("offers");
        // Detaching and then attaching rebuilds the fragment's view but keeps the same fragment
        // instance. The assertion checks that cachedData has an observer again after the rebuild,
        // and the final wait checks that the second page still arrives.
        fragments.beginTransaction().detach(wall).commitNow();
        fragments.beginTransaction().attach(wall).commitNow();
        assertTrue(((OfferWallFragment) wall).cachedData.hasObservers());
        waitFor(() -> ((RecyclerView) host.findViewById(R.id.rv_offers)).getAdapter().getItemCount() == 8);
    }
}
