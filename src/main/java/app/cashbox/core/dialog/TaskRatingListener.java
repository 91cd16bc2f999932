package app.cashbox.core.dialog;

/** The task-complete dialog's rating bar. */
public final class TaskRatingListener extends RatingChangeListener {
    public static final TaskRatingListener INSTANCE = new TaskRatingListener();
}
