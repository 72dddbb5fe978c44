package events;

/**
 * Asks the live grid to scroll back to its first item; carries no data.
 */
public final class ScrollToTopEvent {
}
