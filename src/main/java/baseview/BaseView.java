/*
 * Implementers receive a BasePresenter through their only method, setPresenter.
 */
package baseview;

import presenters.BasePresenter;

/**
 * A view of the speed module that a presenter drives; the host hands the presenter in once.
 */
public interface BaseView {
    void setPresenter(BasePresenter presenter);
}
