// Part of the stand-in for the app's backend: HS256 JSON Web Tokens written by hand with javax.crypto.
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

final class Jwt {
    private static final String HEADER = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
    private final byte[] secret;

    Jwt(String secret) { this.secret = secret.getBytes(StandardCharsets.UTF_8); }

    String sign(JsonObject claims) {
        String body = HEADER + "." + b64(Store.GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return body + "." + b64(mac(body));
    }

    /** Claims when the signature is right and "exp" (seconds) is in the future; null otherwise. */
    JsonObject verify(String token) {
        if (token == null) return null;
        String[] parts = token.trim().split("\\.");
        if (parts.length != 3) return null;
        try {
            byte[] given = Base64.getUrlDecoder().decode(parts[2]);
            if (!MessageDigest.isEqual(given, mac(parts[0] + "." + parts[1]))) return null;
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            // A token without "exp" reads as 0 here and is refused as expired, unlike the JWT
            // standard, where that claim is optional.
            if (Store.l(claims, "exp", 0) * 1000 <= Store.now()) return null;
            return claims;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private byte[] mac(String data) {
        try {
            Mac m = Mac.getInstance("HmacSHA256");
            m.init(new SecretKeySpec(secret, "HmacSHA256"));
            return m.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }
}
