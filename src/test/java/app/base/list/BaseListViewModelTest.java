/*
 * Tests the paging rules of QuizListViewModel.onPageLoaded, which receives a pair of page number
 * and item list. Delivering page 1 twice appends its two items once and moves page to 2. A null
 * list sets error but keeps page at 2 and does not mark the last page. An empty list then clears
 * error, sets isLastPage and leaves the two rows. An empty first page sets noData and stops
 * progress.
 */
package app.base.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apps.cashbox.models.QuizListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.quiz.QuizListViewModel;
import kotlin.Pair;

/** The paging rules that every list rests on, through the quiz list's view model. */
@RunWith(RobolectricTestRunner.class)
public class BaseListViewModelTest {
    /**
     * Only the id is set; every other constructor argument is null.
     */
    private static QuizListModel quiz(String id) {
        return new QuizListModel(null, id, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Test
    public void pagesAppendOnceFailuresKeepThePageAndAnEmptyPageEnds() {
        QuizListViewModel model = new QuizListViewModel();
        Pair<Integer, ArrayList<QuizListModel>> first = new Pair<>(1, new ArrayList<>(Arrays.asList(quiz("a"), quiz("b"))));
        model.onPageLoaded(first);
        // A repeated delivery of the same page must not duplicate rows, so the count stays 2.
        model.onPageLoaded(first);
        assertEquals(2, model.getAdapter().getItemCount());
        assertEquals(2, model.page);
        assertFalse(model.noData.getValue());

        // A null list stands for a failed load of page 2.
        model.onPageLoaded(new Pair<>(2, null));
        assertTrue(model.error.getValue());
        assertEquals(2, model.page);
        assertFalse(model.isLastPage);

        model.onPageLoaded(new Pair<>(2, new ArrayList<>()));
        assertFalse(model.error.getValue());
        assertTrue(model.isLastPage);
        assertEquals(2, model.getAdapter().getItemCount());
    }

    @Test
    public void emptyFirstPageShowsNoData() {
        QuizListViewModel model = new QuizListViewModel();
        model.onPageLoaded(new Pair<>(1, new ArrayList<>()));
        assertTrue(model.noData.getValue());
        assertFalse(model.progress.getValue());
    }
}
