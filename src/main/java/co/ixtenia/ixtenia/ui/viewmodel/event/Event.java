package co.ixtenia.ixtenia.ui.viewmodel.event;

/**
 * A value posted through LiveData that is to be acted on once: the first
 * getContentIfNotHandled() returns it, later calls (e.g. after a screen rotation) return null.
 */
public class Event<T> {
    private final T content;
    private boolean handled = false;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
