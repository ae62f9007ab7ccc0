/*
 * A contract through which a view receives its presenter of type T.
 */
package co.ixtenia.ixtenia.ui;

public interface BaseView<T> {

    void setPresenter(T presenter);
}
