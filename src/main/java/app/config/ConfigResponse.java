package app.config;

/**
 * The overlay service's answer to ConfigRequest; nothing reads a member of it.
 */
public final class ConfigResponse {
}
