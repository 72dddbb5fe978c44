package app.league;

/**
 * KeyNavListener checks getItemCount before calling moveFocus downward.
 */
public interface SelectionHandler {
    int getItemCount();

    void moveFocus(HeaderDirection headerDirection);
}
