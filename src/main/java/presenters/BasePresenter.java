package presenters;

/**
 * What the speed module's presenters (main.MainPresenter, history.HistoryPresenter) are to the views
 * and fragments that hold them.
 */
public interface BasePresenter {
}
