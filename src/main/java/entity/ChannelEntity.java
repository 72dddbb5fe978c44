package entity;

/**
 * A channel entry as app.data.source.ChannelDataSource hands it out (fetchChannels, toMillis). The
 * only code in the app that names it is that interface, which reads no field of it.
 */
public final class ChannelEntity {
}
