/*
 * Declares channel lookups by type and url, per-key counts, list fetching and a millisecond
 * conversion.
 */
package app.data.source;

import java.util.List;

import entity.ChannelEntity;

public interface ChannelDataSource {
    int findIndex(String type, String url);
    int countByKey(String type);
    List<ChannelEntity> fetchChannels(String url);
    long toMillis(ChannelEntity hour);
}
