// Stand-in for the sign-in (OAuth2/OpenID) server that issues the JWTs WebSecurityConfig checks.
// JDK only: java stubs/SignInStub.java [port]  (default 8180)
// GET /certs: the JWK set of the RSA key made at start.
// POST /token (form: username, roles=a,b): {"access_token": "<RS256 JWT>", "token_type": "Bearer", "expires_in": 3600}
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class SignInStub {
    static final String KID = "stub-key";
    static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8180;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        var keys = generator.generateKeyPair();
        RSAPublicKey pub = (RSAPublicKey) keys.getPublic();
        String jwks = "{\"keys\":[{\"kty\":\"RSA\",\"use\":\"sig\",\"alg\":\"RS256\",\"kid\":\"" + KID + "\",\"n\":\""
                + B64.encodeToString(unsigned(pub.getModulus().toByteArray())) + "\",\"e\":\""
                + B64.encodeToString(unsigned(pub.getPublicExponent().toByteArray())) + "\"}]}";
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/certs", ex -> reply(ex, 200, jwks));
        // Any username gets a signed token here without a password, client or grant_type check,
        // unlike an OAuth2 password-grant endpoint, which authenticates the user first. The claims
        // also carry no iss or aud.
        server.createContext("/token", ex -> {
            Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String user = form.get("username");
            String roles = "\"" + String.join("\",\"", form.getOrDefault("roles", "user").split(",")) + "\"";
            long now = System.currentTimeMillis() / 1000;
            String header = "{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"" + KID + "\"}";
            String claims = "{\"sub\":\"" + user + "\",\"preferred_username\":\"" + user + "\",\"realm_access\":{\"roles\":["
                    + roles + "]},\"iat\":" + now + ",\"exp\":" + (now + 3600) + "}";
            String unsignedToken = B64.encodeToString(header.getBytes(StandardCharsets.UTF_8)) + "."
                    + B64.encodeToString(claims.getBytes(StandardCharsets.UTF_8));
            try {
                Signature signer = Signature.getInstance("SHA256withRSA");
                signer.initSign((RSAPrivateKey) keys.getPrivate());
                signer.update(unsignedToken.getBytes(StandardCharsets.US_ASCII));
                String jwt = unsignedToken + "." + B64.encodeToString(signer.sign());
                reply(ex, 200, "{\"access_token\":\"" + jwt + "\",\"token_type\":\"Bearer\",\"expires_in\":3600}");
            } catch (Exception e) {
                reply(ex, 500, "{\"error\":\"server_error\"}");
            }
        });
        server.start();
        System.out.println("SignInStub on http://localhost:" + port);
    }

    static byte[] unsigned(byte[] bytes) {
        return bytes.length > 1 && bytes[0] == 0 ? java.util.Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    static void reply(HttpExchange ex, int status, String json) throws java.io.IOException {
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }
}
