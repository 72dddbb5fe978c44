package callbacks;

/**
 * Told which league or channel the user moved to in a list, by its id (the league and channel
 * screens implement it and load that item's content).
 */
public interface ChannelSelectListener {
    void onChannelSelected(String id);
}
