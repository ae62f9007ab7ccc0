/*
 * A one-method contract that presenters implement.
 */
package co.ixtenia.ixtenia.ui;

public interface BasePresenter {

    void start();
}
