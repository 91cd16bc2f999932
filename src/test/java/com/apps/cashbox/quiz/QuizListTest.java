/*
 * Exercises the quiz list hosted by LandingActivity; each test starts the activity with FUN_EARN
 * set to KEY_FUN_EARN. The tests cover the first page, paging on scroll, and pull-to-refresh after
 * the first quiz is removed from stub.data. They also cover opening details, the empty state, and
 * detaching and reattaching the fragment tagged "quizzes". The adapter's count is checked against
 * QuizListViewModel, which is read through the activity's ViewModelProvider.
 */
package com.apps.cashbox.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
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

import app.quiz.QuizFragment;
import app.quiz.QuizListViewModel;

@RunWith(RobolectricTestRunner.class)
public class QuizListTest extends TestSupport {
    private RecyclerView list(LandingActivity host) {
        return host.findViewById(R.id.rv_quiz);
    }

    /**
     * The tall 1000 by 20000 layout binds many rows at once, so view holders exist for positions
     * well into the page. Without a layout, findViewHolderForAdapterPosition returns null.
     */
    private String title(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 20000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_quiz_name)).getText().toString();
    }

    @Test
    public void pagesRefreshAndOpenDetails() throws Exception {
        LandingActivity host = Robolectric.buildActivity(LandingActivity.class, new Intent().putExtra("FUN_EARN", "KEY_FUN_EARN")).setup().get();
        RecyclerView list = list(host);
        // The adapter shows six rows for five loaded quizzes, the list held in getSecond() of the
        // view model's value. So the adapter holds one row more than the quizzes.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertTrue(host.findViewById(R.id.quiz_swipe_refresh).isShown());
        assertEquals("General Knowledge", title(list, 1));
        assertEquals(5, new ViewModelProvider(host).get(QuizListViewModel.class).quizzes.getValue().getSecond().size());
        list.scrollToPosition(5);
        list.scrollBy(0, 10);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 8);

        stub.data.getAsJsonArray("quizzes").remove(0);
        SwipeRefreshLayout swipe = host.findViewById(R.id.quiz_swipe_refresh);
        pullToRefresh(swipe);
        // The test waits on both conditions so it does not read rows while the refresh is still
        // replacing them. The count goes back to six, not eight, so a refresh replaces the list
        // with a new first page instead of appending to it.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 6 && !swipe.isRefreshing());
        // With the first quiz removed from the data, position 1 now shows "Cricket", and clicking
        // it passes id "q2".
        assertEquals("Cricket", title(list, 1));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(QuizDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("q2", next.getStringExtra("QUIZ_ID"));
    }

    @Test
    public void emptyListShowsNoData() {
        stub.data.add("quizzes", new JsonArray());
        LandingActivity host = Robolectric.buildActivity(LandingActivity.class, new Intent().putExtra("FUN_EARN", "KEY_FUN_EARN")).setup().get();
        // requireView throws IllegalStateException if the fragment has no view. This line
        // therefore also requires setup() to have created the quizzes fragment's view.
        View quizList = host.getSupportFragmentManager().findFragmentByTag("quizzes").requireView();
        TestSupport.waitFor(() -> quizList.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        // Asserting "not VISIBLE" accepts either GONE or INVISIBLE for the progress bar.
        assertFalse(quizList.findViewById(R.id.progress_bar).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aRecreatedListStillGetsItsPages() {
        LandingActivity host = Robolectric.buildActivity(LandingActivity.class, new Intent().putExtra("FUN_EARN", "KEY_FUN_EARN")).setup().get();
        // The list may ask for the second page on its own once the first is shown.
        TestSupport.waitFor(() -> list(host).getAdapter().getItemCount() >= 6);
        FragmentManager fragments = host.getSupportFragmentManager();
        Fragment quizzes = fragments.findFragmentByTag("quizzes");
        // Detaching and then attaching rebuilds the list's view on the same fragment instance. The
        // next lines check that cachedQuizzes is observed again and that the second page still
        // arrives.
        fragments.beginTransaction().detach(quizzes).commitNow();
        fragments.beginTransaction().attach(quizzes).commitNow();
        assertTrue(((QuizFragment) quizzes).cachedQuizzes.hasObservers());
        TestSupport.waitFor(() -> list(host).getAdapter().getItemCount() == 8);
    }
}
