/*
 * attachView comes first, then start and stop mark the active period.
 */
package mvp;

/** A presenter that works for its view between start and stop. */
public interface Presenter {
    void attachView(Object view);

    void start();

    void stop();
}
