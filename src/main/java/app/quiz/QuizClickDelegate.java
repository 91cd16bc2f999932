/*
 * Implements the empty QuizInteractionListener; its constructor ignores the view model.
 */
package app.quiz;

public final class QuizClickDelegate implements QuizListAdapter.QuizInteractionListener {
    public QuizClickDelegate(QuizListViewModel quizListViewModel) {
    }
}
